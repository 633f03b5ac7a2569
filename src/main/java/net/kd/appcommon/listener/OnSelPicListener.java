/*
 * Callbacks receiving either a picked album image URI or a camera photo file.
 */
package net.kd.appcommon.listener;

import android.net.Uri;

import java.io.File;

/**
 * 功能：选择图片监听
 */
public interface OnSelPicListener {

    void onGetAlbum(Uri uri);

    void onGetCameraPhoto(File file);

}
