package com.pelnotia.hmsdk;

import android.content.Context;
import android.util.Log;

import com.pelnotia.hmsdk.open.HmSdk;

/**
 * 黑米小助手: starts the box SDK (HmSdk) at application start, only on the channels that use it.
 */
public class HeiMiManager {
    private static final String TAG = "HeiMiManager";

    /** What the app gives the SDK at start. */
    public interface InitProxy {
        Context getContext();
    }

    /**
     * @param isInit false leaves the SDK untouched (channels without the box)
     * @return whether the SDK is ready
     */
    public static boolean init(InitProxy proxy, boolean isInit, String appId, String appKey) {
        if (!isInit || proxy == null) {
            return false;
        }
        boolean ok = HmSdk.getInstance().init(proxy.getContext(), appId, appKey);
        Log.i(TAG, "init->" + ok);
        return ok;
    }
}
