/*
 * Asks the user to confirm or cancel and passes the result to the OnConfirmCancelListener from the
 * constructor. initLayout applies the common style and swaps the labels of the shared button pair,
 * and onClick follows those labels rather than the view names. As a result, tvConfirm reports
 * onCancel and tvCancel reports onConfirm, each after the dialog is dismissed.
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
import net.landarex.club.databinding.PersonDialogEditPersonalDataBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 编辑个人资料对话框
 *
 */
public class EditPersonalDataDialog extends BaseDialog<CommonHolder> {
    private PersonDialogEditPersonalDataBinding mBinding;

    /**
     * May be null; a tap then only dismisses the dialog.
     */
    private OnConfirmCancelListener                         mListener;

    public EditPersonalDataDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogEditPersonalDataBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        ///No Data
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The view named tvCancel shows the confirm text and tvConfirm shows the cancel text;
        // onClick relies on this exact pairing.
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void onClick(View view) {
        // tvConfirm carries the cancel label, so this branch reports onCancel; the next branch
        // does the reverse for tvCancel.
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
