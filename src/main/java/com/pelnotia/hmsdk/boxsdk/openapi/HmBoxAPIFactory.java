/*
 * Static entry point that gives the caller a new HmBoxApiImpl for each call.
 */
package com.pelnotia.hmsdk.boxsdk.openapi;

import android.content.Context;
import android.util.Log;

public class HmBoxAPIFactory {
    public static IHmBoxAPI sBox;
    private static final String TAG = "HmBox.Sdk.HmFactory";

    /**
     * Throws even when the constructor is invoked by reflection.
     */
    private HmBoxAPIFactory() {
        throw new RuntimeException(HmBoxAPIFactory.class.getSimpleName()
                + " should not be instantiated");
    }

    /**
     * Each call returns a fresh instance bound to this context and appId; nothing is cached.
     */
    public static IHmBoxAPI createHmBoxAPI(Context context, String appId) {
        Log.d(TAG, "createHmBoxAPI, appId = " + appId);
        return new HmBoxApiImpl(context, appId);
    }

}
