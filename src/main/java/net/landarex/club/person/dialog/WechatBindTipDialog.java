/*
 * Asks a yes-or-no question about binding WeChat and forwards the answer: the confirm view,
 * captioned yes, calls onConfirm, and the cancel view, captioned no, calls onCancel, each after
 * the dialog is dismissed.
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
import net.landarex.club.databinding.PersonDialogWechatBindTipBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * @desc 微信绑定弹框
 */
public class WechatBindTipDialog extends BaseDialog<CommonHolder> {
    private PersonDialogWechatBindTipBinding mBinding;
    /**
     * Set once in the constructor; may be null, in which case both buttons only close the dialog.
     */
    private OnConfirmCancelListener mListener;

    public WechatBindTipDialog(Context context, OnConfirmCancelListener l) {
        super(context);
        this.mListener = l;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonDialogWechatBindTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();

        // Captions are applied in code, so changing the wording means changing these resource ids.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.yes);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.no);
    }

    /**
     * 初始化监听
     */
    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            // Dismissal happens before the callback on both branches, so the callback runs with
            // the dialog already closing.
            dismiss();
            if (null != mListener) {
                mListener.onConfirm();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (null != mListener) {
                mListener.onCancel();
            }
        }
    }
}
