/*
 * Asks whether to change the trade password: cancel only closes it, while change closes it and
 * then notifies the listener given to setOnTradePasswordChangeListener.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogTradePasswordChangeBinding;
import net.landarex.club.person.listener.OnTradePasswordChangeListener;

/**
 * @desc 修改交易密码提示
 */
public class TradePasswordChangeDialog extends BaseDialog<CommonHolder> {
    private PersonDialogTradePasswordChangeBinding mBinding;
    /**
     * May stay null; then the change button just closes the dialog.
     */
    private OnTradePasswordChangeListener mListener;

    public TradePasswordChangeDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonDialogTradePasswordChangeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        // Only views registered here reach onClick, which tells them apart by identity against the
        // binding made in initRootView.
        setOnClickListener(mBinding.tvCancel, mBinding.tvChange);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvCancel) {
            dismiss();
        } else if (v == mBinding.tvChange) {
            // Dismiss runs before the callback, so the listener acts after the prompt has begun
            // closing.
            dismiss();
            if (mListener != null) {
                mListener.onChange();
            }
        }
    }

    public void setOnTradePasswordChangeListener(OnTradePasswordChangeListener l) {
        this.mListener = l;
    }
}
