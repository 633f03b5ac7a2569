// Stand-in for AdHub's NativeAdListener (AdHub ad SDK).
package com.adhub.ads;

import android.view.View;

public interface NativeAdListener {
    void onAdFailed(int errorCode);

    void onAdLoaded(View view);

    void onAdShown();

    void onAdClosed();

    void onAdClick();
}
