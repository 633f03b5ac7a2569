/*
 * Places a third-party native ad at the end of an article. Each setAdInfo call runs createAd,
 * which builds an AdOpenNativeAd with the shared proxy and requests a width of the screen width
 * minus the horizontal spacing. It skips this when a load is pending or an ad is attached. The
 * proxy attaches the loaded view to the container from getParent, toggles the visibility of the
 * root's children and relays each event to the host listener. mLastAd, mHubView and isLoadAd
 * decide whether a new load may start, and clearAd resets them.
 */
package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdArticleLastView
import net.kd.libraryad.widget.AdView
import net.kd.thirdopenad.bean.AdOpenNativeAd
import net.kd.thirdopenad.R
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

class AdOpenArticleLastView : AdArticleLastView() {

    private val TAG = "AdOpenArticleLastView"

    private var mProxy: AdOpenNativeListenerProxy? = null

    private var mLastAd: AdOpenNativeAd? = null
    private var mHubView: View? = null
    private var isLoadAd: Boolean = false

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        // Exposure checking is switched off and the spacing is set before the base view is built;
        // createAd subtracts this spacing from the screen width.
        setNeedExposureCheck(false)
        mCoverTotalHorizontalInterval = ResUtils.dimenToPx(R.dimen.advertising_spacing_30)
        return super.createAd(parent, host)
    }

    /**
     * No layout resource is given; the loaded ad view is added directly to getParent() in
     * attchViewToParent.
     */
    override fun getLayoutRes(): Int {
        return 0
    }


    /**
     * A load attempt follows every call, after super.setAdInfo; noNeedCreate stops repeats while a
     * load is pending or an ad is attached.
     */
    override fun setAdInfo(info: AdInfoImpl?): AdView<AdInfoImpl> {
        super.setAdInfo(info)
        createAd()
        return this
    }

    override fun clearAd() {
        LogUtils.d(TAG, "${this}clearAd_position=${getAdInfo()?.position}")
        mLastAd?.destroy()
        mLastAd = null
        isLoadAd = false

        // Dropping the proxy makes the next load build a fresh one.
        mProxy = null
        super.clearAd()
    }


    private fun createAd() {
        if (noNeedCreate()) return

        LogUtils.d(TAG, "${this}createAdHubListAd=${getAdInfo()?.id}_position=${getAdInfo()?.position}_tag=${getAdInfo()?.tag}")

        // Marked before the request so another setAdInfo cannot start a second load. It is reset
        // by a failed, shown or closed callback, or by clearAd.
        isLoadAd = true

        mLastAd?.destroy()
        // Any previous ad is destroyed before replacement; getContextByHost must not be null or
        // the !! throws.
        mLastAd = AdOpenNativeAd(getContextByHost()!!, getAdInfo()?.id.toString(), getProxy(), 10000, 1)
        // For example, a 1080 px screen width minus 90 px spacing gives 990 px before pxTodp.
        val adWidth: Float = ResUtils.pxTodp(ResUtils.getScreenWidth().minus(mCoverTotalHorizontalInterval))
        mLastAd?.loadAd(adWidth, 0f)
    }

    // Skip when an ad is already loaded and shown, or a load is in progress
    private fun noNeedCreate(): Boolean {
        // && binds before ||, so a pending load alone blocks creation. After a failure, both flags
        // allow a retry.
        return mLastAd != null && mHubView != null || isLoadAd
    }


    private fun attchViewToParent(view: View?) {
        // contain guards against adding the same view to the parent twice on a repeated loaded
        // callback.
        if (view != null && !contain(getParent(), view)) {
            LogUtils.d(TAG, "${this}attchViewToParent=${getAdInfo()?.id}_position=${getAdInfo()?.position}")
            getParent()?.visibility = View.VISIBLE
            getParent()?.addView(view)
        }
    }


    /**
     * Clears the pending flag even without a root view, then sets each child's visibility from the
     * last index down, e.g. 2, 1, 0 for three children.
     */
    private fun updateChildsOfRootView(visibility: Int) {
        isLoadAd = false

        if (getRootView() == null) {
            return
        }
        val parent: ViewGroup? = getRootView() as ViewGroup
        var chidCount = parent?.childCount ?: 0
        while (chidCount > 0) {
            parent?.run {
                getChildAt(chidCount - 1)?.visibility = visibility
            }
            chidCount--
        }
    }

    /**
     * Created lazily once and reused across loads until clearAd drops it.
     */
    private fun getProxy(): AdOpenNativeListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdOpenNativeListenerProxy {
                override fun onAdFailed(code: Int) {
                    LogUtils.d(TAG, "onAdFailed=${code}_position=${getAdInfo()?.position}")
                    // Only a SimpleAdThridListener is notified. Other listener types receive nothing.
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdFailed(code)
                    }
                    // Hiding the children and clearing mHubView lets noNeedCreate permit a new
                    // load.
                    updateChildsOfRootView(View.GONE)
                    mHubView = null
                    getRootView()?.requestLayout()
                }

                override fun onAdLoaded(view: View?) {
                    LogUtils.d(TAG, "onAdLoaded=${getAdInfo()?.position}")
                    isLoadedCover = true
                    // With mLastAd set, storing the view makes noNeedCreate block further loads.
                    mHubView = view
                    attchViewToParent(view)
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdLoaded(view)
                    }
                }

                override fun onAdShown() {
                    LogUtils.d(TAG, "onAdShown=${getAdInfo()?.position}")
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdShown()
                    }

                    // Reveals the root's children and ends the pending-load state.
                    updateChildsOfRootView(View.VISIBLE)
                }

                override fun onAdClosed() {
                    LogUtils.d(TAG, "onAdClosed${getAdInfo()?.position}")
                    // mHubView is kept, so a reload stays blocked while the ad is held.
                    isLoadAd = false
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    LogUtils.d(TAG, "onAdClick${getAdInfo()?.position}")
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdClick()
                    }
                }
            }
        }
        return mProxy!!
    }
}
