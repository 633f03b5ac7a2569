/*
 * Wraps the SDK RewardedVideoAd and routes its callbacks through an AdHubRewardedVideoListener
 * into the given proxy. loadAd, isLoaded, showAd and destroy all forward to the wrapped ad.
 */
package com.kd.thirdadhub.bean

import android.app.Activity
import android.content.Context
import com.adhub.ads.RewardedVideoAd
import com.kd.thirdadhub.listener.AdHubRewardedVideoListener
import com.kd.thirdadhub.proxy.AdHubRewardedVideoListenerProxy

class AdHubRewardedVideoAd(
    context: Context,
    adUnitId: String,
    proxy: AdHubRewardedVideoListenerProxy,
    usableTime: Long,
    platformTemplate: Int
) {

    private var mRewardedVideoAd : RewardedVideoAd? = null

    init {
        val listener = AdHubRewardedVideoListener().setProxy(proxy)
        mRewardedVideoAd = RewardedVideoAd(context, adUnitId, listener, usableTime, platformTemplate)
    }

    fun loadAd(){
        mRewardedVideoAd?.loadAd()
    }

    fun showAd(activity: Activity?){
        // When the activity is null, showAd does nothing and the SDK is not called.
        if (null != activity) {
            mRewardedVideoAd?.showAd(activity)
        }
    }

    fun isLoaded(): Boolean
    {
        // Returns false when the wrapped ad is null, as well as when the SDK reports that it has
        // not loaded.
        return mRewardedVideoAd?.isLoaded?: false
    }

    /**
     * 销毁ad
     */
    fun destroy(){
        mRewardedVideoAd?.destroy()
    }
}
