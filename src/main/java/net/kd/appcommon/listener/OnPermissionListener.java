package net.kd.appcommon.listener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 实现OnPermissionListener接口
 * 可实现系统权限申请后的处理
 */
public interface OnPermissionListener extends EasyPermissions.PermissionCallbacks {

    /**
     * 检测所有权限
     */
    void checkAllPermissions();

    /**
     * 权限被拒绝
     *
     * @param requestCode 权限请求的识别码
     * @param perms       申请的权限
     */
    @Override
    void onPermissionsDenied(int requestCode, List<String> perms);

    /**
     * 权限通过
     *
     * @param requestCode 权限请求的识别码
     * @param perms       申请的权限
     */
    @Override
    void onPermissionsGranted(int requestCode, List<String> perms);
}
