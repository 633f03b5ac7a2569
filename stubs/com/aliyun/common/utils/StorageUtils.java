// Stand-in for the Aliyun SDK's StorageUtils: the app's cache directory, external when mounted.
package com.aliyun.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
