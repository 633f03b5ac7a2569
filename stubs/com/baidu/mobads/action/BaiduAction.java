// Stand-in for Baidu's ad-attribution BaiduAction (OCPC SDK): attribution is not rebuilt, so actions are only logged.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

public class BaiduAction {
    private static final String TAG = "BaiduAction";

    public static void init(Context context, long appId, String appKey) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void logAction(String action) {
        Log.d(TAG, "logAction " + action);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
