/*
 * Shows a confirm/cancel prompt whose two buttons sit directly in its own layout rather than in
 * the shared include. Each tap dismisses the dialog and then notifies an optional
 * OnConfirmCancelListener. initEvent and onClick read the binding created in initRootView.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogSocialVipBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class SocialVIPDialog extends BaseDialog<CommonHolder> {

    private PersonDialogSocialVipBinding mBinding;
    /**
     * May be null. Taps then only close the dialog.
     */
    private net.landarex.club.home.listener.OnConfirmCancelListener mListener;

    public SocialVIPDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogSocialVipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Only these two views are registered, so they are the only taps onClick will handle.
        setOnClickListener(mBinding.tvCancel, mBinding.tvConfirm);
    }

    @Override
    public void onClick(View v) {
        // Matching is by reference against the binding's own buttons. Each branch dismisses the
        // dialog before calling back.
        if (v == mBinding.tvCancel) {
            dismiss();
            if (mListener != null)
                mListener.onCancel();
        } else if (v == mBinding.tvConfirm) {
            dismiss();
            if (mListener != null)
                mListener.onConfirm();
        }
    }
}
