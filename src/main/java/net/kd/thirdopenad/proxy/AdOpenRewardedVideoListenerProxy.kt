package net.kd.thirdopenad.proxy

/**
 * Rewarded video callbacks stand alone and do not extend AdListenerProxy.
 */
abstract class AdOpenRewardedVideoListenerProxy {
    abstract fun onRewardedVideoAdLoaded()
    abstract fun onRewardedVideoAdFailedToLoad(errorCode: Int)
    abstract fun onRewardedVideoClick()
    abstract fun onRewardedVideoAdShown()
    abstract fun onRewardedVideoAdClosed()
    abstract fun onRewarded()
    abstract fun onRewardedVideoAdSkip()
    abstract fun onRewardedVideoAdComplete()
}
