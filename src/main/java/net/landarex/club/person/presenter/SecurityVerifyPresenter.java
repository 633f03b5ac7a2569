/*
 * Handles the two steps of a code check for SecurityVerifyActivity: getVerifyCode asks the server
 * to send a code to a phone number or email, and verifyCodeExist submits the entered code. Success
 * is told apart by request code: 2 starts the view's countdown timer, while 10 and 200 both report
 * a passed check. Failures of any request go only to the base presenter, plus a log line.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
import net.kd.appcommonnetwork.request.VerifyCodeChangeBindRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.person.activity.SecurityVerifyActivity;

public class SecurityVerifyPresenter extends BasePresenter<SecurityVerifyActivity> {

    private static final String TAG = "SecurityVerifyPresenter";

    public void getVerifyCode(String phoneOrEmail, int type) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phoneOrEmail, type),this));
    }

    /**
     * type picks the endpoint: 5 goes to the change-bind check, which takes only the two strings;
     * any other value goes to verifyCodeExist, which also receives type.
     */
    public void verifyCodeExist(String phoneOrVerifyCode, String verifyCodeWaitCheckExist, int type) {
        $(LoadingProxy.class).showLoadingDialog(false);
        LogUtils.d(TAG,"type="+type);
        // 5: change bind
        if (type == 5) {
            subscribe(Api.verifyCodeChangeBind(new VerifyCodeChangeBindRequest(phoneOrVerifyCode, verifyCodeWaitCheckExist),this));
        } else {
            subscribe(Api.verifyCodeExist(phoneOrVerifyCode, verifyCodeWaitCheckExist, type, this));
        }
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // 2: get verify code; 10 / 200: verify code check / change bind check
        if (requestCode == 2) {
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            // The timer starts only after the server confirms the send, so a failed request does
            // not start it.
            getView().startVerifyCodeTimer();
        } else if (requestCode == 10 || requestCode == 200) {
            LogUtils.d(TAG, "验证码验证成功");
            getView().verifyCodeSuccess();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        super.onFailedAfter(requestCode, errorCode, msg, response);
        LogUtils.d(TAG, "获取验证码失败");
    }
}
