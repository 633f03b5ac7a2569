package com.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup

import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdArticleLastView
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdadhub.R
import com.kd.thirdadhub.bean.AdHubNativeAd
import com.kd.thirdadhub.proxy.AdHubNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

/**
 * Native ad at the article end; getLayoutRes is 0, so the loaded view is added straight to parent.
 */
class AdHubArticleLastView : AdArticleLastView<AdInfoImpl>() {
    private val TAG = "AdHubArticleLastView"
    private var mProxy: AdHubNativeListenerProxy? = null
    private var mHubView: View? = null
    private var mLastAd: AdHubNativeAd? = null
    private var isLoadAd = false

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun createAd(parent: ViewGroup, host: Any?): AdView<AdInfoImpl> {
        needExposureCheck = false
        setCoverTotalHorizontalInterval(
            ResUtils.dimenToPx(R.dimen.advertising_spacing_30))//大于一般刘海
        return super.createAd(parent, host)
    }

    /**
     * Each new info triggers a load; noNeedCreate drops it while one is pending or a view is
     * already held.
     */
    override fun setAdInfo(info: AdInfoImpl): AdView<AdInfoImpl> {
        super.setAdInfo(info)
        createAd()
        return this
    }

    override fun clearAd() {
        AdLog.d(TAG, "${this}clearAd_position=${adInfo?.position}")
        // The proxy goes with the ad; getProxy rebuilds it on the next load.
        mLastAd?.destroy()
        mLastAd = null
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
        // Fails fast via contextByHost!! when no host context is available.
        mLastAd = AdHubNativeAd(
            contextByHost!!,
            adInfo?.id.toString(),
            getProxy(),
            10000,
            1
        )
        // Requested width: screen width less the cover interval, e.g. 720px - 60px = 660px before
        // pxTodp.
        mLastAd?.loadAd(
            ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval).toFloat(),
            0f
        )
    }

    private fun noNeedCreate(): Boolean {
        // True while loading or once a view arrived; onAdFailed resets isLoadAd and mHubView,
        // allowing a retry.
        return (mLastAd != null && mHubView != null) || isLoadAd
    }

    private fun attchViewToParent(view: View?) {
        view?.let {
            // The view is added to parent itself, made visible first, and only if contain does not
            // already find it.
            if (!contain(parent, it)) {
                AdLog.d(
                    TAG,
                    "${this}attchViewToParent=${adInfo?.id}_position=${adInfo?.position}"
                )
                parent?.visibility = View.VISIBLE
                parent?.addView(view)
            }
        }
    }

    private fun updateChildsOfRootView(visibility: Int) {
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
                    // Only an AdThridListener is notified; null or another type is ignored.
                    if (listener == null || listener is AdThridListener) {
                        (listener as? AdThridListener)?.onAdFailed(code)
                    }
                    // Every child of rootView goes GONE and mHubView is cleared before relayout.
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
                    // Attach happens before the listener's onAdLoaded.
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
