/*
 * Shows a yes/no prompt built on the shared confirm/cancel include layout and passes the user's
 * choice to an optional OnConfirmCancelListener. initLayout, initEvent and onClick all read the
 * binding that initRootView creates, so they depend on running after it. Either button closes the
 * dialog first and then notifies the listener.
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
import net.landarex.club.databinding.PersonDialogPersonSaveBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class PersonSaveTipDialog extends BaseDialog<CommonHolder> {

    private PersonDialogPersonSaveBinding mBinding;
    /**
     * May be null. Taps then only close the dialog.
     */
    private net.landarex.club.home.listener.OnConfirmCancelListener mListener;

    public PersonSaveTipDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogPersonSaveBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        // The cancel button is labelled "no" and the confirm button "yes", so onConfirm means the
        // user answered yes.
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.no);
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.yes);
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
        // Views are matched by reference against the inflated binding. Any other view that reaches
        // this handler is ignored.
        if(v == mBinding.includeConfirmCancel.tvConfirm) {
            // The dialog is dismissed before the callback, so it is already closing when the
            // listener runs.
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
