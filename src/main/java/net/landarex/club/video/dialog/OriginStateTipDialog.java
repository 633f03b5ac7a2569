/*
 * Tip dialog with common styling whose only wired control is a confirm button that closes it;
 * nothing is reported back to the caller.
 */
package net.landarex.club.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.VideoDialogOriginStateTipBinding;

public class OriginStateTipDialog extends BaseDialog<CommonHolder> {

    private VideoDialogOriginStateTipBinding mBinding;

    public OriginStateTipDialog(Context context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // mBinding is assigned only in initRootView, so this relies on the root view having been
        // inflated before initEvent runs.
        setOnClickListener(mBinding.includeConfirm.tvBottomRight);
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = VideoDialogOriginStateTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == mBinding.includeConfirm.tvBottomRight) {
            dismiss();
        }
    }
}
