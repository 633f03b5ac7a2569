/*
 * Hosts a slider captcha view from the com.luozm.captcha library in a dialog that cannot be
 * cancelled. Each callback reports the outcome to the IVerificationAction passed to the
 * constructor and closes the dialog. initLayout must run before initEvent, because it looks up the
 * captcha view that initEvent attaches the listener to. The action is called without a null check,
 * so it must not be null.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.luozm.captcha.Captcha;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogSlidingVerificationCodeBinding;

/**
 * 滑动验证码
 */
public class SlidingVerificationCodeDialog extends BaseDialog<CommonHolder> {

    private PersonDialogSlidingVerificationCodeBinding mBinding;
    private Captcha captcha;
    private IVerificationAction verificationAction;

    public SlidingVerificationCodeDialog(Context context, IVerificationAction action) {
        super(context);
        this.verificationAction = action;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogSlidingVerificationCodeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        //去除灰色背景
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background removes the dimmed backdrop behind the dialog.
            window.setBackgroundDrawable(null);
        }
        // Back presses and outside taps do not close the dialog. Only the captcha callbacks below
        // end it.
        setCancelable(false);

        // The captcha view is found by id under the root view, not through the binding field.
        captcha = getRootView().findViewById(R.id.captCha);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                verificationAction.onSuccessVefification();
                dismiss();
                return "success";
            }

            @Override
            public String onFailed(int count) {
                // Any single failed attempt, whatever its count, reports failure and closes the
                // dialog. The user gets no retry inside this dialog.
                verificationAction.onFailVerification();
                dismiss();
                return "fail";
            }

            @Override
            public String onMaxFailed() {
                // When the library signals the maximum number of failures, this is reported the
                // same way as an ordinary failure.
                verificationAction.onFailVerification();
                dismiss();
                return "fail";
            }
        });
    }

    public interface IVerificationAction {
        /**
         * 验证成功
         */
        void onSuccessVefification();

        /**
         * 验证失败
         */
        void onFailVerification();
    }
}
