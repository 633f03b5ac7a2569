/*
 * Shows a two-button delete confirmation and reports the choice through OnConfirmCancelListener.
 * The constructor stores the listener, and initRootView inflates the binding that every later step
 * uses. initLayout labels the shared confirm/cancel include, and onClick dismisses the dialog
 * before calling back. setDeleteTitle and setDeleteDetail fill the title and the optional detail
 * text.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogConfirmDaleteBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 确认取消对话框
 */
public class ConfirmDeleteDialog extends BaseDialog<CommonHolder> {
    private OnConfirmCancelListener mListener;
    private HomeDialogConfirmDaleteBinding mBinding;

    public ConfirmDeleteDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        mListener=listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=HomeDialogConfirmDaleteBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The labels are crossed: the view named tvConfirm shows the cancel text and tvCancel
        // shows the confirm text. onClick maps each view back to the callback that matches its
        // label.
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.cancel);
        mBinding.includeConfirmCancel.tvCancel.setText(R.string.confirm);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvCancel,mBinding.includeConfirmCancel.tvConfirm);
    }

    /**
     * Besides setting the text, this forces the detail view visible, so it overrides whatever
     * visibility the layout gave it. It needs mBinding, so it works only after initRootView has
     * run.
     */
    public void setDeleteDetail(@StringRes int detailRes){
        mBinding.tvDeleteDetail.setText(detailRes);
        mBinding.tvDeleteDetail.setVisibility(View.VISIBLE);
    }

    public void setDeleteTitle(int titleRes){
        mBinding.tvDeleteTitle.setText(titleRes);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping tvConfirm, which carries the cancel label, closes the dialog and calls onCancel.
        // tvCancel, which carries the confirm label, calls onConfirm. With a null listener the tap
        // only closes the dialog.
        if(v==mBinding.includeConfirmCancel.tvConfirm){
            dismiss();
            if(mListener!=null){
                mListener.onCancel();
            }
        }else if(v==mBinding.includeConfirmCancel.tvCancel){
            dismiss();
            if(mListener!=null){
                mListener.onConfirm();
            }
        }
    }
}
