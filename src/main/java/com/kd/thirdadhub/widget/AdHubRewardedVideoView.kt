/*
 * Shows a rewarded video ad from the AdHub SDK within the base AdView lifecycle. After the base
 * view is shown, afterShow builds and loads a new AdHubRewardedVideoAd, and the loaded callback
 * then plays it on the host activity. One proxy, built once and reused, turns each SDK callback
 * into a log line and a call on mAdListener. The SDK ad is destroyed before each rebuild and when
 * the host activity is destroyed.
 */
package com.kd.thirdadhub.widget

import android.app.Activity
import android.view.ViewGroup
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdadhub.R
import com.kd.thirdadhub.bean.AdHubRewardedVideoAd
import com.kd.thirdadhub.proxy.AdHubRewardedVideoListenerProxy

/**
 * 激励视频
 */
class AdHubRewardedVideoView : AdView<AdInfoImpl>() {

    private val TAG = "AdHubRewardedVideoView"
    /**
     * Current SDK ad; createAd() destroys any previous one before replacing it.
     */
    private var mRewardedAd: AdHubRewardedVideoAd? = null
    /**
     * Built on first use by getProxy() and reused for every ad this view creates.
     */
    private var mProxy: AdHubRewardedVideoListenerProxy? = null
    override fun createAd(parent: ViewGroup, host: Any): AdView<AdInfoImpl> {
        // Exposure checking is switched off before the base class builds the view.
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        val layoutRes = mLayoutRes
        // An mLayoutRes of zero or below falls back to the module's default layout.
        return if (layoutRes <= 0) R.layout.advertising_dialog_start_custom else mLayoutRes
    }

    override fun afterShow() {
        rootView?.setOnClickListener(null)
        // Root click handling is removed first, and the ad is created before the base afterShow
        // runs.
        createAd()
        super.afterShow()
    }

    override fun destoryed(activity: Activity, count: Int) {
        // Releases the SDK ad before the base class handles the activity's destruction.
        mRewardedAd?.destroy()
        super.destoryed(activity, count)
    }

    private fun createAd() {
        AdLog.d(TAG, "getAdInfo()?.getId().toString()=" + adInfo?.id.toString())

        mRewardedAd?.destroy()
        // getContextByHost() is asserted non-null, so a missing context throws here; a null adInfo
        // gives the id string "null".
        mRewardedAd = AdHubRewardedVideoAd(
            getContextByHost()!!,
            adInfo?.id.toString(),
            getProxy(), 10000L, 1
        )
        // Playback does not start here; it starts in onRewardedVideoAdLoaded once the SDK reports
        // the ad loaded.
        mRewardedAd?.loadAd()
    }

    private fun getProxy(): AdHubRewardedVideoListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdHubRewardedVideoListenerProxy() {
                override fun onRewarded() {
                    AdLog.d(TAG, "onRewarded" + "=" + adInfo?.id)
                    // Callbacks reach mAdListener only when it is an AdThridListener; a null or
                    // other listener gets nothing.
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdRewarded()
                    }
                }

                override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                    AdLog.d(TAG, "onRewardedVideoAdFailedToLoad" + "=" + errorCode)
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdFailed(errorCode)
                    }
                }

                override fun onRewardedVideoAdLoaded() {
                    AdLog.d(TAG, "onRewardedVideoAdLoaded" + "_isLoaded=" + mRewardedAd?.isLoaded)
                    // Plays only when the ad reports loaded and the host resolves to an activity;
                    // otherwise loading is still reported but nothing plays.
                    if (mRewardedAd != null && mRewardedAd?.isLoaded == true) {
                        activityByHost?.let { mActivity ->
                            mRewardedAd?.showAd(mActivity)
                        }
                    }

                    // Loading is reported with a null view.
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdLoaded(null)
                    }
                }

                override fun onRewardedVideoAdShown() {
                    AdLog.d(TAG, "onRewardedVideoAdShown")
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdShown()
                    }
                }

                override fun onRewardedVideoAdClosed() {
                    AdLog.d(TAG, "onRewardedVideoAdClosed")
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdClosed()
                    }
                }

                override fun onRewardedVideoClick() {
                    AdLog.d(TAG, "onRewardedVideoClick")
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdClick()
                    }
                }
            }
        }
        return mProxy!!
    }
}
