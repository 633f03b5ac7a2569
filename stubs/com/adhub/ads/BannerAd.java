// Stand-in for AdHub's BannerAd (AdHub ad SDK): loads answer no-fill.
package com.adhub.ads;

import android.content.Context;
import android.view.ViewGroup;

public class BannerAd {
    private BannerAdListener listener;

    public BannerAd(Context context, String adUnitId, BannerAdListener listener, long timeoutMs) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp, ViewGroup container) {
        // The failure is posted, so a destroy before it runs means no callback.
        AdHubs.post(() -> {
            BannerAdListener l = listener;
            if (l != null) l.onAdFailed(AdHubs.ERROR_NO_AD);
        });
    }

    public void destroy() {
        listener = null;
    }
}
