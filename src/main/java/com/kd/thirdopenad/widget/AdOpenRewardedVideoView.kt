/*
 * Shows a rewarded video ad from an AdView. Once the view has been shown, afterShow builds a new
 * AdOpenRewardedVideoAd for the ad id and starts loading it at screen size. Load and playback
 * events arrive on one lazily built listener proxy. The proxy plays the video as soon as it
 * reports loaded, and passes each event on to mAdListener only when that listener is an
 * AdThridListener. The current ad is held in mRewardedAd and is destroyed before each reload and
 * when the host activity is destroyed.
 */
package com.kd.thirdopenad.widget

import android.app.Activity
import android.view.ViewGroup
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdopenad.R
import com.kd.thirdopenad.bean.AdOpenRewardedVideoAd
import com.kd.thirdopenad.proxy.AdOpenRewardedVideoListenerProxy
import net.kd.baseutils.utils.ResUtils

class AdOpenRewardedVideoView : AdView<AdInfoImpl>() {
    private val TAG: String = "AdOpenRewardedVideoView"

    /**
     * Holds the ad that is loading or playing. The old ad is destroyed and replaced on every
     * createAd call, and it is destroyed again in destoryed.
     */
    private var mRewardedAd: AdOpenRewardedVideoAd? = null

    /**
     * Built once by getProxy and reused for every ad instance, so its callbacks act on whatever
     * mRewardedAd holds when they fire.
     */
    private var mProxy: AdOpenRewardedVideoListenerProxy? = null

    override fun createAd(parent: ViewGroup, host: Any?): AdView<AdInfoImpl> {
        // Set before delegating, so the flag is already in place while the base class builds the
        // view.
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        // A non-positive mLayoutRes means no custom layout was set, so the module's default dialog
        // layout is used; for example, 0 gives the default.
        return if (mLayoutRes <= 0) {
            R.layout.advertising_dialog_start_custom
        } else {
            mLayoutRes
        }

    }


    override fun afterShow() {
        // Removes the root's click listener, then requests the ad, all before the base afterShow
        // runs.
        rootView?.setOnClickListener(null)
        createAd()
        super.afterShow()
    }

    override fun destoryed(activity: Activity, count: Int) {
        // Releases the ad before the base class handles the destroy callback.
        mRewardedAd?.destroy()
        super.destoryed(activity, count)
    }

    private fun createAd() {
        AdLog.d(TAG, "getAdInfo()?.getId().toString()=" + getAdInfo()?.getId().toString())
        // Destroying the earlier instance first keeps only one ad alive when afterShow runs more
        // than once.
        mRewardedAd?.destroy()
        mRewardedAd = AdOpenRewardedVideoAd(
            activityByHost, getAdInfo()?.getId().toString(),
            getProxy(),
            10000L,
            1
        )
        // Requested at the screen size that ResUtils reports; success or failure is reported to
        // the proxy passed above.
        mRewardedAd?.loadAd(ResUtils.getScreenWidth(), ResUtils.getScreenHeight())
    }

    private fun getProxy(): AdOpenRewardedVideoListenerProxy {
        // Built lazily on the first call; later calls return the same instance.
        if (mProxy == null) {
            mProxy = object : AdOpenRewardedVideoListenerProxy() {

                override fun onRewardedVideoAdLoaded() {
                    AdLog.d(TAG, "onRewardedVideoAdLoaded_isLoaded=" + mRewardedAd?.isLoaded())
                    // Playback starts right after loading, but only when the ad reports loaded and
                    // the host activity is available; otherwise nothing is shown, though the
                    // loaded event below is still sent.
                    if (mRewardedAd?.isLoaded() == true) {
                        val activity = activityByHost
                        activity?.let {
                            mRewardedAd?.showAd(it)

                        }
                    }
                    var l = mAdListener
                    // A null listener passes this check, but the safe cast then yields null, so
                    // only an AdThridListener is ever called; the loaded event carries no view.
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdLoaded(null)
                    }
                }

                override fun onRewardedVideoAdShown() {
                    AdLog.d(TAG, "onRewardedVideoAdShown")
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdShown()
                    }
                }

                override fun onRewardedVideoAdClosed() {
                    AdLog.d(TAG, "onRewardedVideoAdClosed")
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdClosed()
                    }
                }

                override fun onRewarded() {
                    AdLog.d(TAG, "onRewarded=" + getAdInfo()?.getId())
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdRewarded()
                    }
                }

                override fun onRewardedVideoClick() {
                    AdLog.d(TAG, "onRewardedVideoClick")
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdClick()
                    }
                }

                // The error code is passed unchanged to the listener's onAdFailed.
                override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                    AdLog.d(TAG, "onRewardedVideoAdFailedToLoad=$errorCode")
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdFailed(errorCode)
                    }
                }
            }
        }
        return mProxy!!

    }


}
