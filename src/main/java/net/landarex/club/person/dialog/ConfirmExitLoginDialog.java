/*
 * Confirmation step before signing out of the current account; it only reports the user's choice
 * to an OnConfirmCancelListener, which may be null. The button ids and labels are crossed:
 * tvConfirm shows cancel and leads to onCancel, tvCancel shows confirm and leads to onConfirm, so
 * relabelling or rewiring one side means changing both.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogConfirmExitLoginBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 *  确认退出当前账户登录
 *
 */
public class ConfirmExitLoginDialog extends BaseDialog<CommonHolder> {
    private PersonDialogConfirmExitLoginBinding mBinding;

    private OnConfirmCancelListener mListener;

    public ConfirmExitLoginDialog(@NonNull Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonDialogConfirmExitLoginBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvCancel, mBinding.includeConfirmCancel.tvConfirm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // In both branches the dialog is dismissed before the listener runs.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (null != mListener) {
                mListener.onCancel();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (null != mListener) {
                mListener.onConfirm();
            }
        }
    }
}
