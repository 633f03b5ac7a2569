/*
 * Confirmation dialog asking whether to abandon sending a post. It wires the shared confirm and
 * cancel buttons of an included layout. On either tap it closes itself, then reports the choice to
 * an optional OnConfirmCancelListener.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.HomeDialogCancelSendPostBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class CancelSendPostTipDialog extends BaseDialog<CommonHolder> {

    private HomeDialogCancelSendPostBinding mBinding;
    private OnConfirmCancelListener mListener;

    public CancelSendPostTipDialog(@NonNull Context context,OnConfirmCancelListener listener) {
        super(context);

        // May be null; onClick checks it before each callback.
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeDialogCancelSendPostBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        // Only these two views route clicks to onClick.
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm,
                mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss before notifying, so the listener runs after the dialog has
        // closed; taps on other views are ignored.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();

            //确认取消发帖
            if (mListener != null) {
                mListener.onConfirm();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel){
            dismiss();

            //确认不取消发帖
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }
}
