/*
 * Adapts the SDK NativeAdListener to AdHubNativeListenerProxy and passes every callback and its
 * argument straight through. setProxy returns this for chaining, and while the proxy is null every
 * callback is a no-op.
 */
package com.kd.thirdadhub.listener

import android.view.View
import com.adhub.ads.NativeAdListener
import com.kd.thirdadhub.proxy.AdHubNativeListenerProxy

/**
 * 实现广告回调接口
 */
class AdHubNativeListener : NativeAdListener {

    private var mProxy : AdHubNativeListenerProxy? = null

    fun setProxy(proxy: AdHubNativeListenerProxy?): AdHubNativeListener{
        mProxy = proxy
        return this
    }

    override fun onAdFailed(code: Int) {
        mProxy?.onAdFailed(code)
    }

    // 广告加载完成，可以展示
    override fun onAdLoaded(view: View?) {
        // The view is passed on as it arrives, including when it is null.
        mProxy?.onAdLoaded(view)
    }

    /**
     * 广告展示时回调，主要用于曝光检测
     */
    override fun onAdShown() {
        mProxy?.onAdShown()
    }

    /**
     * 广告关闭时回调
     */
    override fun onAdClosed() {
        mProxy?.onAdClosed()
    }

    /**
     * 广告点击时回调，主要用于点击检测
     */
    override fun onAdClick() {
        mProxy?.onAdClick()
    }
}
