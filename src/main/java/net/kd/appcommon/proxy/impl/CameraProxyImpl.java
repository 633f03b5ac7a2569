package net.kd.appcommon.proxy.impl;

import android.content.Intent;

import java.io.File;

import net.kd.appcommon.listener.OnCameraListener;
import net.kd.appcommon.listener.OnSelPicListener;

/**
 * description：拍照代理器接口，封装摄像机、照片选择相关业务
 */
public interface CameraProxyImpl extends OnCameraListener {
     /**
     * 选择照片回调
     */
    void setOnSelPicListener(OnSelPicListener onSelPicListener);

    /**
     * 打开相机
     */
     File openCamera();

    /**
     * 选择相机或相册
     */
     void showCameraPhotoSelectDialog();

    /**
     * 打开相册
     */
    void openAlbumForSelect();
    /**
     * 相机或相册选择结果回调
     */
    void activityResult(int requestCode,int resultCode,Intent data);
}
