/*
 * Loads an AdHubNativeAd for the last-article slot as soon as ad info is set, and drives the slot
 * from its callbacks. setAdInfo stores the info through the base class first so createAd can read
 * the id. It then starts a load unless one is in flight or an ad and its view already exist. The
 * proxy from getProxy adds the delivered view straight to getParent(), sets the root children's
 * visibility and resets isLoadAd, which lets a failed load retry on the next setAdInfo. clearAd
 * destroys the ad and drops the proxy; events reach mAdListener only when it is a
 * SimpleAdThridListener.
 */
package net.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdArticleLastView
import net.kd.libraryad.widget.AdView
import net.kd.thirdadhub.R
import net.kd.thirdadhub.bean.AdHubNativeAd
import net.kd.thirdadhub.proxy.AdHubNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

class AdHubArticleLastView : AdArticleLastView() {
    private val TAG = "AdHubArticleLastView"
    private var mProxy: AdHubNativeListenerProxy? = null
    private var mHubView: View? = null
    private var mLastAd: AdHubNativeAd? = null
    private var isLoadAd = false

    /**
     * Returns 0 rather than a layout id; the ad view is added to getParent() instead of to a view
     * found in a layout.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        // The exposure check is turned off and the cover interval set before super.createAd runs.
        setNeedExposureCheck(false)
        setCoverTotalHorizontalInterval(
            ResUtils.dimenToPx(R.dimen.advertising_spacing_30))//大于一般刘海
        return super.createAd(parent, host)
    }

    override fun setAdInfo(info: AdInfoImpl?): AdView<AdInfoImpl> {
        // super.setAdInfo must run first so createAd sees the new id, position and tag.
        super.setAdInfo(info)
        createAd()
        return this
    }

    override fun clearAd() {
        LogUtils.d(TAG, "${this}clearAd_position=${getAdInfo()?.position}")
        // mHubView is not reset, but once mLastAd is null the createAd guard allows a new load.
        mLastAd?.destroy()
        mLastAd = null
        mProxy = null
        isLoadAd = false
        super.clearAd()
    }

    private fun createAd() {
        if (noNeedCreate()) return
        LogUtils.d(
            TAG,
            "${this}createAdHubListAd=${getAdInfo()?.id}_position=${getAdInfo()?.position}_tag=${getAdInfo()?.tag}"
        )
        // Raised before the ad is built so overlapping setAdInfo calls do not start a second load.
        // It is cleared by onAdShown, onAdFailed, onAdClosed or clearAd.
        isLoadAd = true
        mLastAd?.destroy()
        // Fails fast via getContextByHost()!! when no host context is available.
        mLastAd = AdHubNativeAd(
            getContextByHost()!!,
            getAdInfo()?.id.toString(),
            getProxy(),
            10000,
            1
        )
        // Width in dp comes from the screen width less the cover interval, e.g. 1080 px - 90 px =
        // 990 px before pxTodp; the height is 0f.
        mLastAd?.loadAd(
            ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval).toFloat(),
            0f
        )
    }

    /**
     * True while loading or once an ad and its view both exist. A failure clears mHubView and
     * isLoadAd, which makes it false.
     */
    private fun noNeedCreate(): Boolean {
        return (mLastAd != null && mHubView != null) || isLoadAd
    }

    /**
     * Adds the view to getParent() only if it is not already there, and makes the parent visible;
     * a null view is ignored.
     */
    private fun attchViewToParent(view: View?) {
        view?.let {
            if (!contain(getParent(), it)) {
                LogUtils.d(
                    TAG,
                    "${this}attchViewToParent=${getAdInfo()?.id}_position=${getAdInfo()?.position}"
                )
                getParent()?.visibility = View.VISIBLE
                getParent()?.addView(view)
            }
        }
    }

    /**
     * Clears isLoadAd even without a root view, then sets the visibility of each root child from
     * the last index down to 0.
     */
    private fun updateChildsOfRootView(visibility: Int) {
        this.isLoadAd = false
        val tmpRootView = getRootView() ?: return
        val countTmp = (tmpRootView as ViewGroup).childCount
        for (i in countTmp downTo 1) {
            val child = tmpRootView.getChildAt(i - 1)
            child?.visibility = visibility
        }
    }

    /**
     * Created once and reused until clearAd resets mProxy.
     */
    private fun getProxy(): AdHubNativeListenerProxy {
        if (null == mProxy) {
            mProxy = object : AdHubNativeListenerProxy {
                override fun onAdFailed(code: Int) {
                    LogUtils.d(TAG, "onAdFailed=${code}_position=${getAdInfo()?.position}")
                    val listener = mAdListener
                    // Only a SimpleAdThridListener is notified; null or another type is ignored.
                    if (listener == null || listener is SimpleAdThridListener) {
                        (listener as? SimpleAdThridListener)?.onAdFailed(code)
                    }
                    // Hides the slot's children and forgets the view so the next setAdInfo can
                    // retry.
                    updateChildsOfRootView(View.GONE)
                    mHubView = null
                    getRootView()?.requestLayout()
                }

                override fun onAdClosed() {
                    LogUtils.d(TAG, "onAdClosed${getAdInfo()?.position}")
                    // mLastAd and mHubView stay set, so no reload follows a close.
                    isLoadAd = false
                    val listener = mAdListener
                    if (listener == null || listener is SimpleAdThridListener) {
                        (listener as? SimpleAdThridListener)?.onAdClosed()
                    }
                }

                override fun onAdShown() {
                    LogUtils.d(TAG, "onAdShown=${getAdInfo()?.position}")
                    val listener = mAdListener
                    if (listener == null || listener is SimpleAdThridListener) {
                        (listener as? SimpleAdThridListener)?.onAdShown()
                    }
                    updateChildsOfRootView(View.VISIBLE)
                }

                override fun onAdLoaded(view: View?) {
                    LogUtils.d(TAG, "onAdLoaded=${getAdInfo()?.position}")
                    // The view is stored and added to the parent before the listener is told.
                    isLoadedCover = true
                    mHubView = view
                    attchViewToParent(view)
                    val listener = mAdListener
                    if (listener == null || listener is SimpleAdThridListener) {
                        (listener as? SimpleAdThridListener)?.onAdLoaded(view)
                    }
                }

                override fun onAdClick() {
                    LogUtils.d(TAG, "onAdClick${getAdInfo()?.position}")
                    val listener = mAdListener
                    if (listener == null || listener is SimpleAdThridListener) {
                        (listener as? SimpleAdThridListener)?.onAdClick()
                    }
                }

            }
        }
        return mProxy!!
    }
}
