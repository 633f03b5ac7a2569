/*
 * Shows the update-tip and download dialogs for the host activity, each created once and reused.
 * Both first need the storage permissions; if these are missing, they request them with code 203
 * and return. A flag stops the tip dialog from opening again until setShowAppUpdateDialog(false)
 * or a forced download clears it. Showing either dialog calls AdManager.INSTANCE.hideAd(2).
 */
package net.landarex.club.common.proxy;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.proxy.impl.UpdateAppProxyImpl;
import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseProxy;
import net.kd.functionad.AdManager;
import net.landarex.club.main.dialog.AppDownloadDialog;
import net.landarex.club.main.dialog.AppUpdateTipDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class UpdateAppProxy extends BaseProxy<BaseActivity> implements UpdateAppProxyImpl {

    private AppUpdateTipDialog mAppUpdateTipDialog;
    private AppDownloadDialog mAppDownloadDialog;

    /**
     * Set on the first showAppUpdateTipDialog call, before the permission and type checks, so a
     * call that returns early still blocks later calls.
     */
    private boolean mIsShowAppUpdateDialog;

    public void setShowAppUpdateDialog(boolean showAppUpdateDialog) {
        mIsShowAppUpdateDialog = showAppUpdateDialog;
    }

    @Override
    public void showAppUpdateTipDialog(Object appNewVersionInfo, boolean isCancel) {
        // 防止重复弹窗
        if (mIsShowAppUpdateDialog) {
            return;
        }
        mIsShowAppUpdateDialog = true;

        if (!EasyPermissions.hasPermissions(getEntrust(), Permissions.STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 203, Permissions.STORAGE_PERMISSIONS);
            return;
        }

        AppNewVersionInfo versionInfo = (AppNewVersionInfo) appNewVersionInfo;
        // Trace: updateType 2 with isCancel false shows nothing; updateType 0 makes the dialog
        // non-cancelable; other types show a cancelable one.
        if (versionInfo.getUpdateType() == 2 && !isCancel) {
            return;
        }
        // Built once with the first versionInfo; later calls show that same instance without the
        // new info.
        if (mAppUpdateTipDialog == null) {
            mAppUpdateTipDialog = new AppUpdateTipDialog(getEntrust(), versionInfo);
        }
        if (versionInfo.getUpdateType() == 0) {
            mAppUpdateTipDialog.setCancelable(false);
        }
        mAppUpdateTipDialog.show();

        AdManager.INSTANCE.hideAd(2);
    }

    @Override
    public void showAppDownloadDialog(Object appNewVersionInfo) {
        if (!EasyPermissions.hasPermissions(getEntrust(), Permissions.STORAGE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(getEntrust(), "", 203, Permissions.STORAGE_PERMISSIONS);
            return;
        }

        AppNewVersionInfo versionInfo = (AppNewVersionInfo) appNewVersionInfo;
        if (versionInfo.isForceUpdate()) {
            // A forced update clears the guard, so the tip dialog may be shown again.
            mIsShowAppUpdateDialog = false;
        }
        if (mAppDownloadDialog == null) {
            mAppDownloadDialog = new AppDownloadDialog(getEntrust(), versionInfo);
        }
        mAppDownloadDialog.setCancelable(false);
        mAppDownloadDialog.show();

        AdManager.INSTANCE.hideAd(2);
    }

    @Override
    public boolean isShowAppUpdateDialog() {
        // Reflects whether the dialog is actually on screen, unlike mIsShowAppUpdateDialog.
        return mAppUpdateTipDialog != null && mAppUpdateTipDialog.isShowing();
    }

    @Override
    public boolean isShowAppDownloadDialog() {
        return mAppDownloadDialog != null && mAppDownloadDialog.isShowing();
    }

    @Override
    public boolean isShowDialog() {
        return isShowAppUpdateDialog() || isShowAppDownloadDialog();
    }

}
