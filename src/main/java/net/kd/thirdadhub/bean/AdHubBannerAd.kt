/*
 * Wraps an SDK banner ad that is built at construction with an AdHubBannerListener, which forwards
 * its events to the given proxy. loadAd then renders the banner into a parent view at the given
 * size, and destroy releases it.
 */
package net.kd.thirdadhub.bean

import android.content.Context
import android.view.ViewGroup

import com.adhub.ads.BannerAd

import net.kd.thirdadhub.listener.AdHubBannerListener
import net.kd.thirdadhub.proxy.AdHubBannerListenerProxy

class AdHubBannerAd(
    context: Context,
    adUnitId: String,
    proxy: AdHubBannerListenerProxy,
    usableTime: Long) {

    private var mBannerAD: BannerAd? = null

    init {
        mBannerAD = BannerAd(context, adUnitId,
            AdHubBannerListener().setProxy(proxy), usableTime)
    }

    fun loadAd(width: Float, height: Float, parent: ViewGroup) {
        mBannerAD?.loadAd(width, height, parent)
    }

    fun destroy() {
        mBannerAD?.destroy()
    }
}
