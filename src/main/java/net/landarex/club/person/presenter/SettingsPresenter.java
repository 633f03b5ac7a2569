/*
 * Checks the server for a newer app build from SettingsActivity. checkAppUpdate shows a loading
 * dialog and subscribes to the update-info request. On success under request code 83, the reply is
 * compared with the installed app, and either an update dialog or an up-to-date toast is shown.
 * Failures of every request go to the base presenter.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.PackageUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.proxy.UpdateAppProxy;
import net.landarex.club.person.activity.SettingsActivity;

public class SettingsPresenter extends BasePresenter<SettingsActivity> {

    private static final String TAG = "SettingsPresenter";

    public void checkAppUpdate() {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.getAppUpdateInfo(this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // 83: app update info request
        if (requestCode == 83) {
            LogUtils.d(TAG, "获取APP更新信息成功");
            AppNewVersionInfo serverAppInfo = (AppNewVersionInfo) response.getData();
            // An update is offered only when the server's version code is strictly higher and its
            // package name equals this app's. Example: installed 12, server 13, same package shows
            // the dialog; server 12 or a different package shows the toast.
            if (PackageUtils.getAppVersionCode() < serverAppInfo.getVersionCode() && ApplicationManager.getApplication().getPackageName().equals(serverAppInfo.getPackageName())) {
                $(UpdateAppProxy.class).showAppUpdateTipDialog(serverAppInfo,true);
            } else {
                LogUtils.d(TAG, "当前APP已是最新版本，无需更新");
                ToastUtils.showToast(R.string.person_curr_version_is_most_new);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        if (requestCode == 83) {
            LogUtils.d(TAG, "获取APP更新信息失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else {
            super.onFailedAfter(requestCode, errorCode, msg, response);
        }
    }
}
