/*
 * Common-styled dialog asking whether to save the video as a draft, with save and don't-save
 * buttons reported to the listener passed at construction. Root inflation, click registration and
 * styling all come from the base dialog's init hooks.
 */
package net.landarex.club.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.VideoDialogSaveVideoBinding;

public class SaveVideoDraftDialog extends BaseDialog<CommonHolder> {

    private VideoDialogSaveVideoBinding mBinding;
    private OnSaveClickListener mListener;

    public SaveVideoDraftDialog(Context context, OnSaveClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // Both buttons read mBinding, which exists only after initRootView has inflated the
        // layout.
        setOnClickListener(mBinding.tvSave, mBinding.tvUnsave);
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public Object initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = VideoDialogSaveVideoBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The dialog closes before calling back, so whichever button is tapped, it is already
        // dismissed when onSave or onCancel runs.
        dismiss();
        if (view == mBinding.tvSave) {
            mListener.onSave();

        } else if (view == mBinding.tvUnsave) {
            mListener.onCancel();

        }
    }

    public interface OnSaveClickListener {
        void onSave();
        void onCancel();
    }
}
