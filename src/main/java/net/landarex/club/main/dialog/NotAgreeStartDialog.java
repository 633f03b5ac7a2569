/*
 * Shows agree and decline buttons. Either one closes the dialog and then reports the choice
 * through the optional OnStartListener as onAgree or onNotAgree.
 */
package net.landarex.club.main.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.MainDialogNotAgreeStartBinding;
import net.landarex.club.home.listener.OnStartListener;

/**
 * 用户不同意使用App对话框
 */
public class NotAgreeStartDialog extends BaseDialog<CommonHolder> {

    private MainDialogNotAgreeStartBinding mBinding;

    /**
     * May be null; a click then only closes the dialog.
     */
    private OnStartListener mListener;

    public NotAgreeStartDialog(Context context, OnStartListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = MainDialogNotAgreeStartBinding.inflate(inflater);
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
        setOnClickListener(mBinding.tvAgree, mBinding.tvNoAgree);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismissal comes before the callback, so a listener that opens another dialog does so
        // after this one has closed.
        if (v == mBinding.tvAgree) {
            dismiss();
            if (mListener != null) {
                mListener.onAgree();
            }
        } else if (v == mBinding.tvNoAgree) {
            dismiss();
            if (mListener != null) {
                mListener.onNotAgree();
            }
        }
    }
}
