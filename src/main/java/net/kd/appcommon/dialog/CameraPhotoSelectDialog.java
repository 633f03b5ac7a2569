/*
 * Shows a top-anchored choice between the album, the camera and cancelling; each choice first
 * closes the dialog, and the album and camera choices then hand off to CameraProxy. The layout
 * comes from a view binding inflated in initRootView, and initLayout, initEvent and onClick all
 * read mBinding, which stays null until then.
 */
package net.kd.appcommon.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.databinding.DialogCameraPhotoSelectBinding;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.R;
import net.kd.base.dialog.BaseDialog;

/**
 * 相册与相机选择对话框
 */
public class CameraPhotoSelectDialog extends BaseDialog<CommonHolder> {
    private static final String TAG = "CameraPhotoSelectDialog";
    private Context mContext;

    private DialogCameraPhotoSelectBinding mBinding;

    public CameraPhotoSelectDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = DialogCameraPhotoSelectBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.TOP).transparentNavigationBar().setAnimations(R.style.dialog_animate_alpha_alpha);
    }

    @Override
    public void initEvent() {
        // The top placeholder view serves as a tap-outside area, so touching it closes the dialog
        // just as Cancel does.
        setOnClickListener(mBinding.vHolderTop, mBinding.tvAlbum, mBinding.tvCamera, mBinding.tvCancel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // This is a separate if, not part of the chain below; the placeholder matches none of the
        // later branches, so a tap on it only dismisses.
        if (v == mBinding.vHolderTop) {
            dismiss();
        }

        if (v == mBinding.tvCancel) {
            dismiss();
        } else if (v == mBinding.tvCamera) {
            // Each branch dismisses before calling the proxy, so the dialog is already closing
            // when the camera or album is opened.
            dismiss();

            $(CameraProxy.class).openCamera();
        } else if (v == mBinding.tvAlbum) {
            dismiss();

            $(CameraProxy.class).openAlbumForSelect();
        }
    }

    @Override
    public void initData() {

    }
}
