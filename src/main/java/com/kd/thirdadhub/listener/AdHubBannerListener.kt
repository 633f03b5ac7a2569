/*
 * Adapts the SDK BannerAdListener to AdHubBannerListenerProxy. setProxy returns this so the
 * listener can be chained at construction, and each callback does nothing while no proxy is set.
 */
package com.kd.thirdadhub.listener

import com.adhub.ads.BannerAdListener
import com.kd.thirdadhub.proxy.AdHubBannerListenerProxy

class AdHubBannerListener : BannerAdListener {

    private var mProxy : AdHubBannerListenerProxy? = null

    fun setProxy(proxy: AdHubBannerListenerProxy?): AdHubBannerListener{
        mProxy = proxy
        return this
    }

    override fun onAdFailed(code: Int) {
        mProxy?.onAdFailed(code)
    }

    override fun onAdLoaded() {
        // The banner callback carries no view, so the proxy receives null.
        mProxy?.onAdLoaded(null)
    }

    override fun onAdShown() {
        mProxy?.onAdShown()
    }

    override fun onAdClosed() {
        mProxy?.onAdClosed()
    }

    override fun onAdClick() {
        mProxy?.onAdClick()
    }

}
