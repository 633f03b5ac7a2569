// Stand-in for AdHub's SplashAd (AdHub ad SDK): the request starts on construction and answers no-fill.
package com.adhub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private AdListener listener;

    public SplashAd(Context context, ViewGroup container, View skipView, String adUnitId, AdListener listener, long timeoutMs) {
        this.listener = listener;
        AdHubs.post(() -> {
            AdListener l = this.listener;
            if (l != null) l.onAdFailedToLoad(AdHubs.ERROR_NO_AD);
        });
    }

    public void cancel(Context context) {
        listener = null;
    }
}
