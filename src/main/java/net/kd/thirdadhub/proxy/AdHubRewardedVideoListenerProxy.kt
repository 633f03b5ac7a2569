/*
 * Callbacks for a rewarded video ad: load success or failure with an error code, shown, clicked,
 * reward granted and closed; it does not extend AdListenerProxy.
 */
package net.kd.thirdadhub.proxy

interface AdHubRewardedVideoListenerProxy {
    /** 激励视频奖励监听  */
    fun onRewarded()

    /** 激励视频展示监听  */
    fun onRewardedVideoAdShown()

    /**
     * 激励视频加载失败
     */
    fun onRewardedVideoAdFailedToLoad(errorCode: Int)

    /** 激励视频点击监听  */
    fun onRewardedVideoClick()

    /** 广告加载成功  */
    fun onRewardedVideoAdLoaded()

    /** 广告关闭  */
    fun onRewardedVideoAdClosed()
}
