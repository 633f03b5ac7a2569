/*
 * Asks the user to confirm or cancel and reports the choice to an optional listener. Each button
 * first dismisses the dialog and then calls onConfirm or onCancel. setTitle changes the prompt
 * text.
 */
package net.landarex.club.social.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.SocialDialogConfirmCancelFollowBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 取消关注二次确认
 */
public class ConfirmCanelFollowDialog extends BaseDialog<CommonHolder> {

    private SocialDialogConfirmCancelFollowBinding mBinding;
    /**
     * May be null; the buttons then only dismiss the dialog.
     */
    private OnConfirmCancelListener mListener;

    public ConfirmCanelFollowDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SocialDialogConfirmCancelFollowBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    /**
     * 设置提示语
     */
    public void setTitle(String title) {
        // mBinding is set only in initRootView, so this must be called after the view has been
        // inflated.
        mBinding.tvCancelTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            // In both branches the dialog is dismissed before the listener runs.
            dismiss();
            if (mListener != null)
                mListener.onConfirm();
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mListener != null)
                mListener.onCancel();
        }
    }
}
