/*
 * Handles main-screen requests: app update info, unread count and the new-user check are
 * subscribed with this presenter as callback, and the answers are dispatched by request code. Code
 * 83 may show an update dialog, 184 updates the manor-task window and stores task state in MMKV,
 * and 221 hands the new-user info to the view. Failures of 184 only hide the window, and other
 * failures use the default handling.
 */
package net.landarex.club.main.presenter;

import kd.net.commonkey.key.CommonTaskKey;

import net.kd.appcommonnetwork.bean.AppNewVersionInfo;
import net.kd.appcommonnetwork.bean.IsNewUserInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.PackageUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.proxy.UpdateAppProxy;
import net.landarex.club.main.activity.MainActivity;

public class MainPresenter extends BasePresenter<MainActivity> {
    private static final String TAG = "MainPresenter";

    /**
     * 获取应用更新信息
     */
    public void getAppUpdateInfo() {
        subscribe(Api.getAppUpdateInfo(this));
    }

    public void getUnReadCount(){
        subscribe(Api.getMessageUnReadCount(this));
    }

    /**
     * 获取是否新用户首次登录
     */
    public void getIsNewUserFirstLogin(){
        subscribe(Api.getIsNewUserFirstLogin(this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object extraData, Response response) {
        super.onSuccessAfter(requestCode, extraData, response);
        if (requestCode == 83) {
            //获取APP升级信息
            LogUtils.d(TAG, "获取APP信息成功");
            AppNewVersionInfo appNewVersionInfo = (AppNewVersionInfo) response.getData();
            //比较当前APP信息
            if (PackageUtils.getAppVersionCode() < appNewVersionInfo.getVersionCode() && ApplicationManager.getApplication().getPackageName().equals(appNewVersionInfo.getPackageName())) {
                $(UpdateAppProxy.class).showAppUpdateTipDialog(appNewVersionInfo,false);
            } else {
                LogUtils.d(TAG, "当前APP已是最新版本，无需更新");
            }
        } else if (requestCode == 184){
            LogUtils.i(TAG, "获取庄园任务信息");
            ManorTaskInfo manorTaskInfo = (ManorTaskInfo) response.getData();
            // Null data hides the window, just as a failed request does.
            if (manorTaskInfo == null) {
                getView().updateManorTaskWindow(null,false);
                return;
            } else {
                // The module is stored before the view update and the finished flag after it, so
                // the view sees the new module but still the previous flag.
                MMKVManager.put(CommonTaskKey.Module,manorTaskInfo.getTaskModule());
                getView().updateManorTaskWindow(manorTaskInfo,true);
                MMKVManager.put(CommonTaskKey.Is_Over,manorTaskInfo.getIsOver());
            }
        } else if (requestCode == 221){
            IsNewUserInfo isNewUserInfo = (IsNewUserInfo) response.getData();
            getView().updateIsNewUserInfo(isNewUserInfo);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        if (requestCode == 83) {
            LogUtils.d(TAG, "获取应用更新信息失败");
            //采用默认处理方式
            super.onFailedAfter(requestCode, code, errorMsg, response);
        } else if (requestCode == 184) {
            // No default error handling here: the window is simply hidden.
            getView().updateManorTaskWindow(null,false);
        } else {
            //其它，采用默认处理方式
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }

}
