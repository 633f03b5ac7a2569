/*
 * Shows an AdHub native ad as a list item: it inflates a custom item layout and puts the SDK ad
 * view into that layout's content frame. Loading starts in beforeShow, where createAd builds an
 * AdHubNativeAd sized to the screen width, and any exception there is printed and swallowed. One
 * listener proxy, built on first use, attaches the loaded view through attchViewToParent, keeps
 * isLoadAd and isLoadedCover current and passes events on to mAdListener. When the item is bound
 * to a parent again, setParent reattaches the view that is already loaded, and clearAd destroys
 * the ad and resets all state.
 */
package net.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdListView
import net.kd.libraryad.widget.AdView
import net.kd.thirdadhub.R
import net.kd.thirdadhub.bean.AdHubNativeAd
import net.kd.thirdadhub.proxy.AdHubNativeListenerProxy
import net.kd.thirdadhub.data.AdHubs

class AdHubListView : AdListView() {

    /**
     * 原生广告实例
     */
    private var mListAd: AdHubNativeAd? = null

    /**
     * The loaded SDK view, kept so that setParent can reattach it without a new request.
     */
    private var mThirdView: View? = null

    private var mProxy: AdHubNativeListenerProxy? = null

    /**
     * Set while a request runs. It is cleared on load, failure or close, and also by
     * updateChildsOfRootView.
     */
    private var isLoadAd = false

    override fun getLayoutRes() = R.layout.advertising_recycle_item_big_custom

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        setClearParentBeforeAttach(true)

        return super.createAd(parent, host)
    }

    override fun setParent(parent: ViewGroup?): AdView<AdInfoImpl> {
        super.setParent(parent)
        mThirdView?.let {
            // The divider is shown and the view is attached to the content frame again only when
            // the contain helper reports the stored view for the new parent.
            if (contain(parent, it)) {
                updateChildsOfRootView(View.VISIBLE)
                attchViewToParent(mThirdView)
            }
        }
        return this
    }

    override fun beforeShow() {
        super.beforeShow()
        try {
            // An exception, such as the null-context assertion in createAd, is printed and never
            // reaches the caller of beforeShow.
            createAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearAd() {
        // The SDK ad is destroyed first, then the view, proxy and flag are dropped, so the next
        // beforeShow requests again.
        mListAd?.destroy()
        mListAd = null
        mThirdView = null
        mProxy = null
        isLoadAd = false
        super.clearAd()
    }

    private fun createAd() {
        // Because && binds tighter than ||, this returns only while a request is loading or when
        // both the ad and its view exist. An ad left over from a failed request is destroyed below
        // and replaced.
        if (noNeedCreate()) return
        LogUtils.d(this, "${this}createAd=${getAdInfo()?.id}_position=${getAdInfo()?.position}_tag=${getAdInfo()?.tag}")

        mListAd?.destroy()
        mListAd = null
        // Throws if the host gives no context.
        mListAd = AdHubNativeAd(
                getContextByHost()!!,
                getAdInfo()?.id.toString(),
                getProxy(),
                AdHubs.Request_Time_Out,
                1
        )
        isLoadAd = true
        // 原生广告，宽为屏宽
        val widthInPx = ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval
        val widthInDp = ResUtils.pxTodp(widthInPx.toFloat())
        // Only the width is computed, in dp; the height is passed as 0.
        mListAd?.loadAd(widthInDp, 0f)
    }

    private fun noNeedCreate() = mListAd != null && mThirdView != null || isLoadAd

    private fun attchViewToParent(view: View?) {
        mThirdView = view
        // Registers the click listener for the close view each time a view is attached.
        setClickListener(mCloseViewId)
        // The frame is shown and the view is added only when the view is non-null and not yet in
        // the frame, so calls from both setParent and onAdLoaded never add it twice.
        val flContent = findView(R.id.fl_content) as ViewGroup?
        if (view != null && !contain(flContent, view)) {
            flContent?.visibility = View.VISIBLE
            flContent?.addView(view)
        }
    }

    private fun updateChildsOfRootView(visibility: Int) {
        // Besides setting the divider's visibility, this ends the loading state, so every caller
        // also clears isLoadAd.
        isLoadAd = false

        val vLine = findView(R.id.v_line_spilt) as View?
        vLine?.visibility = visibility
    }

    private fun getProxy(): AdHubNativeListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdHubNativeListenerProxy {

                override fun onAdFailed(code: Int) {
                    LogUtils.d(this, "onAdFailed=${code}_position=${getAdInfo()?.position}")

                    isLoadAd = false

                    // An event is passed on only when mAdListener is a SimpleAdThridListener. A
                    // null listener is skipped by the safe call, and a listener of any other type
                    // gets nothing.
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdFailed(code)
                    }
                }

                override fun onAdLoaded(adView: View?) {
                    LogUtils.d(this, "onAdLoaded=${getAdInfo()?.position}")

                    // The view is attached before the listener hears of the load, so the view is
                    // already in the item when the listener runs.
                    attchViewToParent(adView)

                    isLoadAd = false

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdLoaded(adView)
                    }
                }

                override fun onAdShown() {
                    LogUtils.d(this, "onAdShown=${getAdInfo()?.position}")

                    // Only a shown ad marks the cover as loaded and makes the divider visible.
                    isLoadedCover = true
                    updateChildsOfRootView(View.VISIBLE)

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdShown()
                    }
                }

                override fun onAdClosed() {
                    LogUtils.d(this, "onAdClosed${getAdInfo()?.position}")

                    // Closing ends the loading state but keeps the ad and its view, so no new
                    // request starts until clearAd.
                    isLoadAd = false

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    LogUtils.d(this, "onAdClick${getAdInfo()?.position}")
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdClick()
                    }
                }

                override fun clickClose() {
                    LogUtils.d(this, "clickClose${getAdInfo()?.position}")
                    // Passes the current ad info with null as the second argument.
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.clickClose(getAdInfo(), null)
                    }
                }
            }
        }
        return mProxy!!
    }
}
