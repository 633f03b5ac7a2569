/*
 * Asks whether to restart the app after a font size change, using the shared confirm/cancel
 * include without its divider. Both buttons are relabelled in initLayout, and each tap dismisses
 * the dialog before calling an optional OnConfirmCancelListener.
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
import net.landarex.club.databinding.PersonDialogRestartAppSetFontSizeBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class RestartAppForSetFontSizeDialog extends BaseDialog<CommonHolder> {

    private PersonDialogRestartAppSetFontSizeBinding mBinding;
    /**
     * May be null. Taps then only close the dialog.
     */
    private OnConfirmCancelListener mListener;

    public RestartAppForSetFontSizeDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener = listener;

    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogRestartAppSetFontSizeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.GONE);
        // tvConfirm is labelled cancel and tvCancel is labelled restart. A listener therefore
        // receives onConfirm when the user picks cancel and onCancel when the user picks restart.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.restart);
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
        // Dispatch follows the view, not its label. Per the texts set above, this branch is the
        // "cancel" button.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mListener != null)
                mListener.onConfirm();
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            // This branch is the button labelled restart, and it reports onCancel.
            dismiss();
            if (mListener != null)
                mListener.onCancel();
        }
    }
}
