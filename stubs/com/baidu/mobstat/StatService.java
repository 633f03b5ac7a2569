// Stand-in for Baidu Mobile Statistics' StatService (mtj SDK): analytics is not rebuilt, so events are only logged.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static final String TAG = "StatService";

    public static void setAppKey(String appKey) {
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void autoTrace(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        Log.d(TAG, "onEvent " + eventId + " " + label + " " + acc);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
