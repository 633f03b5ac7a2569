package net.kd.appcommon.listener;

import android.net.Uri;

import java.io.File;

/**
 * 选择图片监听，注册在CameraProxy上，在宿主页面之后收到结果
 */
public interface OnSelPicListener {
    void onGetAlbum(Uri uri);

    void onGetCameraPhoto(File file);
}
