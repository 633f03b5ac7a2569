/*
 * Wraps an SDK rewarded video ad whose events reach the given proxy through an
 * AdHubRewardedVideoListener. loadAd requests the video, isLoaded reports whether it is ready,
 * showAd plays it in an activity, and destroy releases it.
 */
package net.kd.thirdadhub.bean

import android.app.Activity
import android.content.Context

import com.adhub.ads.RewardedVideoAd

import net.kd.thirdadhub.listener.AdHubRewardedVideoListener
import net.kd.thirdadhub.proxy.AdHubRewardedVideoListenerProxy

class AdHubRewardedVideoAd(
    context: Context,
    adUnitId: String,
    proxy: AdHubRewardedVideoListenerProxy,
    usableTime: Long,
    platformTemplate: Int) {

    private var mRewardedVideoAd: RewardedVideoAd? = null

    init {
        mRewardedVideoAd = RewardedVideoAd(context, adUnitId,
            AdHubRewardedVideoListener().setProxy(proxy), usableTime, platformTemplate)
    }

    fun loadAd() {
        mRewardedVideoAd?.loadAd()
    }

    /**
     * A null activity makes this call do nothing, and no callback follows.
     */
    fun showAd(activity: Activity?) {
        activity?.let {
            mRewardedVideoAd?.showAd(it)
        }
    }

    fun isLoaded(): Boolean = mRewardedVideoAd?.isLoaded() ?: false

    fun destroy() {
        mRewardedVideoAd?.destroy()
    }
}
