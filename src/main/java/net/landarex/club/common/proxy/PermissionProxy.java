/*
 * Checks and requests runtime permissions for the hosting activity with EasyPermissions and reacts
 * to the outcome. Results arrive when the activity passes its onRequestPermissionsResult here;
 * EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this proxy. Request
 * codes pair each request with its reply: 2014 goes with the camera-plus-storage set, 2012 with
 * the storage set, and 2010 with the full set. If the activity implements OnPermissionListener, it
 * takes over the full-set check and both result callbacks.
 */
package net.landarex.club.common.proxy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import java.util.List;

import net.kd.logrecord.LogUtil;
import net.landarex.club.R;
import net.landarex.club.common.data.Configs;
import net.landarex.club.common.listener.OnPermissionListener;
import net.landarex.club.common.proxy.impl.PermissionProxyImpl;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限申请代理类：用于判断使用的权限是否有效
 */
public class PermissionProxy extends BaseProxy<BaseActivity> implements PermissionProxyImpl {
    private static final String TAG = "KdPermissionProxy";
    @Override
    public void checkAllPermissions() {
        if (getEntrust() instanceof OnPermissionListener) {
            ((OnPermissionListener) getEntrust()).checkAllPermissions();
            return;
        }
        // Nothing is requested when every permission is already granted, and the empty rationale
        // string is passed as it is.
        if (!EasyPermissions.hasPermissions(getEntrust(), Configs.ALL_REQUEST_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 2010, Configs.ALL_REQUEST_PERMISSIONS);
        }
    }

    @Override
    public boolean checkStoragePermission() {
        /**
         * 检测内存读写权限
         * */
        if (!EasyPermissions.hasPermissions(getEntrust(), Configs.STORAGE_PERMISSIONS)) {
            // Returns false when a request had to be made, so true means storage was already
            // granted, which is the opposite sense from the album and camera checks below.
            EasyPermissions.requestPermissions(getEntrust(), "", 2012, Configs.STORAGE_PERMISSIONS);
            return false;
        }
        return true;
    }
    @Override
    public boolean checkAlbumPermission() {
        /**
         * 检测相册权限
         * */
        if (!EasyPermissions.hasPermissions(getEntrust(), Configs.STORAGE_PERMISSIONS)) {
            // Uses the same code 2012 as the storage check, so a denial here shows the storage
            // prompt in onPermissionsDenied.
            EasyPermissions.requestPermissions(getEntrust(), "", 2012, Configs.STORAGE_PERMISSIONS);
            return true;
        }
        return false;
    }

    @Override
    public boolean checkCameraPermission() {
        /**
         * 检测相机权限
         * */
        if (!EasyPermissions.hasPermissions(getEntrust(), Configs.CAMERA_STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 2014, Configs.CAMERA_STORAGE_PERMISSIONS);
            return true;
        }
        return false;
    }

    @Override
    public void showPermissionRefuseDialog(int msgRes, final boolean canClose) {
        /**
         *  设置提示弹窗
         * */
        new AlertDialog.Builder(getEntrust(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(R.string.tip)
                .setMessage(msgRes)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses explicitly only when canClose is true; in both cases it then
                        // opens the system app-details settings page for this package so the user
                        // can grant the permission by hand.
                        if (canClose) {
                            dialog.dismiss();
                        }
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getEntrust().getPackageName(), null));
                        getEntrust().startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (getEntrust() instanceof OnPermissionListener) {
            ((OnPermissionListener) getEntrust()).onPermissionsGranted(requestCode, perms);
            return;
        }

        /**
         * 申请成功回调
         */
        if (requestCode == 2014 && perms.size() == Configs.CAMERA_STORAGE_PERMISSIONS.length) {
            LogUtil.d(TAG,"相机存储权限申请成功");
        } else if (requestCode == 2012 ) {
            LogUtil.d(TAG,"存储权限申请成功");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (getEntrust() instanceof OnPermissionListener) {
            ((OnPermissionListener) getEntrust()).onPermissionsDenied(requestCode, perms);
            return;
        }

        /**权限申请失败
         * */
        if (requestCode == 2014) {
            LogUtil.d(TAG,"相机存储权限申请失败");
            //弹出对话框进行手动授权
            showPermissionRefuseDialog(R.string.open_camera_storage_permission_tip, true);
        } else if (requestCode == 2012) {
            LogUtil.d(TAG,"存储权限申请失败");
            //弹出对话框进行手动授权
            showPermissionRefuseDialog(R.string.open_storage_permission, true);
        }else if (requestCode == 2011) {
            //弹出对话框进行手动授权
            showPermissionRefuseDialog(R.string.person_open_location_permission_tip, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing this as the receiver routes the parsed result to the two callbacks above, so the
        // activity must forward its own result callback here for them to run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
