package net.kd.appcommon.listener;

import android.net.Uri;

import java.io.File;

/**
 * CameraProxy hands album and camera results to a host activity that implements this.
 */
public interface OnCameraListener {
    void onGetAlbum(Uri uri);

    void onGetCameraPhoto(File file);
}
