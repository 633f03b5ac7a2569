// Stand-in for the Aliyun SDK's CommonUtil: free space on the external storage, in bytes.
package com.aliyun.common.utils;

import android.os.Environment;

public class CommonUtil {
    public static long SDFreeSize() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
