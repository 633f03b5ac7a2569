/*
 * Shows an AdHub rewarded video from the library's AdView. Once the view is shown, it builds a new
 * AdHubRewardedVideoAd for the ad info's id and starts loading it. The load callback then plays
 * the video in the host activity. All SDK callbacks go through one lazily created proxy, which
 * logs each event and forwards it to mAdListener only when that listener is a
 * SimpleAdThridListener. The current ad is destroyed before a replacement is built and when the
 * host activity is destroyed.
 */
package net.kd.thirdadhub.widget

import android.app.Activity
import android.view.ViewGroup
import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdView
import net.kd.thirdadhub.R
import net.kd.thirdadhub.bean.AdHubRewardedVideoAd
import net.kd.thirdadhub.proxy.AdHubRewardedVideoListenerProxy
import net.kd.thirdadhub.data.AdHubs

/**
 * 激励视频广告
 */
class AdHubRewardedVideoView : AdView<AdInfoImpl>() {
    /**
     * Holds the ad currently loading or showing, or null before the first afterShow.
     */
    private var mRewardedAd: AdHubRewardedVideoAd? = null
    private var mProxy: AdHubRewardedVideoListenerProxy? = null

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        // Exposure checking is turned off before the base class builds the view.
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        // A layout id of zero or less means none was supplied, so the module's own layout is used.
        return if (mLayoutRes <= 0) {
            R.layout.advertising_dialog_start_custom
        } else {
            mLayoutRes
        }
    }

    override fun afterShow() {
        // Removes any click handler on the root view, so taps on the container trigger nothing
        // from this class.
        getRootView()?.setOnClickListener(null)
        createAd()
        super.afterShow()
    }


    override fun destoryed(activity: Activity?, activityCount: Int) {
        // Releases the SDK ad together with the host activity.
        mRewardedAd?.destroy()
        super.destoryed(activity, activityCount)
    }

    private fun createAd() {
        LogUtils.d(this, "getAdInfo()?.getId().toString()=${getAdInfo()?.id}")
        // If afterShow runs again, the earlier ad is destroyed so that only one instance stays
        // alive.
        mRewardedAd?.destroy()
        // The `!!` throws if the host gives no context. A null ad info turns into the id string
        // "null".
        mRewardedAd = AdHubRewardedVideoAd(getContextByHost()!!, getAdInfo()?.id.toString(), getProxy(), AdHubs.Request_Time_Out, 2)
        mRewardedAd?.loadAd()
    }

    private fun getProxy(): AdHubRewardedVideoListenerProxy {
        // The proxy is built once and cached in mProxy, so every ad created by this view reports
        // to the same object.
        return mProxy ?: object : AdHubRewardedVideoListenerProxy {
            override fun onRewarded() {
                LogUtils.d(this, "onRewarded=${getAdInfo()?.id}")
                // A null listener passes the check, but the safe call then does nothing. Listeners
                // of any other type are skipped.
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdRewarded()
                }
            }

            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                LogUtils.d(this, "onRewardedVideoAdFailedToLoad=${errorCode}")
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdFailed(errorCode)
                }
            }

            override fun onRewardedVideoAdLoaded() {
                LogUtils.d(this, "onRewardedVideoAdLoaded_isLoaded=${mRewardedAd?.isLoaded()}")
                // The video plays only if the SDK reports it loaded and the host resolves to an
                // activity. Either way, the listener below is still told the ad loaded.
                if(mRewardedAd != null && mRewardedAd!!.isLoaded()) {
                    getActivityByHost()?.let {
                        mRewardedAd?.showAd(it)
                    }
                }

                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdLoaded(null)
                }
            }

            override fun onRewardedVideoAdShown() {
                LogUtils.d(this, "onRewardedVideoAdShown")
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdShown()
                }
            }

            override fun onRewardedVideoAdClosed() {
                LogUtils.d(this, "onRewardedVideoAdClosed")
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdClosed()
                }
            }

            override fun onRewardedVideoClick() {
                LogUtils.d(this, "onRewardedVideoClick")
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdClick()
                }
            }

        }.also {
            mProxy = it
        }
    }

}
