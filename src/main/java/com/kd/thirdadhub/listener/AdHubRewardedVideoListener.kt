/*
 * Forwards each RewardedVideoAdListener callback one-to-one to the method of the same name on
 * AdHubRewardedVideoListenerProxy. setProxy stores the proxy and returns this, so
 * AdHubRewardedVideoAd can create and wire the listener in one expression. Until a proxy is set,
 * or while it is null, the callbacks are dropped.
 */
package com.kd.thirdadhub.listener

import com.adhub.ads.RewardedVideoAdListener
import com.kd.thirdadhub.proxy.AdHubRewardedVideoListenerProxy

/**
 * 实现视频广告需要的回调接口
 */
class AdHubRewardedVideoListener : RewardedVideoAdListener {

    private var mProxy : AdHubRewardedVideoListenerProxy? = null

    fun setProxy(proxy: AdHubRewardedVideoListenerProxy?): AdHubRewardedVideoListener{
        mProxy = proxy
        return this
    }

    // 广告进入激励时机
    override fun onRewarded() {
        mProxy?.onRewarded()
    }

    // 广告加载失败
    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        // The SDK error code is passed on unchanged.
        mProxy?.onRewardedVideoAdFailedToLoad(errorCode)
    }

    // 广告加载成功
    override fun onRewardedVideoAdLoaded() {
        mProxy?.onRewardedVideoAdLoaded()
    }

    // 广告展示成功
    override fun onRewardedVideoAdShown() {
        mProxy?.onRewardedVideoAdShown()
    }

    // 广告关闭
    override fun onRewardedVideoAdClosed() {
        mProxy?.onRewardedVideoAdClosed()
    }

    // 广告点击统计
    override fun onRewardedVideoClick() {
        mProxy?.onRewardedVideoClick()
    }

}
