/*
 * Drives the email change screen. It requests a verification code, checks it and binds the email,
 * reporting each success to the activity by request code. The loading dialog is shown before each
 * request. onSuccessAfter always runs the base handling first, and failures are left to the
 * inherited base presenter behaviour.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.BindPhoneEmailRequest;
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
import net.kd.appcommonnetwork.request.VerifyCodeChangeBindRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.person.activity.EmailChangeActivity;

/**
 * 邮箱更改
 */
public class EmailChangePresenter extends BasePresenter<EmailChangeActivity> {
    private static final String TAG = "EmailChangePresenter";

    public void getVerifyCode(String phone, int codeType) {
        // 显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        // The account is passed to GetVerifyCodeRequest in its phone argument together with the
        // caller's code type.
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phone, codeType), EmailChangePresenter.this));
    }

    public void verifyCodeExist(String account, String verifyCode, int codeType) {
        // 显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        // Code type 6 skips the separate code check and binds at once; bindEmail shows the loading
        // dialog a second time.
        if(codeType == 6) {
            bindEmail(account, verifyCode, codeType);
        } else {
            subscribe(Api.verifyCodeExist(account, verifyCode, codeType, EmailChangePresenter.this));
        }
    }

    public void bindEmail(String account, String verifyCode, int codeType) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Type 6 changes an existing binding through VerifyCodeChangeBindRequest; any other type
        // binds fresh through BindPhoneEmailRequest.
        if(codeType == 6) {
            subscribe(Api.changeBindMoblieEmail(new VerifyCodeChangeBindRequest(account, verifyCode), EmailChangePresenter.this));
        } else {
            subscribe(Api.bindPhoneEmail(new BindPhoneEmailRequest(account, verifyCode), EmailChangePresenter.this));
        }
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        super.onSuccessAfter(requestCode, requestBeanTag, response);
        // Code 2 starts the activity's resend countdown only after the server accepted the code
        // request.
        if(requestCode == 2) {
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            getView().startVerifyCodeTimer();
        } else if(requestCode == 10) {
            LogUtils.d(TAG, "验证码验证成功");
            getView().verifyCodeSuccess();
        } else if(requestCode == 79 || requestCode == 201) {
            LogUtils.d(TAG, "绑定邮箱成功");
            getView().bindEmailSuccess();
        }
    }

}
