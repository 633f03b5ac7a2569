/*
 * Launches the system image picker or the camera from the entrusted activity and routes the result
 * back to listeners. openAlbumForSelect and openCamera start activities with request codes 2000
 * and 2001. The activity must forward its results into activityResult, which matches those same
 * codes. The camera path stores its target in mCameraSaveFile, so the file reported on a result is
 * whichever one openCamera created last. Each result goes first to the activity, if it implements
 * OnCameraListener, and then to the listener set through setOnSelPicListener.
 */
package net.landarex.club.common.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import java.io.File;
import java.util.List;
import java.util.UUID;

import net.kd.baseutils.utils.ViewUtils;
import net.landarex.club.R;
import net.landarex.club.common.dialog.CameraPhotoSelectDialog;
import net.landarex.club.common.listener.OnCameraListener;
import net.landarex.club.common.listener.OnSelPicListener;
import net.landarex.club.common.proxy.impl.CameraProxyImpl;

/**
 * 功能：相机工具
 */
public class CameraProxy extends BaseProxy<BaseActivity> implements CameraProxyImpl {

    private CameraPhotoSelectDialog mCameraPhotoSelectDialog;
    //照相保存的文件
    private File mCameraSaveFile;

    private OnSelPicListener mSelPicListener;

    @Override
    public void openAlbumForSelect() {
        Intent intent = new Intent();
        // 激活系统图库，选择一张图片,可以设置是否能选择用GIF格式图片
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // Checks that some app can handle the image content request before launching it; when none
        // is installed, a toast is shown instead.
        List<ResolveInfo> resolveInfos = getEntrust().getPackageManager()
                .queryIntentActivities(intent, 0);
        if (resolveInfos != null && resolveInfos.size() != 0) {
            getEntrust().startActivityForResult(intent, 2000);
        } else {
            ViewUtils.showToast(R.string.no_install_album_app);
        }
    }

    @Override
    public File openCamera() {
        // Returns null without launching when external storage is not mounted or the folder cannot
        // be created, so callers must handle a null file.
        String sdStatus = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(sdStatus)) {
            return null;
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (folder == null) {
            // Fallback folder under the external storage root, used when the public DCIM directory
            // is unavailable.
            folder = new File(Environment.getExternalStorageDirectory(), "pelvovik");
        }
        if (!folder.exists()) {
            boolean result = folder.mkdirs();
            if (!result) {
                //创建文件失败
                return null;
            }
        }
        // A random UUID name keeps each capture from overwriting an earlier one.
        mCameraSaveFile = new File(folder, UUID.randomUUID().toString() + ".jpg");
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N on, file URIs cannot be handed to other apps, so a FileProvider content
        // URI is passed together with a read grant. The authority used is the package name, so a
        // provider declared with that authority is required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(getEntrust(),
                    getEntrust().getPackageName(), mCameraSaveFile);
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            // 将拍取的照片保存到指定URI
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraSaveFile));
        }
        getEntrust().startActivityForResult(intentCamera, 2001);
        return mCameraSaveFile;
    }

    /**
     * 显示照相机选择弹窗
     */
    @Override
    public void showCameraPhotoSelectDialog() {
        // The dialog is created lazily once and reused on later calls.
        if (mCameraPhotoSelectDialog == null) {
            mCameraPhotoSelectDialog = new CameraPhotoSelectDialog(getEntrust());
        }
        mCameraPhotoSelectDialog.show();
    }

    @Override
    public void setOnSelPicListener(OnSelPicListener listener) {
        mSelPicListener = listener;
    }

    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, so no listener is told.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2000:
                    if (data != null) {
                        Uri uri = data.getData();
                        onGetAlbum(uri);
                    }
                    break;
                case 2001:
                    // The camera result carries no data here; the photo is read from the file that
                    // openCamera prepared.
                    onGetCameraPhoto(mCameraSaveFile);
                    break;
            }
        }
    }

    /**
     * 相册图片
     *
     * @param uri 图片资源
     */
    @Override
    public void onGetAlbum(Uri uri) {
        // Both receivers can be notified: the activity first, then the separately set listener.
        if (getEntrust() instanceof OnCameraListener) {
            ((OnCameraListener) getEntrust()).onGetAlbum(uri);
        }
        if (mSelPicListener != null) {
            mSelPicListener.onGetAlbum(uri);
        }
    }

    /**
     * 拍照获取图片
     */
    @Override
    public void onGetCameraPhoto(File file) {
        if (getEntrust() instanceof OnCameraListener) {
            ((OnCameraListener) getEntrust()).onGetCameraPhoto(file);
        }
        if (mSelPicListener != null) {
            mSelPicListener.onGetCameraPhoto(file);
        }
    }
}
