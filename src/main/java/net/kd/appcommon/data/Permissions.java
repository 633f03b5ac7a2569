/*
 * Request codes and groups of Android permissions, paired by name, so a result handler can tell
 * which group was asked for.
 */
package net.kd.appcommon.data;

import android.Manifest;

public interface Permissions {
    /**
     * Codes 201 to 206 differ from each other and from the camera codes 100 and 101.
     */
    int REQUEST_ALL_PERMISSION_CODE = 201;
    int REQUEST_LOCATION_PERMISSION_CODE = 202;
    int REQUEST_STORAGE_PERMISSION_CODE = 203;
    int REQUEST_CAMERA_PERMISSION_CODE = 204;
    int REQUEST_CAMERA_STORAGE_PERMISSION_CODE = 205;
    /**
     * This code has no matching permission array here.
     */
    int REQUEST_OVERLAY_WINDOW_CODE = 206;

    /**
     * Despite its name, this holds only the storage and phone-state permissions. Location and
     * camera sit in their own arrays.
     */
    String[] ALL_REQUEST_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    String[] CAMERA_STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
}
