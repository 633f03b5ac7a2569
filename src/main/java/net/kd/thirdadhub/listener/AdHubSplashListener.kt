/*
 * Forwards the SDK splash callbacks to an AdHubSplashListenerProxy and drops them when no proxy is
 * set, which AdHubSplashAd allows.
 */
package net.kd.thirdadhub.listener

import com.adhub.ads.AdListener

import net.kd.thirdadhub.proxy.AdHubSplashListenerProxy

class AdHubSplashListener : AdListener {

    private var mProxy: AdHubSplashListenerProxy? = null

    fun setProxy(proxy: AdHubSplashListenerProxy?): AdHubSplashListener {
        mProxy = proxy

        return this
    }

    /**
     * The SDK load callback has no view, so null is passed to the proxy.
     */
    override fun onAdLoaded() {
        mProxy?.onAdLoaded(null)
    }

    override fun onAdShown() {
        mProxy?.onAdShown()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        mProxy?.onAdFailedToLoad(errorCode)
    }

    override fun onAdClosed() {
        mProxy?.onAdClosed()
    }

    override fun onAdTick(millisUnitFinished: Long) {
        mProxy?.onAdTick(millisUnitFinished)
    }

    /**
     * The SDK's onAdClicked maps to the proxy's onAdClick.
     */
    override fun onAdClicked() {
        mProxy?.onAdClick()
    }
}
