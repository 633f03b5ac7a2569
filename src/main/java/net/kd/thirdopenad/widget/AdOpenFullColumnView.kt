/*
 * A full-column ad view that fills its parent with one banner ad. setAdInfo stores the info and
 * calls createAd. createAd skips the load if an ad object exists or a load is flagged. Otherwise
 * it builds an AdOpenBannerAd with a proxy made once and reused, sizes it to the screen width
 * minus the cover spacing at a 2:1 ratio, empties the parent and loads into it. The proxy's
 * callbacks update the load flags and pass events on to mAdListener.
 */
package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdFullColumnView
import net.kd.libraryad.widget.AdView
import net.kd.libraryad.widget.AdViewImpl
import net.kd.thirdopenad.bean.AdOpenBannerAd
import net.kd.thirdopenad.proxy.AdOpenBannerListenerProxy

import net.kd.baseutils.utils.ResUtils
import net.kd.thirdopenad.data.OpenAds

class AdOpenFullColumnView : AdFullColumnView() {
    private val TAG = "AdOpenFullColumnView"
    override fun getLayoutRes(): Int = 0
    private var mFullColumnAd: AdOpenBannerAd? = null
    private var mProxy: AdOpenBannerListenerProxy? = null
    /**
     * Set when createAd starts a load and cleared on failure, on close or in clearAd. Together
     * with mFullColumnAd it blocks a second load.
     */
    private var isLoadAd = false

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        //不需要再使用上报广告曝光校验
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        // The parent is made visible before the base class shows the ad.
        getParent()?.visibility = View.VISIBLE
        return super.showAdAfterLoadCover()
    }

    /**
     * The ad and proxy are dropped and isLoadAd is reset, so a later createAd can load again.
     */
    override fun clearAd() {
        LogUtils.d(TAG, "$this" + "clearAd_position=" + getAdInfo()?.position)
        mFullColumnAd?.destroy()
        mFullColumnAd = null
        mProxy = null
        isLoadAd = false
        super.clearAd()
    }

    override fun setAdInfo(info: AdInfoImpl?): AdView<AdInfoImpl> {
        //创建广告内容
        super.setAdInfo(info)
        // This runs after super.setAdInfo, so createAd reads the new id and tag.
        createAd()
        return this
    }

    /**
     * 创建广告内容
     */
    private fun createAd() {
        if (noNeedCreate()) {
            return
        }
        LogUtils.d(TAG, "$this" + "AdOpenBannerAd=" + getAdInfo()?.id + "_tag=" + getAdInfo()?.tag)
        // The flag is raised before the ad is built, so a repeated setAdInfo during loading
        // returns early.
        isLoadAd = true
        mFullColumnAd = AdOpenBannerAd(
              getContextByHost()!!,
              getAdInfo()?.id.toString(),
              getProxy(),
              OpenAds.Request_Time_Out
        )
        // Example: a 1080px screen with 60px of total spacing gives 1020px. If pxTodp turns that
        // into 340dp, the height is 170dp.
        val width = ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval
        val widthReal = ResUtils.pxTodp(width)
        val height = widthReal / 2
        getParent()?.run {
            // Earlier views are removed, so the parent holds only the new banner.
            removeAllViews()
            mFullColumnAd?.loadAd(widthReal, height, this)
        }
    }

    /**
     * Returns true if either an ad object exists or a load is flagged, even when the other is
     * unset.
     */
    private fun noNeedCreate(): Boolean {
        if (mFullColumnAd != null || isLoadAd) {
            return true
        }
        return false
    }

    /**
     * The proxy is built on first use and kept until clearAd drops it, so later ads share the same
     * callbacks.
     */
    private fun getProxy(): AdOpenBannerListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdOpenBannerListenerProxy {
                override fun onAdLoaded(view: View?) {
                    LogUtils.d(TAG, "onAdLoaded=" + getAdInfo()?.position)
                    // isLoadedCover is set on every successful load, before the listener check.
                    isLoadedCover = true
                    var listener = mAdListener
                    // Callbacks are forwarded only to a SimpleAdThridListener. A null listener skips
                    // the call, and other listener types get nothing.
                    if (null == listener || listener is SimpleAdThridListener) {
                        listener = mAdListener as SimpleAdThridListener?
                        listener?.onAdLoaded(view)
                    }
                }

                override fun onAdShown() {
                    LogUtils.d(TAG, "onAdShown=" + getAdInfo()?.position)
                    var listener = mAdListener
                    // The same listener-type rule as onAdLoaded applies here.
                    if (null == listener || listener is SimpleAdThridListener) {
                        listener = mAdListener as SimpleAdThridListener?
                        listener?.onAdShown()
                    }
                }

                override fun onAdFailed(code: Int) {
                    LogUtils.d(TAG, "onAdFailed=" + code + "_position=" + getAdInfo()?.position)
                    // Clearing the flag and the ad lets the next setAdInfo try again.
                    isLoadAd = false
                    mFullColumnAd?.destroy()
                    mFullColumnAd = null
                    var listener = mAdListener
                    if (null == listener || listener is SimpleAdThridListener) {
                        listener = mAdListener as SimpleAdThridListener?
                        listener?.onAdFailed(code)
                    }
                }

                override fun onAdClosed() {
                    LogUtils.d(TAG, "onAdClosed" + getAdInfo()?.position)
                    // Only the flag is reset. mFullColumnAd stays, so noNeedCreate still returns
                    // true until clearAd or a failure drops the ad.
                    isLoadAd = false
                    var listener = mAdListener
                    if (null == listener || listener is SimpleAdThridListener) {
                        listener = mAdListener as SimpleAdThridListener?
                        listener?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    LogUtils.d(TAG, "onAdClick" + getAdInfo()?.position)
                    var listener = mAdListener
                    if (null == listener || listener is SimpleAdThridListener) {
                        listener = mAdListener as SimpleAdThridListener?
                        listener?.onAdClick()
                    }
                }
            }
        }
        // The branch above assigns mProxy whenever it was null, so the non-null assertion holds
        // here.
        return mProxy!!
    }


}
