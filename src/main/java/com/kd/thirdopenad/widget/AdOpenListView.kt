package com.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdListView
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdopen.bean.AdOpenNativeAd
import com.kd.thirdopenad.R
import com.kd.thirdopenad.proxy.AdOpenNativeListenerProxy
import net.kd.baseutils.utils.ResUtils

class AdOpenListView : AdListView() {

    private val TAG = "AdOpenListView"

    private var mListAd: AdOpenNativeAd? = null

    private var mProxy: AdOpenNativeListenerProxy? = null

    private var isLoadAd: Boolean = false

    private var mThirdView: View? = null

    /**
     * setClearParentBeforeAttach 设置附加前是否清空父布局
     */
    override fun createAd(parent: ViewGroup, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        setClearParentBeforeAttach(true)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        return R.layout.advertising_recycle_item_big_custom
    }


    /**
     * A reused item may be handed a parent that still holds the earlier ad view. Only when
     * contain(parent, view) holds are the root's children made visible again and the view
     * re-attached, without loading again.
     */
    override fun setParent(parent: ViewGroup): AdView<AdInfoImpl> {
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
        super.beforeShow()
        createAd()
    }

    override fun clearAd() {
        AdLog.d(TAG, "$this" + "clearAd_position=" + getAdInfo()?.getPosition())

        // The native ad is destroyed before its reference is dropped. The proxy is nulled so the
        // next load builds a fresh one.
        mListAd?.destroy()
        mListAd = null
        mProxy = null
        super.clearAd()
    }

    private fun createAd() {
        if (noNeedCreate()) {
            return
        }
        AdLog.d(
            TAG,
            "$this" + "createAd=" + getAdInfo()?.getId() + "_position=" + getAdInfo()?.getPosition() + "_tag=" + getAdInfo()?.getTag()
        )
        isLoadAd = true
        mListAd = AdOpenNativeAd(
            getContextByHost()!!,
            getAdInfo()?.getId().toString(), getProxy(), 10000L,
            1
        )
        // The horizontal spacing is taken off in pixels before the dp conversion. For example,
        // 1080 px minus 60 px gives 1020 px to convert. The height is always 185.
        val width = ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval)
        val height = 185f
        mListAd?.loadAd(width, height)
    }

    private fun noNeedCreate(): Boolean {
        // Skips a new load while one is still in flight, or when an ad and its view already exist.
        // After a failure mThirdView is null and isLoadAd is false, so the next beforeShow
        // retries.
        return (mListAd != null && mThirdView != null) || isLoadAd
    }


    private fun attchViewToParent(view: View?) {
        view?.let {
            AdLog.d(
                TAG,
                "$this" + "attchViewToParent=" + getAdInfo()?.getId() + "_position=" + getAdInfo()?.getPosition()
            )

            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // So the view is detached first.
            removeSelfFromParent(view)

            findView<ViewGroup>(R.id.fl_content)?.visibility = View.VISIBLE

            findView<View>(R.id.v_line_spilt)?.visibility = View.VISIBLE


            findView<ViewGroup>(R.id.fl_content)?.addView(view)

        }
    }

    private fun updateChildsOfRootView(visibility: Int) {
        // Every visibility change also ends the loading state.
        isLoadAd = false
        val wrapUpLayout = rootView as ViewGroup
        wrapUpLayout.children.forEach { it.visibility = visibility }
    }

    private fun getProxy(): AdOpenNativeListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdOpenNativeListenerProxy() {
                override fun onAdFailed(errorCode: Int) {
                    AdLog.d(
                        TAG,
                        "onAdFailed=" + errorCode + "_position=" + getAdInfo()?.getPosition()
                    )
                    // Detaches the view and hides every child of the root, so the item collapses.
                    // Clearing mThirdView also lets noNeedCreate allow a retry.
                    removeSelfFromParent(mThirdView)
                    updateChildsOfRootView(View.GONE)
                    mThirdView = null

                    // Re-measures so the hidden item gives up its space in the list.
                    rootView?.requestLayout()

                    var l = mAdListener
                    // Only an AdThridListener is notified. A null or other listener gets nothing.
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdFailed(errorCode)
                    }
                }

                override fun onAdLoaded(adView: View?) {
                    var errorMsg = "onAdLoaded="+ getAdInfo()?.getPosition()
                    AdLog.d(
                        TAG, errorMsg
                    )
                    mThirdView = adView
                    attchViewToParent(adView)
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdLoaded(adView)
                    }
                }

                override fun onAdShown() {
                    AdLog.d(
                        TAG,
                        "onAdShown=" + getAdInfo()?.getPosition()
                    )

                    // Marks the cover as loaded and shows the children hidden by an earlier
                    // failure.
                    isLoadedCover = true
                    updateChildsOfRootView(View.VISIBLE)

                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdShown()
                    }
                }

                override fun onAdClosed() {
                    AdLog.d(
                        TAG,
                        "onAdClosed" + getAdInfo()?.getPosition()
                    )
                    isLoadAd = false
                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    AdLog.d(
                        TAG,
                        "onAdClick" + getAdInfo()?.getPosition()
                    )

                    var l = mAdListener
                    if (l == null || l is AdThridListener) {
                        (l as? AdThridListener)?.onAdClick()
                    }
                }

            }

        }
        return mProxy!!
    }
}
