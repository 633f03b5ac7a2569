package com.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup

import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdArticleCenterWebView
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdadhub.R
import com.kd.thirdadhub.bean.AdHubNativeAd
import com.kd.thirdadhub.proxy.AdHubNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

/**
 * Native ad in the article-center web layout; the loaded view goes into rl_root, and callbacks
 * reach mAdListener only when it is an AdThridListener.
 */
class AdHubArticleCenterView : AdArticleCenterWebView<AdInfoImpl>() {
    private val TAG = "AdHubArticleCenterView"
    private var mProxy: AdHubNativeListenerProxy? = null
    private var mHubView: View? = null
    private var mCenterAd: AdHubNativeAd? = null
    private var isLoadAd = false

    //原生可设置覆盖刘海屏，提供方法设置覆盖区域
    override fun createAd(parent: ViewGroup, host: Any?): AdView<AdInfoImpl> {
        // Set before super.createAd; the cover interval later narrows the ad width requested in
        // createAd().
        needExposureCheck = false
        setCoverTotalHorizontalInterval(
            ResUtils.dimenToPx(R.dimen.advertising_spacing_30))//大于一般刘海
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int = R.layout.advertising_webview_article_center_custom

    override fun updateAd() {
        // Loading starts before the base update; noNeedCreate stops repeated updates from starting
        // a second request.
        createAd()
        super.updateAd()
    }

    override fun clearAd() {
        AdLog.d(TAG, "${this}clearAd_position=${adInfo?.position}")
        // The proxy is dropped with the ad, so getProxy builds a fresh one on the next load.
        mCenterAd?.destroy()
        mCenterAd = null
        mProxy = null
        super.clearAd()
    }

    private fun createAd() {
        if (noNeedCreate()) return
        AdLog.d(
            TAG,
            "${this}createAdHubListAd=${adInfo?.id}_position=${adInfo?.position}_tag=${adInfo?.tag}"
        )
        isLoadAd = true
        // contextByHost!! throws if there is no host context.
        mCenterAd = AdHubNativeAd(
            contextByHost!!,
            adInfo?.id.toString(),
            getProxy(),
            10000,
            1
        )
        // Width is screen width minus the cover interval, e.g. 1080px - 90px = 990px, passed
        // through pxTodp.
        mCenterAd?.loadAd(
            ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval).toFloat(),
            0f
        )
    }

    private fun noNeedCreate(): Boolean {
        // A load in flight or a delivered view blocks a new request; onAdFailed clears both, so
        // the next update retries.
        return (mCenterAd != null && mHubView != null) || isLoadAd
    }

    private fun attchViewToParent(view: View?) {
        view?.let {
            if (!contain(findView<ViewGroup>(R.id.rl_root), it)) {
                AdLog.d(
                    TAG,
                    "${this}attchViewToParent=${adInfo?.id}_position=${adInfo?.position}"
                )
                findView<ViewGroup>(R.id.rl_root)?.visibility = View.VISIBLE
                findView<ViewGroup>(R.id.rl_root)?.addView(it)
            }
        }
    }

    private fun updateChildsOfRootView(visibility: Int) {
        // Ends the in-flight state on both failure and shown.
        this.isLoadAd = false
        val tmpRootView = rootView ?: return
        val countTmp = (tmpRootView as ViewGroup).childCount
        for (i in countTmp downTo 1) {
            val child = tmpRootView.getChildAt(i - 1)
            child?.visibility = visibility
        }
    }

    private fun getProxy(): AdHubNativeListenerProxy {
        if (null == mProxy) {
            mProxy = object : AdHubNativeListenerProxy {
                override fun onAdFailed(code: Int) {
                    AdLog.d(TAG, "onAdFailed=${code}_position=${adInfo?.position}")
                    val listener = mAdListener
                    // A null listener, or one that is not an AdThridListener, receives nothing.
                    if (listener == null || listener is AdThridListener) {
                        (listener as? AdThridListener)?.onAdFailed(code)
                    }
                    // Hides every child of rootView and forgets the view, then relayouts so the
                    // GONE slot takes no space.
                    updateChildsOfRootView(View.GONE)
                    mHubView = null
                    rootView?.requestLayout()
                }

                override fun onAdClosed() {
                    AdLog.d(TAG, "onAdClosed${adInfo?.position}")
                    isLoadAd = false
                    val listener = mAdListener
                    if (listener == null || listener is AdThridListener) {
                        (listener as? AdThridListener)?.onAdClosed()
                    }
                }

                override fun onAdShown() {
                    AdLog.d(TAG, "onAdShown=${adInfo?.position}")
                    val listener = mAdListener
                    if (listener == null || listener is AdThridListener) {
                        (listener as? AdThridListener)?.onAdShown()
                    }
                    updateChildsOfRootView(View.VISIBLE)
                }

                override fun onAdLoaded(view: View?) {
                    AdLog.d(TAG, "onAdLoaded=${adInfo?.position}")
                    isLoadedCover = true
                    mHubView = view
                    // Attached before the listener hears onAdLoaded.
                    attchViewToParent(view)
                    val listener = mAdListener
                    if (listener == null || listener is AdThridListener) {
                        (listener as? AdThridListener)?.onAdLoaded(view)
                    }
                }

                override fun onAdClick() {
                    AdLog.d(TAG, "onAdClick${adInfo?.position}")
                    val listener = mAdListener
                    if (listener == null || listener is AdThridListener) {
                        (listener as? AdThridListener)?.onAdClick()
                    }
                }

            }
        }
        return mProxy!!
    }
}
