// Stand-in for AdHub's NativeAd (AdHub ad SDK): loads answer no-fill.
package com.adhub.ads;

import android.content.Context;

public class NativeAd {
    private NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeoutMs, int template) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        // The failure is posted, so a destroy before it runs means no callback.
        AdHubs.post(() -> {
            NativeAdListener l = listener;
            if (l != null) l.onAdFailed(AdHubs.ERROR_NO_AD);
        });
    }

    public void destroy() {
        listener = null;
    }
}
