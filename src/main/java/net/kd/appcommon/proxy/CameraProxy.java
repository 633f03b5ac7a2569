/*
 * Opens the gallery or the camera from the entrusted activity and hands the chosen image back.
 * Both start an activity for result, with request code 100 for the gallery and 101 for the camera.
 * activityResult must be called from the activity's onActivityResult and dispatches by those
 * codes. The camera path keeps its output file in mCameraSaveFile between openCamera and the
 * result. Results go to the activity when it implements OnCameraListener, and also to any listener
 * set with setOnSelPicListener.
 */
package net.kd.appcommon.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;
import java.util.UUID;

import net.kd.appcommon.R;
import net.kd.appcommon.dialog.CameraPhotoSelectDialog;
import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.listener.OnSelPicListener;
import net.kd.appcommon.proxy.impl.CameraProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseutils.utils.ToastUtils;

/**
 * 需实现OnCameraListener以便接收图片，并调用CameraProxy相应方法以便打开相机相册
 */
public class CameraProxy extends BaseProxy<BaseActivity> implements CameraProxyImpl {

    /**
     * Set by each openCamera call and read when request 101 returns; it stays null if the camera
     * was never opened through this proxy.
     */
    private File mCameraSaveFile;
    private OnSelPicListener mSelPicListener;

    /**
     * 打开相册进行选图
     */
    @Override
    public void openAlbumForSelect() {
        Intent intent = new Intent();
        //开启Pictures画面Type设定为image
        intent.setType("image/*");
        //使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // Checks that some installed activity can handle an image GET_CONTENT intent; if none can,
        // a toast is shown instead of starting one.
        PackageManager manager = getEntrust().getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
        if(infos == null || infos.size() == 0){
            ToastUtils.showToast(R.string.no_install_album_app);
            return;
        }

        //取得相片后返回到activityResult
        getEntrust().startActivityForResult(intent, 100);
    }

    /**
     * 开启相机
     *
     * @return 返回拍照照片的文件
     */
    @Override
    public File openCamera() {
        // Returns null, and starts no camera, when external storage is not mounted or the target
        // folder cannot be created.
        if(!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir = dir == null ? new File(Environment.getExternalStorageDirectory(), "") : dir;
        if(dir.exists() || dir.mkdirs()){

            // A random UUID file name keeps each shot from overwriting an earlier one in the
            // folder.
            mCameraSaveFile = new File(dir, UUID.randomUUID().toString() + ".jpg");
            //创建照相意图
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //设置相机拍摄图像保存的地址
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //自7.0开始使用content provider封装
                Uri contentUri = FileProvider.getUriForFile(getEntrust(), getEntrust().getPackageName(), mCameraSaveFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraSaveFile));
            }

            //调取相机
            getEntrust().startActivityForResult(intent, 101);

            return mCameraSaveFile;
        }
        return null;
    }


    private CameraPhotoSelectDialog mCameraPhotoSelectDialog;

    /**
     * 显示选择拍照照片对话框
     */
    @Override
    public void showCameraPhotoSelectDialog() {
        // The dialog is created once for each proxy and reused on later calls.
        if (mCameraPhotoSelectDialog == null) {
            mCameraPhotoSelectDialog = new CameraPhotoSelectDialog(getEntrust());
        }

        mCameraPhotoSelectDialog.show();
    }


    @Override
    public void setOnSelPicListener(OnSelPicListener listener) {
        mSelPicListener = listener;
    }

    /**
     * 需放在activity的onActivityResult中
     */
    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored; a gallery result without data is also dropped.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 100) {
            if(data != null)
                onGetAlbum(data.getData());
        } else if (requestCode == 101) {
            onGetCameraPhoto(mCameraSaveFile);
        }
    }

    /**
     * 将相册选图结果回调给实现了OnCameraListener的页面及mSelPicListener
     *
     * @param uri 回参
     */
    @Override
    public void onGetAlbum(Uri uri) {
        if(getEntrust() instanceof OnCameraListener)
            ((OnCameraListener)getEntrust()).onGetAlbum(uri);

        if (mSelPicListener != null)
            mSelPicListener.onGetAlbum(uri);
    }

    /**
     * 将拍照结果回调给实现了OnCameraListener的页面及mSelPicListener
     *
     * @param file 回参
     */
    @Override
    public void onGetCameraPhoto(File file) {
        if(getEntrust() instanceof OnCameraListener)
            ((OnCameraListener)getEntrust()).onGetCameraPhoto(file);

        if (mSelPicListener != null)
            mSelPicListener.onGetCameraPhoto(file);
    }
}
