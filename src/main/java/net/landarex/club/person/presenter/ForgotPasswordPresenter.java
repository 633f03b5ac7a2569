/*
 * Handles the verification step of a password reset for a phone number. It requests a code and
 * then checks it, both with code type 2 and behind a loading dialog. A code-2 success starts the
 * activity's resend timer, and a code-10 success opens the reset screen. Failures go to the base
 * presenter, since no failure override exists.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.person.activity.ForgotPasswordActivity;

/**
 * 忘记密码
 */
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordActivity> {
    private static final String TAG = "LoginPresenter";

    public void getVerifyCode(String phone) {
        // 显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phone, 2), ForgotPasswordPresenter.this));
    }

    public void verifyCodeExist(String phone, String verifyCode) {
        // 显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        // Passes the same code type 2 that getVerifyCode used when requesting the code.
        subscribe(Api.verifyCodeExist(phone, verifyCode, 2, ForgotPasswordPresenter.this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        super.onSuccessAfter(requestCode, requestBeanTag, response);
        if(requestCode == 2) {
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            getView().startVerifyCodeTimer();
        } else if(requestCode == 10) {
            LogUtils.d(TAG, "验证码验证成功");
            // The reset screen opens only after the server confirms the code.
            getView().goToResetPasswordActivity();
        }
    }

}
