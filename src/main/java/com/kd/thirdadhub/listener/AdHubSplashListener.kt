/*
 * Adapts the SDK AdListener for splash ads to AdHubSplashListenerProxy. setProxy returns this for
 * chaining, and a null proxy drops every event. The proxy methods mostly share the callbacks'
 * names.
 */
package com.kd.thirdadhub.listener

import com.adhub.ads.AdListener
import com.kd.thirdadhub.proxy.AdHubSplashListenerProxy

/**
 * 广告状态监听类
 */
class AdHubSplashListener : AdListener {

    private var mProxy : AdHubSplashListenerProxy? = null

    fun setProxy(proxy: AdHubSplashListenerProxy?): AdHubSplashListener{
        mProxy = proxy
        return this
    }

    /**
     * 广告加载完成，可以展示
     */
    override fun onAdLoaded() {
        // The splash callback carries no view, so the proxy receives null.
        mProxy?.onAdLoaded(null)
    }

    /**
     * 广告展示时回调，主要用于曝光检测
     */
    override fun onAdShown() {
        mProxy?.onAdShown()
    }

    /**
     * 广告加载无结果
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        mProxy?.onAdFailedToLoad(errorCode)
    }

    /**
     * 广告关闭时回调
     */
    override fun onAdClosed() {
        mProxy?.onAdClosed()
    }

    /**
     * 广告自动倒计时的cd时间回调
     */
    override fun onAdTick(millisUnitFinished: Long) {
        mProxy?.onAdTick(millisUnitFinished)
    }

    /**
     * 广告点击时回调，主要用于点击检测
     */
    override fun onAdClicked() {
        // The SDK's onAdClicked is mapped to the proxy's onAdClick.
        mProxy?.onAdClick()
    }

}
