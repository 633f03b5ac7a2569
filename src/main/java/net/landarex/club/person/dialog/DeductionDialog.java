/*
 * Asks the user to confirm or cancel and forwards the answer to the OnConfirmCancelListener given
 * in the constructor. Its views come from the layout binding that initRootView inflates, and
 * initLayout, initEvent and onClick all read that binding, so they depend on initRootView running
 * first. initLayout applies the common dialog style and gives the shared confirm/cancel pair
 * swapped labels, and onClick follows those labels.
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
import net.landarex.club.databinding.PersonDialogDeductionBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 扣除确认对话框
 *
 */
public class DeductionDialog extends BaseDialog<CommonHolder> {
    /**
     * Set in initRootView and read by initLayout, initEvent and onClick, all of which need the
     * root view already inflated.
     */
    private PersonDialogDeductionBinding mBinding;

    private OnConfirmCancelListener      mListener;

    public DeductionDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogDeductionBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The cancel-side view gets the confirm text and the confirm-side view gets the cancel
        // text; keep this label order in step with the branches in onClick.
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
    }

    @Override
    public void initEvent() {
        // Wires both views to this dialog's onClick; the order of the arguments does not affect
        // dispatch, which compares view identity.
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void initData() {
        ///No Data
    }

    /**
     * Dispatch goes by label, not view: the cancel-labelled tvConfirm fires onCancel and the
     * confirm-labelled tvCancel fires onConfirm, each after dismissing. A null listener makes both
     * only close.
     */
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
