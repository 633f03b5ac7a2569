/*
 * Bottom sheet of extra actions on a comment: reply to its author, hide it, report it, or cancel.
 * Each action first dismisses the dialog and then calls the matching method of the
 * OnCommentMoreListener the caller supplies at construction.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.HomeDialogCommentMoreBinding;

/**
 * 评论更多操作dialog
 */
public class CommentMoreDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "CommentMoreDialog";

    private HomeDialogCommentMoreBinding mBinding;

    /**
     * Required: every action except cancel calls it without a null check.
     */
    private OnCommentMoreListener mListener;

    public CommentMoreDialog(@NonNull Context context, OnCommentMoreListener commentMoreListener) {
        // Builds on the platform light, no-action-bar device theme.
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mListener = commentMoreListener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeDialogCommentMoreBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        // Also makes the navigation bar transparent while the sheet is shown.
        $(DialogProxy.class).transparentNavigationBar();
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.tvCancel,
                mBinding.tvHide,
                mBinding.tvReplyUser,
                mBinding.tvReport);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        // Cancel only closes; the other three close and then notify, so the listener runs with the
        // sheet already dismissed.
        if (v == mBinding.tvCancel) {
            dismiss();
        }
        else if (v == mBinding.tvReplyUser) {
            dismiss();
            mListener.onReplyUser();
        }
        else if (v == mBinding.tvHide) {
            dismiss();
            mListener.onHide();
        }
        else if (v == mBinding.tvReport) {
            dismiss();

            mListener.onReport();
        }
    }

    /**
     * Callbacks for the three actions; cancel has none.
     */
    public interface OnCommentMoreListener {
        void onReplyUser();
        void onHide();
        void onReport();
    }
}
