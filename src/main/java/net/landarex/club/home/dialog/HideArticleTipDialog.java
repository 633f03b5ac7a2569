/*
 * Asks whether to hide an article using a confirm/cancel pair from an included layout. Either
 * button closes the dialog first and then reports the choice to the listener given to the
 * constructor.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogHideArticleTipBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * description ： 是否隐藏文章  弹窗
 */
public class HideArticleTipDialog extends BaseDialog<CommonHolder> {

    private HomeDialogHideArticleTipBinding mBinding;

    /**
     * May be null, in which case both buttons only close the dialog.
     */
    private OnConfirmCancelListener mListener;

    public HideArticleTipDialog(Context context, OnConfirmCancelListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogHideArticleTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Applies the proxy's shared dialog setup; no width, gravity or background is set here.
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        // Both buttons live in the included confirm/cancel layout, so onClick matches them by the
        // ids tv_confirm and tv_cancel rather than by view reference.
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_confirm) {
            // Dismissal comes before the callback, so the listener runs with the dialog already
            // closing.
            dismiss();
            if (null != mListener) {
                mListener.onConfirm();
            }
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
            if (null != mListener) {
                mListener.onCancel();
            }
        }
    }
}
