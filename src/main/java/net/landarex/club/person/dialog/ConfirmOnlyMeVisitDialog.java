/*
 * Shows a two-button confirm/cancel dialog and reports the user's choice to the
 * OnConfirmCancelListener passed to the constructor. The base dialog builds it through
 * initRootView, initLayout and initEvent. initLayout relabels the shared button pair so that the
 * view named tvConfirm shows the cancel string and tvCancel shows the confirm string. onClick then
 * dispatches by those labels rather than by the view names.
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
import net.landarex.club.databinding.PersonDialogConfirmOnlyMeVisitBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * Confirm 唯一访问对话框
 *
 */
public class ConfirmOnlyMeVisitDialog extends BaseDialog<CommonHolder> {
    private PersonDialogConfirmOnlyMeVisitBinding            mBinding;

    /**
     * May be null; onClick then only dismisses the dialog and reports nothing.
     */
    private OnConfirmCancelListener                          mListener;

    public ConfirmOnlyMeVisitDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogConfirmOnlyMeVisitBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // These labels swap the two views' roles, and onClick maps tvConfirm to onCancel and
        // tvCancel to onConfirm to match, so any change to the labels must be made in onClick as
        // well.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
    }

    @Override
    public void initEvent() {
        // Registers both buttons so that taps reach onClick; neither button does anything without
        // this call.
        setOnClickListener(mBinding.includeConfirmCancel.tvCancel, mBinding.includeConfirmCancel.tvConfirm);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        } else if (view == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        }
    }
}
