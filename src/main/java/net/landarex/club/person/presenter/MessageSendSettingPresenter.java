/*
 * Sends four secret-status settings for MessageSendSettingActivity, each as a status string, and
 * shows a loading dialog before each request. Any of the success codes 58, 59, 60 or 165 makes the
 * activity refresh its secret state. Every failure, whatever its code, goes to the base failure
 * handling.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.MessageSendSettingActivity;

public class MessageSendSettingPresenter extends BasePresenter<MessageSendSettingActivity> {
    private static final String TAG = "MessageSendSettingPresenter";

    public void setFansStatus(String status) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The status string is passed through unchanged.
        subscribe(Api.setFansSecretStatus(status, this));
    }

    public void setMessageStatus(String status) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setMessageSecretStatus(status, this));
    }

    public void setTopicStatus(String status) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setTopicSecretStatus(status, this));
    }

    public void setReplyStatus(String status){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setReplySecretStatus(status, this));
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        // Base success handling runs first for every code; any other code leaves the activity
        // untouched.
        super.onSuccessAfter(code, msg, rsp);
        if (code == 58) {
            LogUtils.d(TAG,"设置粉丝状态成功");
            // All four codes make the same updateSecretState call, whichever setting was sent.
            getView().updateSecretState();
        } else if (code == 59) {
            LogUtils.d(TAG,"设置消息状态成功");
            getView().updateSecretState();
        } else if (code == 60) {
            LogUtils.d(TAG,"设置帖子状态成功");
            getView().updateSecretState();
        }else if (code==165){
            LogUtils.d(TAG,"设置回帖状态失败");
            getView().updateSecretState();
        }
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        // Each branch and the final else call the same base handler, so no failure code is
        // dropped.
        if (code == 58) {
            super.onFailedAfter(code, error, msg, rsp);
        } else if (code == 59) {
            super.onFailedAfter(code, error, msg, rsp);
        } else if (code == 60) {
            super.onFailedAfter(code, error, msg, rsp);
        }else if (code==165){
            super.onFailedAfter(code, error, msg, rsp);
        }else {
            super.onFailedAfter(code, error, msg, rsp);
        }
    }
}
