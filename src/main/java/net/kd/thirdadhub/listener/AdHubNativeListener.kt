/*
 * Adapts the SDK native ad callbacks to an AdHubNativeListenerProxy and passes the loaded ad view
 * and error codes through. When no proxy is set, events are dropped.
 */
package net.kd.thirdadhub.listener

import android.view.View

import com.adhub.ads.NativeAdListener

import net.kd.thirdadhub.proxy.AdHubNativeListenerProxy

class AdHubNativeListener : NativeAdListener {
    private var mProxy: AdHubNativeListenerProxy? = null

    /**
     * Returns this, so construction and setup fit in one expression.
     */
    fun setProxy(proxy: AdHubNativeListenerProxy?): AdHubNativeListener {
        mProxy = proxy

        return this
    }

    override fun onAdFailed(code: Int) {
        mProxy?.onAdFailed(code)
    }

    override fun onAdLoaded(view: View?) {
        mProxy?.onAdLoaded(view)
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
