/*
 * Shows an AdHubNativeAd inside the list-item layout advertising_recycle_item_big_custom. Each
 * beforeShow tries a load. The proxy's onAdLoaded caches the delivered view in mThirdView and adds
 * it to fl_content. onAdShown then marks the cover loaded and reveals the divider and the bottom
 * include. setParent reattaches the cached view when the new parent already holds it, and clearAd
 * releases all state so the next show loads fresh.
 */
package com.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup

import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdListView
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdadhub.R
import com.kd.thirdadhub.bean.AdHubNativeAd
import com.kd.thirdadhub.proxy.AdHubNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

class AdHubListView : AdListView() {
    private val TAG = "AdHubListView"
    private var mListAd: AdHubNativeAd? = null
    private var mProxy: AdHubNativeListenerProxy? = null
    private var isLoadAd = false
    /**
     * Holds the view delivered by onAdLoaded, so setParent can rebind it.
     */
    private var mThirdView: View? = null


    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        //加载广告成功在展示时,是否需要清理之前的view
        setClearParentBeforeAttach(true)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        return R.layout.advertising_recycle_item_big_custom
    }


    override fun setParent(parent: ViewGroup?): AdView<AdInfoImpl> {
        super.setParent(parent)
        // A parent is rebound only if it already holds the cached view. In that case the divider
        // and the bottom views are shown again and the view is reattached.
        if (mThirdView != null) {
            if (contain(parent, mThirdView!!)) {
                updateChildsOfRootView(View.VISIBLE)
                attchViewToParent(mThirdView)
            }
        }
        return this
    }

    override fun beforeShow() {
        super.beforeShow()
        createAd()
    }


    override fun clearAd() {
        mListAd?.destroy()
        mListAd = null
        mThirdView = null
        mProxy = null
        isLoadAd = false
        super.clearAd()
    }

    private fun createAd() {
        if (noNeedCreate()) {
            return
        }
        AdLog.d(TAG, "$this" + "createAd=" + adInfo?.id + "_position=" + adInfo?.position + "_tag=" + adInfo?.tag)
        isLoadAd = true
        // An earlier ad whose view never arrived, such as after a failure, is destroyed before a
        // new one replaces it.
        mListAd?.destroy()
        mListAd = AdHubNativeAd(contextByHost!!, adInfo?.id.toString(), getProxy(), 10000L, 1)
        val realAdWidth = ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval)
        // Height is a fixed 185f, while width follows the screen width minus the cover spacing, in
        // dp.
        mListAd?.loadAd(realAdWidth, 185f)
    }

    private fun noNeedCreate(): Boolean {
        // Skips the load when an ad has already delivered its view or a load is in flight. A
        // failed load leaves mThirdView null and isLoadAd false, so the next beforeShow retries.
        if (mListAd != null && mThirdView != null) {
            return true
        }
        if (isLoadAd) {
            return true
        }
        return false
    }

    private fun attchViewToParent(adView: View?) {
        this.mThirdView = adView
        setClickListener(mCloseViewId)
        val contanier = findView(R.id.fl_content) as ViewGroup?
        if (adView != null && !contain(contanier, adView)) {
            contanier?.visibility = View.VISIBLE
            contanier?.addView(adView)
        }
    }

    private fun updateChildsOfRootView(visibility: Int) {
        // Also clears isLoadAd, which ends the in-flight state for both of its callers.
        isLoadAd = false
        val lineView: View? = findView(R.id.v_line_spilt)
        // The null checks let layouts without the divider or the bottom include work.
        if (lineView != null) {
            lineView!!.visibility = visibility
        }
        val bottomAdView: View? = findView(R.id.include_recycle_item_bottom_ad)
        if (bottomAdView != null) {
            bottomAdView!!.visibility = visibility
        }
    }

    private fun getProxy(): AdHubNativeListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdHubNativeListenerProxy() {
                override fun onAdFailed(code: Int) {
                    AdLog.d(TAG, "onAdFailed=$code" + "_position=" + adInfo?.position)
                    isLoadAd = false
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdFailed(code)
                    }

                }

                override fun onAdLoaded(adView: View) {
                    AdLog.d(TAG, "onAdLoaded=" + adInfo?.position)
                    // The view is attached before isLoadAd is reset and before the listener hears
                    // of the load, so it already sits inside fl_content.
                    attchViewToParent(adView)
                    isLoadAd = false
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as AdThridListener?)?.onAdLoaded(adView)
                    }
                }

                override fun onAdShown() {
                    AdLog.d(TAG, "onAdShown=" + adInfo?.position)
                    // The divider and the bottom include appear only once the ad is reported as
                    // shown, not when it loads.
                    setLoadedCover(true)
                    updateChildsOfRootView(View.VISIBLE)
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
