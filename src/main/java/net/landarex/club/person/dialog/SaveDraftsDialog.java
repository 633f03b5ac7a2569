/*
 * Asks what to do with unsaved content. It uses the shared confirm/cancel include with the divider
 * shown and both buttons relabelled. Each tap dismisses the dialog, then notifies an optional
 * OnConfirmCancelListener, so the caller decides between discarding and saving a draft.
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
import net.landarex.club.databinding.PersonDialogSaveDraftsBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 保存草稿
 */
public class SaveDraftsDialog extends BaseDialog<CommonHolder> {

    private PersonDialogSaveDraftsBinding mBinding;
    /**
     * May be null. Taps then only dismiss the dialog.
     */
    private OnConfirmCancelListener mListener;

    public SaveDraftsDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogSaveDraftsBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The divider is set to VISIBLE here rather than left to the layout default.
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.VISIBLE);
        // tvConfirm shows the "not save" text and tvCancel shows "save drafts". onConfirm
        // therefore means discard and onCancel means save as draft.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.person_not_save);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.person_save_drafts);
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
        // The dialog closes first, and only then is the listener told which button was pressed.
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
