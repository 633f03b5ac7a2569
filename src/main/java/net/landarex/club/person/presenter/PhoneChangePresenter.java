/*
 * Drives a phone number change: request a code, check it, then bind the new number. When sendType
 * is 6, verifyCodeExist skips the check and calls bindPhone, and bindPhone then sends a
 * change-binding request instead of a plain bind. Replies are routed by request code: 2 starts the
 * resend timer, 10 reports a verified code, and 79 or 201 reports a finished binding. Error code
 * 110 from any request is shown to the user directly.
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
import net.landarex.club.person.activity.PhoneChangeActivity;

/**
 * @Desc: 个人中心-手机号修改Presenter
 *
 */
public class PhoneChangePresenter extends BasePresenter<PhoneChangeActivity>{

    private static final String TAG = "PhoneChangePresenter";

    /**
     * 获取验证码
     * @param phone 手机号
     * @param sendType 发送验证码的类型
     */
    public void getVerifyCode(String phone, int sendType) {
        $(LoadingProxy.class).showLoadingDialog(false);
        GetVerifyCodeRequest request = new GetVerifyCodeRequest(phone, sendType);
        subscribe(Api.getVerifyCode(request, this));
    }

    /**
     * 验证验证码是否存在，类型6时直接绑定
     * @param oldPhone 原手机号
     * @param newPhone 新手机号
     * @param sendType 发送验证码的类型
     */
    public void verifyCodeExist(String oldPhone, String newPhone, int sendType) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // For type 6 no check request is sent; the loading dialog is shown here and then again
        // inside bindPhone.
        if (sendType == 6) {
            bindPhone(oldPhone, newPhone, sendType);
        } else {
            subscribe(Api.verifyCodeExist(oldPhone, newPhone, sendType, this));
        }
    }

    /**
     * 绑定手机号
     * @param oldPhone 旧手机号
     * @param newPhone 新手机号
     */
    public void bindPhone(String oldPhone, String newPhone, int sendType) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Type 6 sends the old and new values as a change-binding request; any other type sends
        // the same pair as a plain bind request.
        if (sendType == 6) {
            subscribe(Api.changeBindMoblieEmail(new VerifyCodeChangeBindRequest(oldPhone, newPhone), this));
        } else {
            subscribe(Api.bindPhoneEmail(new BindPhoneEmailRequest(oldPhone, newPhone), this));
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        // Code 110 is handled the same way for every request: the server message is shown as a
        // toast, the dialog is closed, and the base class is skipped. Any other code goes to the
        // base class.
        if (code == 110) {
            ToastUtils.showToast(errorMsg);
            $(LoadingProxy.class).closeLoadingDialog();
        }
        else {
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }

    @Override
    public void onSuccessAfter(int requestCode, Object key, Response response) {
        super.onSuccessAfter(requestCode, key, response);
        if (requestCode == 2){
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            getView().startVerifyCodeTimer();
        }else if (requestCode == 10){
            LogUtils.d(TAG, "验证码验证成功");
            getView().verifyCodeSuccess();
        }else if (requestCode == 79
                || requestCode == 201) {
            LogUtils.d(TAG, "绑定手机号成功");
            getView().bindPhoneSuccess();
        }
    }
}
