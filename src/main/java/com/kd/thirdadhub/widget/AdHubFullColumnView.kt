/*
 * Loads an AdHubBannerAd straight into the parent view as a full-width column ad. setAdInfo starts
 * the load: the banner is built with the proxy listener, sized from the screen width, and loaded
 * into the emptied parent. mFullColumnAd and isLoadAd together block repeated loads. The proxy
 * resets isLoadAd on failure or close and passes events on to mAdListener. clearAd destroys
 * everything, so that a later setAdInfo can load again.
 */
package com.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup

import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdFullColumnView
import com.kd.libraryadbase.widget.AdView
import com.kd.libraryadbase.widget.AdViewImpl
import com.kd.thirdadhub.bean.AdHubBannerAd
import com.kd.thirdadhub.proxy.AdHubBannerListenerProxy

import net.kd.baseutils.utils.ResUtils

class AdHubFullColumnView : AdFullColumnView() {

    private val TAG = "AdHubFullColumnView"
    private var mFullColumnAd: AdHubBannerAd? = null
    private var mProxy: AdHubBannerListenerProxy? = null
    /**
     * Set when a load starts and cleared on failure, on close or by clearAd.
     */
    private var isLoadAd = false


    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun setAdInfo(adInfo: AdInfoImpl): AdView<AdInfoImpl> {
        super.setAdInfo(adInfo)
        createAd()
        return this
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        // The parent is made visible here because the banner is loaded into the parent itself, not
        // into a layout of this view.
        parent?.visibility = View.VISIBLE
        return super.showAdAfterLoadCover()
    }

    override fun clearAd() {
        AdLog.d(TAG, "$this" + "clearAd_position=" + adInfo?.position)
        // Destroying and nulling every field lets the next setAdInfo build a fresh banner.
        mFullColumnAd?.destroy()
        mFullColumnAd = null
        mProxy = null
        isLoadAd = false
        super.clearAd()
    }

    private fun createAd() {
        if (noNeedCreate()) {
            return
        }
        AdLog.d(TAG, "$this" + "AdHubBannerAd=" + adInfo?.id + "_tag=" + adInfo?.tag)
        isLoadAd = true
        // contextByHost must be non-null at this point, or !! throws.
        mFullColumnAd = AdHubBannerAd(contextByHost!!, adInfo?.id.toString(), getProxy(), 10000L)
        AdLog.d(TAG, "1")
        // Width is the screen width minus the cover's horizontal spacing, converted to dp, with a
        // fixed 6.4:1 ratio; for example, 320 dp gives a height of 50.
        val realAdWidth = ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval)
        val realAdHeight = (realAdWidth / 6.4f)
        AdLog.d(TAG, "2")
        parent?.let {
            AdLog.d(TAG, "3")
            // Old children are removed because the banner renders directly into the parent. With
            // no parent nothing loads, yet isLoadAd stays true until clearAd.
            it.removeAllViews()
            mFullColumnAd?.loadAd(realAdWidth, realAdHeight, it)
            AdLog.d(TAG, "4")
        }
    }

    private fun noNeedCreate(): Boolean {
        // onAdFailed resets only isLoadAd, so mFullColumnAd stays set and no retry happens until
        // clearAd.
        if (mFullColumnAd != null || isLoadAd) {
            return true
        }
        return false
    }

    override fun getLayoutRes(): Int {
        // 0 is not a valid resource id, so this view supplies no layout of its own.
        return 0
    }


    private fun getProxy(): AdHubBannerListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdHubBannerListenerProxy() {
                override fun onAdFailed(code: Int) {
                    AdLog.d(TAG, "onAdFailed=$code" + "_position=" + adInfo?.position)
                    isLoadAd = false
                    // Events reach mAdListener only when it is an AdThridListener. With a null
                    // listener the safe call does nothing, and any other type is skipped; the same
                    // holds in every callback below.
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdFailed(code)
                    }

                }

                override fun onAdLoaded(view: View?) {
                    AdLog.d(TAG, "onAdLoaded=" + adInfo?.position)
                    setLoadedCover(true)
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdLoaded(view)
                    }

                }

                override fun onAdShown() {
                    AdLog.d(TAG, "onAdShown=" + adInfo?.position)
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdShown()
                    }
                }

                override fun onAdClosed() {
                    AdLog.d(TAG, "onAdClosed" + adInfo?.position)
                    isLoadAd = false
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    AdLog.d(TAG, "onAdClick" + adInfo?.position)
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdClick()
                    }
                }
            }
        }
        return mProxy!!
    }
}
