/*
 * Shows a third-party native ad inside the article-center web view layout. updateAd triggers
 * createAd, which builds an AdOpenNativeAd with the shared proxy and requests a width equal to the
 * screen width less the horizontal spacing. It skips this when noNeedCreate reports a pending load
 * or an attached ad. The proxy's callbacks then attach the returned view into rl_root, toggle the
 * visibility of the root's children and relay each event to the host listener. The fields
 * isLoadAd, mHubView and mCenterAd decide whether a new load may start, and clearAd resets all of
 * them.
 */
package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdArticleCenterWebView
import net.kd.libraryad.widget.AdView
import net.kd.thirdopenad.bean.AdOpenNativeAd
import net.kd.thirdopenad.R
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

import net.kd.baseutils.utils.ResUtils

class AdOpenArticleCenterView : AdArticleCenterWebView() {

    private val TAG = "AdOpenArticleCenterView"

    private var mProxy: AdOpenNativeListenerProxy? = null

    private var mCenterAd: AdOpenNativeAd? = null
    private var mHubView: View? = null
    private var isLoadAd: Boolean = false

    /**
     * Exposure checking is switched off and the horizontal spacing is set before the base view is
     * built; createAd later subtracts this spacing from the screen width.
     */
    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        mCoverTotalHorizontalInterval = ResUtils.dimenToPx(R.dimen.advertising_spacing_30)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        return R.layout.advertising_webview_article_center_custom
    }

    public override fun updateAd() {
        createAd()
        super.updateAd()
    }

    override fun clearAd() {
        LogUtils.d(TAG, "${this}clearAd_position=${getAdInfo()?.position}")
        mCenterAd?.destroy()
        mCenterAd = null
        isLoadAd = false

        // Dropping the proxy makes the next load build a fresh one.
        mProxy = null
        super.clearAd()
    }


    private fun createAd() {
        if (noNeedCreate()) return

        LogUtils.d(TAG, "${this}createAdHubListAd=${getAdInfo()?.id}_position=${getAdInfo()?.position}_tag=${getAdInfo()?.tag}")

        // Set before the request so a second updateAd cannot start another load. It is cleared
        // only by a failure, shown or closed callback, or by clearAd.
        isLoadAd = true

        mCenterAd?.destroy()
        // The previous ad is destroyed first, so only one AdOpenNativeAd is held at a time.
        // getContextByHost must be non-null here or the !! throws.
        mCenterAd = AdOpenNativeAd(getContextByHost()!!, getAdInfo()?.id.toString(), getProxy(), 10000, 1)
        // Example: a 1080 px screen with 90 px spacing gives 990 px, which pxTodp converts for the
        // load request.
        val adWidth: Float = ResUtils.pxTodp(ResUtils.getScreenWidth().minus(mCoverTotalHorizontalInterval))
        mCenterAd?.loadAd(adWidth, 0f)
    }

    // Skip when an ad is already loaded and shown, or a load is in progress
    private fun noNeedCreate(): Boolean {
        // && binds before ||, so a pending load alone blocks creation. After a failure, mHubView
        // is null and isLoadAd is false, which lets the next updateAd retry.
        return mCenterAd != null && mHubView != null || isLoadAd
    }


    private fun attchViewToParent(view: View?) {
        // The contain check keeps a repeated loaded callback from adding the same view to rl_root
        // twice.
        if (view != null && !contain(findView<ViewGroup>(R.id.rl_root), view)) {
            LogUtils.d(TAG, "${this}attchViewToParent=${getAdInfo()?.id}_position=${getAdInfo()?.position}")
            findView<ViewGroup>(R.id.rl_root)?.visibility = View.VISIBLE
            findView<ViewGroup>(R.id.rl_root)?.addView(view)
        }
    }


    /**
     * Clears the pending-load flag even when there is no root view. It then sets each root child's
     * visibility from the last index down; three children are visited at 2, 1, 0.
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
     * Built lazily once and reused for every load until clearAd drops it.
     */
    private fun getProxy(): AdOpenNativeListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdOpenNativeListenerProxy {
                override fun onAdFailed(code: Int) {
                    LogUtils.d(TAG, "onAdFailed=${code}_position=${getAdInfo()?.position}")
                    // The callback is forwarded only to a SimpleAdThridListener. Other listener types
                    // receive nothing.
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdFailed(code)
                    }
                    // Hiding the children and clearing mHubView lets noNeedCreate allow a new
                    // load.
                    updateChildsOfRootView(View.GONE)
                    mHubView = null
                    getRootView()?.requestLayout()
                }

                override fun onAdLoaded(view: View?) {
                    LogUtils.d(TAG, "onAdLoaded=${getAdInfo()?.position}")
                    isLoadedCover = true
                    // Storing the view makes noNeedCreate return true while mCenterAd is set;
                    // isLoadAd stays true until a shown, failed or closed callback.
                    mHubView = view
                    attchViewToParent(view)
                    // Same listener gate as onAdFailed: a null listener passes the check and the
                    // safe call then does nothing.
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
                    // Only the pending flag is cleared; mHubView is kept, so noNeedCreate still
                    // blocks a reload while the ad is held.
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
