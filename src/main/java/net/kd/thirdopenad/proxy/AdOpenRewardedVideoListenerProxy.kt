package net.kd.thirdopenad.proxy

/**
 * OpenAd 激励视频回调; every callback is empty, override what is needed.
 */
open class AdOpenRewardedVideoListenerProxy {
    open fun onRewarded() {
    }

    open fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    open fun onRewardedVideoAdLoaded() {
    }

    open fun onRewardedVideoAdShown() {
    }

    open fun onRewardedVideoAdSkip() {
    }

    open fun onRewardedVideoAdComplete() {
    }

    open fun onRewardedVideoAdClosed() {
    }

    open fun onRewardedVideoClick() {
    }
}
