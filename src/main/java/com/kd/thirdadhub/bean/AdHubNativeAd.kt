/*
 * Wraps the SDK NativeAd for one ad unit. The init block routes SDK callbacks through an
 * AdHubNativeListener into the proxy, and loadAd and destroy forward to the wrapped ad.
 */
package com.kd.thirdadhub.bean

import android.content.Context
import com.adhub.ads.NativeAd
import com.kd.thirdadhub.listener.AdHubNativeListener
import com.kd.thirdadhub.proxy.AdHubNativeListenerProxy

class AdHubNativeAd(
    context: Context,
    adUnitId: String,
    proxy: AdHubNativeListenerProxy,
    usableTime: Long,
    platformTemplate: Int
){

    private var mNativeAD : NativeAd? = null

    init {
        val listener = AdHubNativeListener().setProxy(proxy)
        mNativeAD = NativeAd(context, adUnitId, listener, usableTime, platformTemplate)
    }

    /**
     * Unlike the banner, no parent is passed here, and the loaded view comes back through the
     * proxy's onAdLoaded.
     */
    fun loadAd(width: Float, height: Float){
        mNativeAD?.loadAd(width, height)
    }

    /**
     * 销毁ad
     */
    fun destroy(){
        mNativeAD?.destroy()
    }
}
