// Stand-in for Pangle's TTAdSdk (ByteDance open ad SDK): ads are not rebuilt, so every ad request
// answers the listener's onError with "no ad" (20001) on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final int ERROR_NO_AD = 20001;
    private static final String NO_AD = "no ad fill";
    private static TTAdConfig config;

    private static final TTAdManager MANAGER = context -> new TTAdNative() {
        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            post(() -> listener.onError(ERROR_NO_AD, NO_AD));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            post(() -> listener.onError(ERROR_NO_AD, NO_AD));
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
            post(() -> listener.onError(ERROR_NO_AD, NO_AD));
        }
    };

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static synchronized boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
