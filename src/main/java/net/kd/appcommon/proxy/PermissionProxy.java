/*
 * Requests runtime permissions through EasyPermissions for the entrust activity and routes the
 * results back. If the activity implements OnPermissionListener, checkAllPermissions and both
 * result callbacks go to it. Otherwise the proxy requests with its own codes and, on denial, shows
 * a dialog that opens the app's settings page. The activity must forward
 * onRequestPermissionsResult here so EasyPermissions can call onPermissionsGranted and
 * onPermissionsDenied on this proxy. The codes 201, 203 and 205 link each request to those
 * callbacks.
 */
package net.kd.appcommon.proxy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.listener.OnPermissionListener;
import net.kd.appcommon.proxy.impl.PermissionProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionProxy extends BaseProxy<BaseActivity> implements PermissionProxyImpl {

    @Override
    public void checkAllPermissions() {
        if (getEntrust() instanceof OnPermissionListener) {
            ((OnPermissionListener) getEntrust()).checkAllPermissions();
        } else {
            // A request is made only if some permission is missing, with an empty rationale. Code
            // 201 is not matched in the fallback callbacks, so no log or dialog follows it.
            if (!EasyPermissions.hasPermissions(getEntrust(), Permissions.ALL_REQUEST_PERMISSIONS)) {
                EasyPermissions.requestPermissions(getEntrust(), "", 201, Permissions.ALL_REQUEST_PERMISSIONS);
            }
        }
    }

    /**
     * 存储权限检查
     */
    @Override
    public boolean checkStoragePermission() {
        // Returns true only when storage access is already granted. false means a request has just
        // started and its result arrives later through the callbacks.
        if (!EasyPermissions.hasPermissions(getEntrust(), Permissions.STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 203, Permissions.STORAGE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * 相册读写存储权限检查
     */
    @Override
    public boolean checkAlbumPermission() {
        // The meaning is the reverse of checkStoragePermission: true when a request was started,
        // false when access is already granted. It shares code 203, so the callbacks treat both
        // the same way.
        if (!EasyPermissions.hasPermissions(getEntrust(), Permissions.STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 203, Permissions.STORAGE_PERMISSIONS);
            return true;
        }
        return false;
    }

    /**
     * 相机存储读写机权限
     */
    @Override
    public boolean checkCameraPermission() {
        // Same convention as checkAlbumPermission, using code 205 for the camera-and-storage set.
        if (!EasyPermissions.hasPermissions(getEntrust(), Permissions.CAMERA_STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 205, Permissions.CAMERA_STORAGE_PERMISSIONS);
            return true;
        }
        return false;
    }

    /**
     * 显示权限被拒绝提示框
     *
     * @param strTip
     */
    @Override
    public void showPermissionRefuseDialog(@StringRes int strTip, boolean canClose) {
        new AlertDialog.Builder(getEntrust(), net.kd.appcommon.R.style.Theme_AppCompat_Light_Dialog_Alert).setTitle(net.kd.appcommon.R.string.tip).setMessage(strTip).setPositiveButton(net.kd.appcommon.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With canClose the dialog is dismissed before settings opens. Otherwise
                        // it stays showing, and setCancelable(false) means the back key cannot
                        // close it.
                        if (canClose)
                            dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // NEW_TASK opens settings in its own task, and the package: URI points the
                        // details screen at this app.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getEntrust().getPackageName(), null));
                        getEntrust().startActivity(intent);
                    }
                }).setCancelable(false).show();
    }

    //------------------------------------回调------------------------------------//

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (getEntrust() instanceof OnPermissionListener) {
            ((OnPermissionListener) getEntrust()).onPermissionsGranted(requestCode, perms);
        } else {
            // The 205 success is logged only when every camera-storage permission was granted.
            // EasyPermissions reports partial grants here with fewer entries, and the denied ones
            // arrive in onPermissionsDenied.
            if (requestCode == 205 && perms.size() == Permissions.CAMERA_STORAGE_PERMISSIONS.length) {
                LogUtils.d(this, "相机存储权限申请成功");
            } else if (requestCode == 203) {
                LogUtils.d(this, "存储权限申请成功");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (getEntrust() instanceof OnPermissionListener) {
            ((OnPermissionListener) getEntrust()).onPermissionsDenied(requestCode, perms);
        } else {
            // Each denied code shows its own tip dialog; code 202 shows the location tip, and any
            // other code shows nothing.
            if (requestCode == 205) {
                LogUtils.d(this, "相机存储权限申请失败");
                showPermissionRefuseDialog(net.kd.appcommon.R.string.open_camera_storage_permission_tip, true);
            } else if (requestCode == 203) {
                LogUtils.d(this,"存储权限申请失败");
                showPermissionRefuseDialog(net.kd.appcommon.R.string.open_storage_permission, true);
            } else if (requestCode == 202) {
                showPermissionRefuseDialog(net.kd.appcommon.R.string.open_location_permission_tip, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted and
        // onPermissionsDenied on this proxy.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
