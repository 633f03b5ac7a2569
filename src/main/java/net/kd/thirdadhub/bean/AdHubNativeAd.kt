/*
 * Wraps an SDK native ad that is created at construction with a template choice and an
 * AdHubNativeListener, which relays events to the proxy. loadAd requests an ad of the given size,
 * and its view arrives through the proxy's onAdLoaded.
 */
package net.kd.thirdadhub.bean

import android.content.Context

import com.adhub.ads.NativeAd

import net.kd.thirdadhub.listener.AdHubNativeListener
import net.kd.thirdadhub.proxy.AdHubNativeListenerProxy

class AdHubNativeAd(
    context: Context,
    adUnitId: String,
    proxy: AdHubNativeListenerProxy,
    usableTime: Long,
    platformTemplate: Int) {

    private var mNativeAD: NativeAd? = null

    init {
        this.mNativeAD = NativeAd(context, adUnitId,
            AdHubNativeListener().setProxy(proxy), usableTime, platformTemplate)
    }

    fun loadAd(width: Float, height: Float) {
        mNativeAD?.loadAd(width, height)
    }

    fun destroy() {
        mNativeAD?.destroy()
    }
}
