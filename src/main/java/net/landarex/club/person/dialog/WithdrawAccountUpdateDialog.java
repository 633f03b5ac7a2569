/*
 * Confirms a change to the withdraw account using caller-supplied title and body text; the two
 * buttons of the included confirm/cancel layout are recaptioned, and each closes the dialog before
 * calling the matching listener callback.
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
import net.landarex.club.databinding.PersonDialogWithdrawUnbindBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * Reuses the withdraw-unbind layout binding and fills its title and content views from the
 * constructor arguments.
 */
public class WithdrawAccountUpdateDialog extends BaseDialog<CommonHolder> {
    private PersonDialogWithdrawUnbindBinding mBinding;

    private OnConfirmCancelListener mListener;
    /**
     * Held until initLayout copies it into its view; a null or empty string leaves that view
     * blank.
     */
    private String mTitle;
    private String mContent;

    public WithdrawAccountUpdateDialog(Context context, String title, String content, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonDialogWithdrawUnbindBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        mBinding.tvTitle.setText(mTitle);
        mBinding.tvContent.setText(mContent);
        // View ids and captions are crossed: tvConfirm is captioned cancel and tvCancel confirm,
        // and onClick follows the captions.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void onClick(View v) {
        // The view named tvConfirm carries the cancel caption, so it reports onCancel, while the
        // tvCancel view reports onConfirm.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        }
    }
}
