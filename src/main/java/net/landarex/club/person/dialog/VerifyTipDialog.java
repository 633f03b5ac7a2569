/*
 * Shows a verification prompt built on the shared confirm/cancel layout, with both buttons
 * recaptioned; either button closes the dialog and then calls one callback of the listener given
 * to the constructor.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogVerifyTipBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * @desc 认证弹窗
 */
public class VerifyTipDialog extends BaseDialog<CommonHolder> {
    private PersonDialogVerifyTipBinding mBinding;
    private OnConfirmCancelListener mListener;

    private Context mContext;

    public VerifyTipDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
        mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonDialogVerifyTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    public void initData() {
    }


    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // Both captions are set here, so what each view shows is decided by these two lines rather
        // than by the included layout.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.person_go_verify);
    }


    public void initEvent() {
        // Registering both included views routes their taps to onClick, which compares them by
        // identity with the binding from initRootView, so that binding must exist first.
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            // Each branch dismisses before calling the listener; with a null listener only the
            // dismissal happens.
            dismiss();
            if (null != mListener)
                mListener.onConfirm();
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null)
                mListener.onCancel();
        }
    }
}
