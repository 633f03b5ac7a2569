/*
 * Adapts the SDK banner callbacks to an AdHubBannerListenerProxy. Each callback is forwarded
 * unchanged when a proxy is set and dropped otherwise.
 */
package net.kd.thirdadhub.listener

import com.adhub.ads.BannerAdListener

import net.kd.thirdadhub.proxy.AdHubBannerListenerProxy

class AdHubBannerListener : BannerAdListener {

    private var mProxy: AdHubBannerListenerProxy? = null

    fun setProxy(proxy: AdHubBannerListenerProxy?): AdHubBannerListener {
        mProxy = proxy

        return this
    }

    override fun onAdFailed(code: Int) {
        mProxy?.onAdFailed(code)
    }

    /**
     * The SDK banner load callback carries no view, so the proxy receives null.
     */
    override fun onAdLoaded() {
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
