package com.kd.thirdopen.widget

import android.view.View
import android.view.ViewGroup

import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdFullColumnView
import com.kd.libraryadbase.widget.AdView
import com.kd.libraryadbase.widget.AdViewImpl
import com.kd.thirdopen.bean.AdOpenBannerAd
import com.kd.thirdopenad.proxy.AdOpenBannerListenerProxy

import net.kd.baseutils.utils.ResUtils

/**
 * Full-column slot backed by an express banner. Loading starts as soon as ad info is set.
 */
class AdOpenFullColumnView : AdFullColumnView() {
    private val TAG = "AdOpenFullColumnView"
    override fun getLayoutRes(): Int = 0
    private var mFullColumnAd: AdOpenBannerAd? = null
    private var mProxy: AdOpenBannerListenerProxy? = null
    private var isLoadAd = false

    /**
     * The flag is set before super.createAd so that base creation already sees it.
     */
    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        //不需要再使用上报广告曝光校验
        isNeedExposureCheck = false
        return super.createAd(parent, host)
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        parent?.visibility = View.VISIBLE
        return super.showAdAfterLoadCover()
    }

    /**
     * The ad and proxy are dropped, but isLoadAd is left as it is. A later createAd runs only
     * after a failure or close has cleared it.
     */
    override fun clearAd() {
        AdLog.d(TAG, "$this" + "clearAd_position=" + adInfo?.position)
        mFullColumnAd?.destroy()
        mFullColumnAd = null
        mProxy = null
        super.clearAd()
    }

    override fun setAdInfo(info: AdInfoImpl?): AdView<AdInfoImpl> {
        //创建广告内容
        super.setAdInfo(info)
        createAd()
        return this
    }

    /**
     * 创建广告内容
     */
    private fun createAd() {
        // Only one load runs at a time. isLoadAd stays true from the request until onAdFailed or
        // onAdClosed.
        if (noNeedCreate()) {
            return
        }
        AdLog.d(TAG, "$this" + "AdOpenBannerAd=" + adInfo?.id + "_tag=" + adInfo?.tag)
        isLoadAd = true
        mFullColumnAd = AdOpenBannerAd(
              contextByHost!!,
              adInfo?.id.toString(),
              getProxy(),
              10000L
        )
        // Example: a 1080px screen minus a 60px interval gives 1020px. At density 3 that is 340dp
        // wide and 170dp high, a 2:1 ratio.
        val width = ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval
        val widthReal = ResUtils.pxTodp(width)
        val height = widthReal / 2
        parent?.run {
            // Old views are removed first so a new ad does not stack on a previous one.
            removeAllViews()
            mFullColumnAd?.loadAd(widthReal, height, this)
        }
    }

    private fun noNeedCreate(): Boolean {
        if (mFullColumnAd != null || isLoadAd) {
            return true
        }
        return false
    }

    /**
     * Created once and reused for every callback, until clearAd sets it back to null.
     */
    private fun getProxy(): AdOpenBannerListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdOpenBannerListenerProxy() {
                override fun onAdLoaded(view: View?) {
                    AdLog.d(TAG, "onAdLoaded=" + adInfo?.position)
                    isLoadedCover = true
                    var listener = mAdListener
                    // Callbacks are forwarded only to an AdThridListener. A null listener skips
                    // the call, and other listener types get nothing.
                    if (null == listener || listener is AdThridListener) {
                        listener = mAdListener as AdThridListener?
                        listener?.onAdLoaded(view)
                    }
                }

                override fun onAdShown() {
                    AdLog.d(TAG, "onAdShown=" + adInfo?.position)
                    var listener = mAdListener
                    if (null == listener || listener is AdThridListener) {
                        listener = mAdListener as AdThridListener?
                        listener?.onAdShown()
                    }
                }

                override fun onAdFailed(code: Int) {
                    AdLog.d(TAG, "onAdFailed=" + code + "_position=" + adInfo?.position)
                    // Clearing the flag lets the next setAdInfo try again.
                    isLoadAd = false
                    var listener = mAdListener
                    if (null == listener || listener is AdThridListener) {
                        listener = mAdListener as AdThridListener?
                        listener?.onAdFailed(code)
                    }
                }

                override fun onAdClosed() {
                    AdLog.d(TAG, "onAdClosed" + adInfo?.position)
                    isLoadAd = false
                    var listener = mAdListener
                    if (null == listener || listener is AdThridListener) {
                        listener = mAdListener as AdThridListener?
                        listener?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    AdLog.d(TAG, "onAdClick" + adInfo?.position)
                    var listener = mAdListener
                    if (null == listener || listener is AdThridListener) {
                        listener = mAdListener as AdThridListener?
                        listener?.onAdClick()
                    }
                }
            }
        }
        return mProxy!!
    }


}
