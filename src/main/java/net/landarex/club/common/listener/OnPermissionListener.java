/*
 * Permission callbacks from EasyPermissions plus a hook for checking all required permissions; the
 * two overrides only redeclare the inherited methods.
 */
package net.landarex.club.common.listener;

import androidx.annotation.NonNull;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public interface OnPermissionListener extends EasyPermissions.PermissionCallbacks {

    void checkAllPermissions();

    @Override
    void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

    @Override
    void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
}
