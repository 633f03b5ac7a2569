// Stand-in for AdHub's RewardedVideoAd (AdHub ad SDK): loads answer no-fill, so nothing is ever loaded to show.
package com.adhub.ads;

import android.app.Activity;
import android.content.Context;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeoutMs, int template) {
        this.listener = listener;
    }

    public void loadAd() {
        AdHubs.post(() -> {
            RewardedVideoAdListener l = listener;
            if (l != null) l.onRewardedVideoAdFailedToLoad(AdHubs.ERROR_NO_AD);
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
