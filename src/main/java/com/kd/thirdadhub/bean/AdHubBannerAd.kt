/*
 * Wraps the SDK BannerAd so that its events reach an AdHubBannerListenerProxy. The init block
 * connects the proxy to a listener before the banner is built, and loadAd and destroy only forward
 * their calls.
 */
package com.kd.thirdadhub.bean

import android.content.Context
import android.view.ViewGroup
import com.adhub.ads.BannerAd
import com.kd.thirdadhub.listener.AdHubBannerListener
import com.kd.thirdadhub.proxy.AdHubBannerListenerProxy

class AdHubBannerAd(
    context: Context,
    adUnitId: String,
    proxy: AdHubBannerListenerProxy,
    usableTime: Long
) {

    private var mBannerAD : BannerAd? = null

    init {
        val listener = AdHubBannerListener().setProxy(proxy)
        mBannerAD = BannerAd(context, adUnitId, listener, usableTime)
    }

    /**
     * The width, height and parent are passed to the SDK call unchanged.
     */
    fun loadAd(width: Float, height: Float, parent: ViewGroup){
        mBannerAD?.loadAd(width, height, parent)
    }

    /**
     * 销毁ad
     */
    fun destroy(){
        mBannerAD?.destroy()
    }
}
