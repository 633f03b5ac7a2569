/*
 * Fills a list item with a native ad. beforeShow starts one load for the item's ad id, and the
 * view the SDK returns is placed in the fl_content container of the item layout. A single lazily
 * built listener proxy drives the item's state: loaded attaches the ad view, shown reveals the
 * root's children, and failed detaches the view and hides them. Each event is then passed on only
 * to a SimpleAdThridListener. isLoadAd, mListAd and mThirdView together decide whether another
 * load is needed, and clearAd resets all three.
 */
package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdListView
import net.kd.libraryad.widget.AdView
import net.kd.thirdopenad.bean.AdOpenNativeAd
import net.kd.thirdopenad.R
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy
import net.kd.baseutils.utils.ResUtils
import net.kd.thirdopenad.data.OpenAds

class AdOpenListView : AdListView() {

    private val TAG = "AdOpenListView"

    private var mListAd: AdOpenNativeAd? = null

    private var mProxy: AdOpenNativeListenerProxy? = null

    /**
     * True from the moment a load is requested until updateChildsOfRootView runs or the ad is
     * closed; it blocks duplicate requests.
     */
    private var isLoadAd: Boolean = false

    /**
     * The view returned by the SDK on load, kept so it can be moved into a new parent when the
     * item is bound again.
     */
    private var mThirdView: View? = null

    /**
     * setClearParentBeforeAttach 设置附加前是否清空父布局
     */
    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        // Both flags are set before the base class builds the view.
        setNeedExposureCheck(false)
        setClearParentBeforeAttach(true)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        return R.layout.advertising_recycle_item_big_custom
    }


    override fun setParent(parent: ViewGroup?): AdView<AdInfoImpl> {
        // When the item gets a parent and an ad view already exists, the ad is shown again without
        // a new load: the children are made visible (which also clears isLoadAd) and the stored
        // view is attached again.
        super.setParent(parent)
        mThirdView?.also {
            if (contain(parent, it)) {
                updateChildsOfRootView(View.VISIBLE)
                attchViewToParent(mThirdView)
            }
        }
        return this
    }

    override fun beforeShow() {
        // Every show tries to load, and createAd's guard turns repeat calls into no-ops while an
        // ad is pending or present.
        super.beforeShow()
        createAd()
    }

    override fun clearAd() {
        LogUtils.d(TAG, "$this" + "clearAd_position=" + getAdInfo()?.position)

        // Destroys the ad and resets all load state, so the next beforeShow passes noNeedCreate
        // and loads anew.
        mListAd?.destroy()
        mListAd = null
        mProxy = null
        mThirdView = null
        isLoadAd = false
        super.clearAd()
    }

    private fun createAd() {
        if (noNeedCreate()) {
            return
        }
        LogUtils.d(
            TAG,
            "$this" + "createAd=" + getAdInfo()?.id + "_position=" + getAdInfo()?.position + "_tag=" + getAdInfo()?.tag
        )
        // Marked before loading, so another beforeShow during the request returns early.
        isLoadAd = true
        mListAd?.destroy()
        mListAd = AdOpenNativeAd(
            getContextByHost()!!,
            getAdInfo()?.id.toString(), getProxy(), OpenAds.Request_Time_Out,
            1
        )
        // The width is the screen width minus mCoverTotalHorizontalInterval, converted from px to
        // dp; for example, 1080 px with an interval of 60 gives pxTodp(1020). The height is fixed
        // at 185.
        val width = ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval)
        val height = 185f
        mListAd?.loadAd(width, height)
    }

    private fun noNeedCreate(): Boolean {
        // Skips creation while a load is pending or when both the ad and its view exist. After
        // onAdFailed, mThirdView is null and isLoadAd is false, so the next call reloads; after
        // clearAd, everything is null and false, so it reloads too.
        return (mListAd != null && mThirdView != null) || isLoadAd
    }


    private fun attchViewToParent(view: View?) {
        view?.let {
            LogUtils.d(
                TAG,
                "$this" + "attchViewToParent=" + getAdInfo()?.id + "_position=" + getAdInfo()?.position
            )

            // Called before addView, because Android's addView throws when the child still has a
            // parent.
            removeSelfFromParent(view)

            // The content container and the divider are made visible before the ad view is added.
            findView<ViewGroup>(R.id.fl_content)?.visibility = View.VISIBLE

            findView<View>(R.id.v_line_spilt)?.visibility = View.VISIBLE


            findView<ViewGroup>(R.id.fl_content)?.addView(view)

        }
    }

    private fun updateChildsOfRootView(visibility: Int) {
        // Any visibility update also ends the pending-load state.
        isLoadAd = false
        val wrapUpLayout = getRootView() as ViewGroup
        // Only direct children of the root change; the root keeps its own visibility.
        wrapUpLayout.children.forEach { it.visibility = visibility }
    }

    private fun getProxy(): AdOpenNativeListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdOpenNativeListenerProxy {
                override fun onAdFailed(errorCode: Int) {
                    LogUtils.d(
                        TAG,
                        "onAdFailed=" + errorCode + "_position=" + getAdInfo()?.position
                    )
                    // On failure the item collapses: the ad view is detached, the root's children
                    // are hidden and the reference is dropped, which also lets the next createAd
                    // load again.
                    removeSelfFromParent(mThirdView)
                    updateChildsOfRootView(View.GONE)
                    mThirdView = null

                    // Requests a new layout pass so the item is measured again after its children
                    // are hidden.
                    getRootView()?.requestLayout()

                    var l = mAdListener
                    // Only a SimpleAdThridListener is notified. A null or other listener gets nothing.
                    if (l == null || l is SimpleAdThridListener) {
                        (l as? SimpleAdThridListener)?.onAdFailed(errorCode)
                    }
                }

                override fun onAdLoaded(adView: View?) {
                    var errorMsg = "onAdLoaded="+ getAdInfo()?.position
                    LogUtils.d(
                        TAG, errorMsg
                    )
                    // Stored before attaching so that setParent can attach it again later;
                    // isLoadAd stays true until onAdShown.
                    mThirdView = adView
                    attchViewToParent(adView)
                    var l = mAdListener
                    if (l == null || l is SimpleAdThridListener) {
                        (l as? SimpleAdThridListener)?.onAdLoaded(adView)
                    }
                }

                override fun onAdShown() {
                    LogUtils.d(
                        TAG,
                        "onAdShown=" + getAdInfo()?.position
                    )

                    // Sets the inherited isLoadedCover flag, then shows the children, which also
                    // clears isLoadAd.
                    isLoadedCover = true
                    updateChildsOfRootView(View.VISIBLE)

                    var l = mAdListener
                    if (l == null || l is SimpleAdThridListener) {
                        (l as? SimpleAdThridListener)?.onAdShown()
                    }
                }

                override fun onAdClosed() {
                    LogUtils.d(
                        TAG,
                        "onAdClosed" + getAdInfo()?.position
                    )
                    // Closing clears the pending flag but keeps mListAd and mThirdView, so while
                    // both are set, noNeedCreate still blocks reloads until clearAd runs.
                    isLoadAd = false
                    var l = mAdListener
                    if (l == null || l is SimpleAdThridListener) {
                        (l as? SimpleAdThridListener)?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    LogUtils.d(
                        TAG,
                        "onAdClick" + getAdInfo()?.position
                    )

                    var l = mAdListener
                    if (l == null || l is SimpleAdThridListener) {
                        (l as? SimpleAdThridListener)?.onAdClick()
                    }
                }

            }

        }
        return mProxy!!
    }
}
