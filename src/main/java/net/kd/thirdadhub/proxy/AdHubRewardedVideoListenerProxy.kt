package net.kd.thirdadhub.proxy

/**
 * Standalone; unlike the other proxies it does not extend AdListenerProxy.
 */
abstract class AdHubRewardedVideoListenerProxy {
    /** 激励视频奖励监听  */
    abstract fun onRewarded()

    /** 激励视频展示监听  */
    abstract fun onRewardedVideoAdShown()

    /**
     * 激励视频加载失败
     */
    abstract fun onRewardedVideoAdFailedToLoad(errorCode: Int)

    /** 激励视频点击监听  */
    abstract fun onRewardedVideoClick()

    /** 广告加载成功  */
    abstract fun onRewardedVideoAdLoaded()

    /** 广告关闭  */
    abstract fun onRewardedVideoAdClosed()
}
