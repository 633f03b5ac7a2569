/*
 * Prompts the user to set a trade password; its one wired button closes the dialog and then calls
 * onConfirm on the listener passed to the constructor.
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
import net.landarex.club.databinding.PersonDialogTradePasswordSetBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * @desc 交易密码设置提示
 */
public class TradePasswordSetTipDialog extends BaseDialog<CommonHolder> {
    private PersonDialogTradePasswordSetBinding mBinding;
    /**
     * Only onConfirm is called from this class, and a null listener just skips the callback.
     */
    private OnConfirmCancelListener mListener;

    public TradePasswordSetTipDialog(Context context, OnConfirmCancelListener l) {
        super(context);
        this.mListener = l;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonDialogTradePasswordSetBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        // Relabels the right-hand button of the included confirm/cancel layout, which is the only
        // view this dialog handles.
        mBinding.includeConfirmCancel.tvBottomRight.setText(R.string.withdraw_set);
    }

    @Override
    public void initEvent() {
        // Other views in the included layout are not registered, so tapping them does not reach
        // onClick.
        setOnClickListener(mBinding.includeConfirmCancel.tvBottomRight);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvBottomRight) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        }
    }
}
