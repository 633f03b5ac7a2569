/*
 * Shows a two-button dialog whose button texts are literal strings set in initLayout. It reports
 * the user's pick to the OnConfirmCancelListener given at construction: tvConfirm fires onConfirm
 * and tvCancel fires onCancel, each after the dialog is dismissed. With a null listener, both
 * buttons only close the dialog.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogDeleteAccountWithdrawBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 删除账号提现对话框
 *
 */
public class DeleteAccountWithdrawDialog extends BaseDialog<CommonHolder> {
    private PersonDialogDeleteAccountWithdrawBinding mBinding;

    private OnConfirmCancelListener                        mListener;

    public DeleteAccountWithdrawDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogDeleteAccountWithdrawBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        ///No Data
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // These literal texts overwrite whatever the layout defines and bypass string resources,
        // so they are not localised through R.string.
        mBinding.includeConfirmCancel.tvConfirm.setText("去提现");
        mBinding.includeConfirmCancel.tvCancel.setText("继续注销");
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void onClick(View view) {
        // Both branches call dismiss before the callback, so the listener runs after this dialog
        // has already been asked to close.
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
