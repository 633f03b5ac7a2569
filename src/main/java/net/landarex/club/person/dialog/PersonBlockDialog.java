/*
 * Asks the user to confirm or cancel blocking with the shared confirm/cancel button pair; either
 * button dismisses the dialog and then calls the matching listener method, skipped when the
 * listener is null.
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
import net.landarex.club.databinding.PersonDialogPersonBlockBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 确定屏蔽作者取消
 */
public class PersonBlockDialog extends BaseDialog<CommonHolder> {

    private PersonDialogPersonBlockBinding mBinding;
    private OnConfirmCancelListener mListener;

    public PersonBlockDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDialogPersonBlockBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The labels are set crosswise to the view ids: tvConfirm shows the cancel string and
        // tvCancel shows the confirm string. onClick dispatches by view, so the view labelled
        // cancel calls onConfirm and the view labelled confirm calls onCancel.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.includeConfirmCancel.tvConfirm,
                mBinding.includeConfirmCancel.tvCancel
        );
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }

    @Override
    public void initData() {

    }
}
