// Stand-in for AdHub's AdHubs (AdHub ad SDK): ads are not rebuilt; init only keeps the app id.
package com.adhub.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdHubs {
    /** Error code reported by every ad load: no ad to serve. */
    static final int ERROR_NO_AD = 3;
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
