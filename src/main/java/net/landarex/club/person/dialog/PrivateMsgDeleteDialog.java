/*
 * Asks the user to confirm deleting a private message. It uses the shared confirm/cancel include
 * with its divider hidden and the button texts left as the layout defines them. Each button
 * dismisses the dialog and then notifies an optional OnConfirmCancelListener. The binding created
 * in initRootView is read by every later step.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogPrivateMsgDeleteBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 删除私信提示
 */
public class PrivateMsgDeleteDialog extends BaseDialog<CommonHolder> {

    private PersonDialogPrivateMsgDeleteBinding mBinding;
    /**
     * May be null. Both buttons then only close the dialog.
     */
    private OnConfirmCancelListener mListener;

    public PrivateMsgDeleteDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogPrivateMsgDeleteBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // Only the divider is hidden here. Both buttons stay visible with their layout texts.
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.GONE);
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
        // The dialog is dismissed before the listener is called, so the callback runs after the
        // dialog has started closing.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mListener != null)
                mListener.onConfirm();
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null)
                mListener.onCancel();
        }
    }
}
