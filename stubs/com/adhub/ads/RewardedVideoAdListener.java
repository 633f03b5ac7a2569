// Stand-in for AdHub's RewardedVideoAdListener (AdHub ad SDK).
package com.adhub.ads;

public interface RewardedVideoAdListener {
    void onRewarded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdShown();

    void onRewardedVideoAdClosed();

    void onRewardedVideoClick();
}
