/*
 * Loads an AdHubNativeAd into the article-center layout and keeps this view's state in step with
 * its callbacks. updateAd runs the private createAd before the base update. createAd skips while a
 * load is in flight or once an ad and its view both exist; otherwise it builds a new native ad,
 * wires it to the proxy from getProxy, and loads it at the screen width less the cover interval.
 * The proxy callbacks attach the delivered view, set the root children's visibility and reset
 * isLoadAd, so a failed load is retried on the next updateAd. clearAd destroys the ad and drops
 * the proxy so the next update starts fresh.
 */
package net.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdArticleCenterWebView
import net.kd.libraryad.widget.AdView
import net.kd.thirdadhub.R
import net.kd.thirdadhub.bean.AdHubNativeAd
import net.kd.thirdadhub.proxy.AdHubNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

/**
 * Native ad in the article-center web layout; the loaded view goes into rl_root, and callbacks
 * reach mAdListener only when it is a SimpleAdThridListener.
 */
class AdHubArticleCenterView : AdArticleCenterWebView() {
    private val TAG = "AdHubArticleCenterView"
    private var mProxy: AdHubNativeListenerProxy? = null
    private var mHubView: View? = null
    private var mCenterAd: AdHubNativeAd? = null
    private var isLoadAd = false

    //原生可设置覆盖刘海屏，提供方法设置覆盖区域
    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        // The exposure check is turned off and the cover interval set before super.createAd builds
        // the view.
        setNeedExposureCheck(false)
        setCoverTotalHorizontalInterval(
            ResUtils.dimenToPx(R.dimen.advertising_spacing_30))//大于一般刘海
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int = R.layout.advertising_webview_article_center_custom

    /**
     * Starts the native load, when the guard allows it, before the base update runs.
     */
    override fun updateAd() {
        createAd()
        super.updateAd()
    }

    override fun clearAd() {
        LogUtils.d(TAG, "${this}clearAd_position=${getAdInfo()?.position}")
        // mHubView is not reset here, but once mCenterAd is null the guard in createAd no longer
        // blocks a new load.
        mCenterAd?.destroy()
        mCenterAd = null
        // Dropping the proxy makes the next createAd build a fresh callback object.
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
        // Set before the ad is built so a second updateAd during the load is skipped. onAdShown
        // and onAdFailed clear it through updateChildsOfRootView; onAdClosed and clearAd clear it
        // directly.
        isLoadAd = true
        // getContextByHost()!! throws if there is no host context.
        mCenterAd?.destroy()
        mCenterAd = AdHubNativeAd(
            getContextByHost()!!,
            getAdInfo()?.id.toString(),
            getProxy(),
            10000,
            1
        )
        // Width is the screen width minus the cover interval, converted from px to dp. For
        // example, 1080 px less a 90 px interval gives 990 px for pxTodp. The height passed is 0f.
        mCenterAd?.loadAd(
            ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval).toFloat(),
            0f
        )
    }

    /**
     * A load in flight gives true, and so does a built ad with a delivered view. After a failure
     * mHubView is null and isLoadAd is false, so the result is false and a reload happens; after
     * clearAd mCenterAd is null, which also allows one.
     */
    private fun noNeedCreate(): Boolean {
        return (mCenterAd != null && mHubView != null) || isLoadAd
    }

    /**
     * Adds the view to rl_root at most once, checked with contain, and makes rl_root visible; a
     * null view is ignored.
     */
    private fun attchViewToParent(view: View?) {
        view?.let {
            if (!contain(findView<ViewGroup>(R.id.rl_root), it)) {
                LogUtils.d(
                    TAG,
                    "${this}attchViewToParent=${getAdInfo()?.id}_position=${getAdInfo()?.position}"
                )
                findView<ViewGroup>(R.id.rl_root)?.visibility = View.VISIBLE
                findView<ViewGroup>(R.id.rl_root)?.addView(it)
            }
        }
    }

    /**
     * Resets isLoadAd even when there is no root view. It then sets the visibility of each direct
     * child of the root, walking from last to first: with 3 children, the indices are 2, 1 and 0.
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
     * Builds the callback object once and reuses it until clearAd sets mProxy back to null.
     */
    private fun getProxy(): AdHubNativeListenerProxy {
        if (null == mProxy) {
            mProxy = object : AdHubNativeListenerProxy {
                override fun onAdFailed(code: Int) {
                    LogUtils.d(TAG, "onAdFailed=${code}_position=${getAdInfo()?.position}")
                    val listener = mAdListener
                    // A null listener, or one that is not a SimpleAdThridListener, receives nothing.
                    if (listener == null || listener is SimpleAdThridListener) {
                        (listener as? SimpleAdThridListener)?.onAdFailed(code)
                    }
                    // All root children are hidden and the delivered view is forgotten, so the
                    // guard lets the next updateAd load again.
                    updateChildsOfRootView(View.GONE)
                    mHubView = null
                    getRootView()?.requestLayout()
                }

                override fun onAdClosed() {
                    LogUtils.d(TAG, "onAdClosed${getAdInfo()?.position}")
                    // Only the load flag is reset; mCenterAd and mHubView stay set, so createAd
                    // still skips reloading.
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
                    // Shows the root children and, through updateChildsOfRootView, clears
                    // isLoadAd.
                    updateChildsOfRootView(View.VISIBLE)
                }

                override fun onAdLoaded(view: View?) {
                    LogUtils.d(TAG, "onAdLoaded=${getAdInfo()?.position}")
                    // The view is stored and attached to rl_root before the listener hears
                    // onAdLoaded. isLoadAd stays true until the ad is shown, fails, closes or is
                    // cleared.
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
