package net.kd.thirdadhub.proxy

/**
 * AdHub 激励视频回调; every callback is empty, override what is needed.
 */
open class AdHubRewardedVideoListenerProxy {
    open fun onRewarded() {
    }

    open fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    open fun onRewardedVideoAdLoaded() {
    }

    open fun onRewardedVideoAdShown() {
    }

    open fun onRewardedVideoAdClosed() {
    }

    open fun onRewardedVideoClick() {
    }
}
