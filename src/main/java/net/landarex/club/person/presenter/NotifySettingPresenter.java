/*
 * Reads and writes the notification switches for the settings activity. The code-65 response of
 * getNotifySwitch is cast to NotifySwitchInfo and passed to updateSwitchState. setNotifySwitch
 * sends one switch type with its new state, and a code-66 success only shows a toast without
 * reading the switches again. Failures of 65 and 66 go to the base handler; other codes get no
 * handling.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.NotifySwitchInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.NotifySettingActivity;

public class NotifySettingPresenter extends BasePresenter<NotifySettingActivity> {

    private static final String TAG = "NotifySettingPresenter";

    //获取通知开关
    public void getNotifySwitch() {
        subscribe(Api.getNotifySwitch(this));
    }

    //设置通知开关
    public void setNotifySwitch(String type, boolean isOpen) {
        // The type string and flag pass through unchanged; nothing here updates the view's switch
        // state from the result.
        subscribe(Api.setNotifySwitch(type, isOpen, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 65) {
            LogUtils.d(TAG, "获取通知开关成功");
            NotifySwitchInfo notifySwitchInfo = (NotifySwitchInfo) response.getData();
            getView().updateSwitchState(notifySwitchInfo);
        } else if (requestCode == 66) {
            LogUtils.d(TAG, "设置通知开关成功");
            ToastUtils.showToast(R.string.op_success);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        if (requestCode == 65) {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            LogUtils.d(TAG, "获取通知开关失败");
        } else if (requestCode == 66) {
            LogUtils.d(TAG, "设置通知开关失败");
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        }
    }
}
