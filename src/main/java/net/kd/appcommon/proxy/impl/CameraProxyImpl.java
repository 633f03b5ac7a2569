package net.kd.appcommon.proxy.impl;

import android.content.Intent;

import java.io.File;

import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.listener.OnSelPicListener;

/**
 * 拍照代理接口：打开相机、相册，回传结果
 */
public interface CameraProxyImpl extends OnCameraListener {
    void setOnSelPicListener(OnSelPicListener listener);

    File openCamera();

    void showCameraPhotoSelectDialog();

    void openAlbumForSelect();

    void activityResult(int requestCode, int resultCode, Intent data);
}
