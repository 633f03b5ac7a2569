/*
 * Contract for camera, storage, album and all-permission checks plus the refusal dialog. Because
 * it extends EasyPermissions.PermissionCallbacks, implementers also receive grant and denial
 * callbacks.
 */
package net.kd.appcommon.proxy.impl;

import pub.devrel.easypermissions.EasyPermissions;

public interface PermissionProxyImpl extends EasyPermissions.PermissionCallbacks {
    /**
     * 检测相机权限
     */
    boolean checkCameraPermission();

    /**
     * 检测读取文件权限
     */
    boolean checkStoragePermission();

    /**
     * 检测所有权限
     */
    void checkAllPermissions();

    /**
     * 选择图片权限检测
     *
     * @return 是否有图片选择权限
     */
    boolean checkAlbumPermission();

    /**
     * 显示权限被拒绝弹框
     */
    void showPermissionRefuseDialog(int requestCode, boolean isCamera);
}
