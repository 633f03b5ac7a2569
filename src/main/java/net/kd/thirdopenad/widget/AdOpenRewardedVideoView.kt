/*
 * Shows a rewarded video ad in place of this view's own content once the base view has finished
 * showing, provided TTAdSdk has initialised. afterShow calls the private createAd, which destroys
 * any earlier ad, then builds and loads a new AdOpenRewardedVideoAd wired to one cached listener
 * proxy. That proxy plays the video as soon as it reports loaded and passes each ad event on to
 * mAdListener when it is a SimpleAdThridListener. The ad is destroyed again when the host activity
 * is destroyed.
 */
package net.kd.thirdopenad.widget

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast

import com.bytedance.sdk.openadsdk.TTAdSdk

import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdView
import net.kd.thirdopenad.OpenAdManager
import net.kd.thirdopenad.R
import net.kd.thirdopenad.bean.AdOpenRewardedVideoAd
import net.kd.thirdopenad.proxy.AdOpenRewardedVideoListenerProxy
import net.kd.thirdopenad.data.OpenAds

class AdOpenRewardedVideoView : AdView<AdInfoImpl>() {
    /**
     * The ad currently held; it is replaced on each createAd that gets past the init check and is
     * destroyed in destoryed.
     */
    private var mRewardedAd: AdOpenRewardedVideoAd? = null

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        // A non-positive mLayoutRes, including an unset 0, falls back to the module's default
        // dialog layout.
        return if (mLayoutRes <= 0) R.layout.advertising_dialog_start_custom else mLayoutRes
    }

    override fun afterShow() {
        // Clears the root click listener, so taps on the layout behind the video trigger no click
        // action.
        getRootView()?.setOnClickListener(null)
        // If the SDK is not ready this only shows a toast; nothing in this class requests the ad
        // again once init finishes.
        createAd()
        super.afterShow()
    }

    override fun destoryed(activity: Activity?, count: Int) {
        // Does nothing when no ad was ever created.
        mRewardedAd?.destroy()
        super.destoryed(activity, count)
    }

    private fun createAd() {
        LogUtils.d(this, "getAdInfo()?.getId().toString()=" + getAdInfo()?.id?.toString())
        // An uninitialised SDK starts OpenAdManager.init() and tells the user by toast to try
        // again later; no ad is requested on this call.
        if (!TTAdSdk.isInitSuccess()) {
            OpenAdManager.init()
            Toast.makeText(getActivityByHost(), "广告任务初始化中，请稍后重试", Toast.LENGTH_LONG).show()
            return
        }
        // Destroys the previous ad so repeated afterShow calls do not leave an old ad alive beside
        // the new one.
        mRewardedAd?.destroy()
        mRewardedAd = AdOpenRewardedVideoAd(getActivityByHost(), getAdInfo()?.id.toString(), proxy, OpenAds.Request_Time_Out, 1)
        // The full screen width and height from ResUtils are passed as the requested ad size.
        mRewardedAd?.loadAd(ResUtils.getScreenWidth().toFloat(), ResUtils.getScreenHeight().toFloat())
    }

    private var mProxy: AdOpenRewardedVideoListenerProxy? = null
    /**
     * Built on first access and cached in mProxy, so every ad this view creates reports to the
     * same object. Each callback logs, then forwards only when mAdListener is a
     * SimpleAdThridListener; any other listener type receives nothing. Inside the object, `this`
     * in the log calls is the proxy, not the view.
     */
    private val proxy: AdOpenRewardedVideoListenerProxy
        get() {
            if (mProxy == null) {
                mProxy = object : AdOpenRewardedVideoListenerProxy {
                    override fun onRewarded() {
                        LogUtils.d(this, "onRewarded=" + getAdInfo()?.id?.toString())
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdRewarded()
                    }

                    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                        LogUtils.d(this, "onRewardedVideoAdFailedToLoad="+errorCode)
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdFailed(errorCode)
                    }

                    override fun onRewardedVideoAdLoaded() {
                        LogUtils.d(this, "onRewardedVideoAdLoaded_isLoaded=" + mRewardedAd?.isLoaded())
                        // The video is shown before listeners hear of the load; with no host
                        // activity, showing is skipped but the load is still forwarded.
                        if (mRewardedAd != null && mRewardedAd!!.isLoaded()) {
                            val activity: Activity? = getActivityByHost()
                            if (activity != null)
                                mRewardedAd?.showAd(activity)
                        }
                        // A rewarded video has no cover view here, so the listener receives null.
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdLoaded(null)
                    }

                    override fun onRewardedVideoAdShown() {
                        LogUtils.d(this, "onRewardedVideoAdShown")
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdShown()
                    }

                    override fun onRewardedVideoAdSkip() {
                        LogUtils.d(this, "onRewardedVideoAdSkip")
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdSkip()
                    }

                    override fun onRewardedVideoAdComplete() {
                        LogUtils.d(this, "onRewardedVideoAdComplete")
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdVideoComplete()
                    }

                    override fun onRewardedVideoAdClosed() {
                        LogUtils.d(this, "onRewardedVideoAdClosed")
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdClosed()
                    }

                    override fun onRewardedVideoClick() {
                        LogUtils.d(this, "onRewardedVideoClick")
                        if (mAdListener !is SimpleAdThridListener) {
                            return
                        }
                        (mAdListener as? SimpleAdThridListener)?.onAdClick()
                    }

                }
            }
            return mProxy!!
        }
}
