/*
 * Sends a password reset for ResetPasswordActivity and, when the reply arrives under request code
 * 8, moves the view to its main screen. The verification code is MD5-hashed with DigestUtils
 * before it goes into the request, while the new password and account are passed as given.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.request.ResetPasswordRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.DigestUtils;
import net.landarex.club.person.activity.ResetPasswordActivity;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordActivity> {

    private static final String TAG = "LoginPresenter";

    public void resetPassword(String newPasswordWaitSet, String accountExist, String verifyCodeWaitCheck) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.resetPassword(new ResetPasswordRequest(newPasswordWaitSet, accountExist, DigestUtils.getStrMd5(verifyCodeWaitCheck), "net"), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        // The base presenter's shared success handling runs before the view navigates away.
        super.onSuccessAfter(requestCode, tag, response);
        // 8: reset password request
        if (requestCode == 8) {
            LogUtils.d(TAG, "密码重置成功");
            getView().goToMainActivity();
        }
    }
}
