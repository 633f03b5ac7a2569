/*
 * Bottom-anchored choice dialog with cancel, change and delete buttons that reports the chosen
 * action to the listener given at construction. The base dialog's hooks build it: initRootView
 * inflates the binding, initEvent registers the three buttons with the base click handling, and
 * initLayout sets bottom gravity and a transparent navigation bar.
 */
package net.landarex.club.video.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.VideoDialogChangeCoverBinding;

public class ChangeCoverDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "ChangeCoverDialog";
    private VideoDialogChangeCoverBinding mBinding;
    private OnChangeCoverClickListener mListener;

    public ChangeCoverDialog(Context context, OnChangeCoverClickListener listener) {
        // Uses the platform DeviceDefault light no-action-bar theme rather than the base dialog's
        // own default.
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mListener = listener;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCancel, mBinding.tvChange, mBinding.tvDelete);
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        $(DialogProxy.class).transparentNavigationBar();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = VideoDialogChangeCoverBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The dialog is dismissed before forwarding, so every button closes it, including cancel,
        // which has no callback. The listener therefore runs after the dialog is gone.
        dismiss();
        if (view == mBinding.tvChange) {
            mListener.onChange();

        } else if (view == mBinding.tvDelete) {
            mListener.onDelete();

        }
    }

    public interface OnChangeCoverClickListener {
        void onChange();
        void onDelete();
    }
}
