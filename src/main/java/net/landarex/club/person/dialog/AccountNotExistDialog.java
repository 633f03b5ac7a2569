/*
 * Shows a one-button notice dialog. The shared confirm/cancel bar is reused with its divider and
 * cancel button hidden, so only confirm can be reached. The base dialog inflates the view in
 * initRootView, after which initLayout applies the common dialog styling and any tip text, and
 * initEvent wires the buttons to onClick. Each button closes the dialog before calling the
 * matching listener method, if a listener was given.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogAccountNotExistBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class AccountNotExistDialog extends BaseDialog<CommonHolder> {
    private PersonDialogAccountNotExistBinding mBinding;
    private OnConfirmCancelListener mListener;
    private String mTipContent;

    public AccountNotExistDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonDialogAccountNotExistBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.GONE);
        mBinding.includeConfirmCancel.tvCancel.setVisibility(View.GONE);
        // The stored tip is applied only here; null or empty text keeps the layout's default
        // content.
        if (!TextUtils.isEmpty(mTipContent)) {
            mBinding.tvContent.setText(mTipContent);
        }
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    public void setTipContent(String tipContent){
        mTipContent = tipContent;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            // Dismissal comes before the callback, so the listener runs with the dialog already
            // closed.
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
