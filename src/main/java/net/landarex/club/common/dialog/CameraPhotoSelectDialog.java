/*
 * Full-screen dialog, pinned to the top with a fade animation, that lets the user choose between
 * camera and album. Each choice dismisses the dialog, then hands off to CameraProxy obtained
 * through $().
 */
package net.landarex.club.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.databinding.DialogCameraPhotoSelectBinding;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;

public class CameraPhotoSelectDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "CameraPhotoSelectDialog";

    private DialogCameraPhotoSelectBinding mBinding;
    private Context mContext;

    public CameraPhotoSelectDialog(Context context) {
        // Uses a device-default light theme without an action bar instead of the default dialog
        // theme.
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DialogCameraPhotoSelectBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.TOP).transparentNavigationBar().setAnimations(R.style.dialog_animate_alpha_alpha);
    }

    @Override
    public void initEvent() {
        // vHolderTop is included so that taps on that area close the dialog, as cancel does.
        setOnClickListener(mBinding.vHolderTop,mBinding.tvAlbum, mBinding.tvCamera, mBinding.tvCancel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Checked on its own rather than in the chain below; a given view matches at most one
        // branch, so the outcome is the same.
        if (v == mBinding.vHolderTop) {
            dismiss();
        }
        if (v == mBinding.tvCancel) {
            dismiss();
        } else if (v == mBinding.tvCamera) {
            dismiss();
            $(CameraProxy.class).openCamera();
        } else if (v == mBinding.tvAlbum) {
            dismiss();
            $(CameraProxy.class).openAlbumForSelect();
        }
    }

    @Override
    public void initData() { }
}
