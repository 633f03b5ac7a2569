// Stand-in for AdHub's BannerAdListener (AdHub ad SDK).
package com.adhub.ads;

public interface BannerAdListener {
    void onAdFailed(int errorCode);

    void onAdLoaded();

    void onAdShown();

    void onAdClosed();

    void onAdClick();
}
