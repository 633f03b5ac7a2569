/*
 * Bottom sheet offering a new post or article, a new video and the drafts box, plus a cancel
 * button. Every click dismisses first. Post, video and draft clicks are then forwarded to
 * OnPostVideoSelectListener if one is set, while cancel only closes. setSendType and setDraftCount
 * write straight into the inflated views, so they work only after initRootView has created the
 * binding.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogPostSpecialColumnBinding;
import net.landarex.club.home.listener.OnPostVideoSelectListener;

/**
 * description ：  发贴，发视频，文章选择
 */
public class PostVideoSelectDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "PostVideoSelectDialog";

    private HomeDialogPostSpecialColumnBinding mBinding;

    private OnPostVideoSelectListener mListener;

    public PostVideoSelectDialog(Context context) {
        // Full-screen light theme without an action bar; initLayout then anchors the content at
        // the bottom and makes the navigation bar transparent.
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogPostSpecialColumnBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        $(DialogProxy.class).transparentNavigationBar();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCancel, mBinding.llSendPost, mBinding.llSendVideo, mBinding.tvDraft);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismissing before any branch is what lets tvCancel work without a branch of its own.
        dismiss();
        if (v == mBinding.llSendPost) { // 发贴
            if (null != mListener) {
                mListener.onPostSelect();
            }
        } else if (v == mBinding.llSendVideo) { // 发视频
            if (null != mListener) {
                mListener.onVideoSelect();
            }
        } else if (v == mBinding.tvDraft) { // 草稿箱
            if (null != mListener) {
                mListener.onDraftSelect();
            }
        }
    }

    public void setOnPostSpecialSelectListener(OnPostVideoSelectListener listener) {
        this.mListener = listener;
    }

    // 是否是文章
    public void setSendType(boolean isArticle) {
        // Only the label changes; a click on llSendPost still reports onPostSelect in both cases.
        if (isArticle) {
            mBinding.tvPostArticle.setText(R.string.home_post_article);
        } else {
            mBinding.tvPostArticle.setText(R.string.home_post_post);
        }
    }

    // 设置草稿的数量
    public void setDraftCount(int count) {
        // The count is inserted into the draft_and_count format string, so 2 shows that text with
        // 2 in place.
        mBinding.tvDraft.setText(getContext().getString(R.string.draft_and_count, count));
    }

}
