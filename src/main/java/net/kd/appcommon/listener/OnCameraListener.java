/*
 * Callbacks receiving either a picked album image URI or a captured camera photo file.
 */
package net.kd.appcommon.listener;

import android.net.Uri;

import java.io.File;

public interface OnCameraListener {

    void onGetAlbum(Uri uri);

    void onGetCameraPhoto(File file);

}
