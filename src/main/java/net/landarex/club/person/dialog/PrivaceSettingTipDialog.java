/*
 * Shows a one-button notice using the shared confirm/cancel include. initLayout hides the cancel
 * button and its divider, and taps are passed to an optional OnConfirmCancelListener after the
 * dialog is dismissed. The binding is created in initRootView, and every later method relies on
 * it.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogPrivaceSettingBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class PrivaceSettingTipDialog extends BaseDialog<CommonHolder> {

    private PersonDialogPrivaceSettingBinding mBinding;
    /**
     * May be null. A tap then only dismisses the dialog.
     */
    private OnConfirmCancelListener mListener;

    public PrivaceSettingTipDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogPrivaceSettingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        // GONE removes the divider and the cancel button from the layout. The confirm button is
        // left on its own.
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.GONE);
        mBinding.includeConfirmCancel.tvCancel.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void onClick(View v) {
        // The views are compared by identity against the binding. Confirm closes the dialog first
        // and then calls onConfirm.
        if(v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if(mListener != null)
                mListener.onConfirm();
        } else if(v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if(mListener != null)
                mListener.onCancel();
        }
    }
}
