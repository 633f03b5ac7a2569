package net.landarex.club.common.proxy.impl;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description : 权限申请代理类接口
 */
public interface PermissionProxyImpl extends EasyPermissions.PermissionCallbacks {
    /**
     * 申请所有权限
     */
    void checkAllPermissions();

    /**
     * 申请拍照权限
     *
     * @return true-权限不足
     * 主要为了解决 选择照片时，一定要先打开相册权限
     */
    boolean checkCameraPermission();

    /**
     * 申请相册权限
     *
     * @return true-权限不足
     */
    boolean checkAlbumPermission();

    /**
     * 申请存储权限
     *
     * @return true-已有权限
     */
    boolean checkStoragePermission();

    /**
     * 根据提示打开权限
     *
     * @param msgRes    提示信息
     * @param canCancel 点击确定后是否关闭弹窗
     */
    void showPermissionRefuseDialog(int msgRes, final boolean canCancel);
}
