/*
 * Shows a tip before an account is deleted and reports the answer to the OnConfirmCancelListener
 * given in the constructor. No button text is set in code, so both labels come from the inflated
 * layout. The views map directly: tvConfirm fires onConfirm and tvCancel fires onCancel, and each
 * calls dismiss before the callback.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogDeleteAccountBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 删除账号提示对话框
 *
 */
public class DeleteAccountTipDialog extends BaseDialog<CommonHolder> {
    private PersonDialogDeleteAccountBinding mBinding;

    /**
     * Null is allowed; both buttons then just close the dialog.
     */
    private OnConfirmCancelListener                 mListener;

    public DeleteAccountTipDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogDeleteAccountBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        ///No Data
    }

    @Override
    public void initLayout() {
        // Applies only the common style and does not override the labels, so the texts defined in
        // the layout stay in place.
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void onClick(View view) {
        // With no label swap here, each view's name matches the callback it fires.
        if (view == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        } else if (view == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }
}
