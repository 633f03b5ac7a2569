/*
 * Shows an AdHub splash ad inside the base splash dialog view and decides when to leave it.
 * afterShow creates one AdHubSplashAd in fl_content with ll_app_info hidden, and the first loaded,
 * shown or tick callback of each showing turns the background black and reveals ll_app_info.
 * Leaving goes through clickSkipAtOnceView: at once on a load failure, otherwise on an ad close or
 * activity resume that arrives while canJumpImmediately is set. Pause clears that flag, while
 * resume and close set it. SDK callbacks are forwarded to mAdListener only when it is an
 * AdThridListener.
 */
package com.kd.thirdadhub.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.listener.AdThridListener
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdSplashDialogView
import com.kd.libraryadbase.widget.AdView
import com.kd.libraryadbase.widget.AdViewImpl
import com.kd.thirdadhub.R
import com.kd.thirdadhub.bean.AdHubSplashAd
import com.kd.thirdadhub.proxy.AdHubSplashListenerProxy
import net.kd.baseutils.utils.ResUtils

/**
 * 闪屏
 */
class AdHubSplashDialogView : AdSplashDialogView() {

    private val TAG = "AdHubSplashDialogView"
    /**
     * Trace: after load it is true; the user taps the ad and the activity pauses, making it false;
     * on return, resume only sets it true, and the later onAdClosed skips. If the close comes
     * while paused, close sets it true and the next resume skips.
     */
    private var canJumpImmediately = false
    /**
     * Assigned only in createAd and never cleared in this class, so each view instance creates at
     * most one splash ad.
     */
    private var mSplashAd: AdHubSplashAd? = null
    private var mProxy: AdHubSplashListenerProxy? = null
    /**
     * Limits updateAppInfoLayout to one run per showing; showAdAfterLoadCover resets it.
     */
    private var isStartCountTime = false
    private var isPause = false
    override fun createAd(parent: ViewGroup, host: Any): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        // Exposure checks, the base countdown and dialog attachment are all switched off.
        setAutoCountTime(false)
        setAttchWithDialog(false)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        val layoutRes = mLayoutRes
        return if (layoutRes <= 0) R.layout.advertising_dialog_start_custom else mLayoutRes
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        // Reset so the next loaded, shown or tick callback reapplies the app info layout.
        isStartCountTime = false
        return super.showAd() as AdViewImpl<AdInfoImpl>
    }

    override fun afterShow() {
        AdLog.d(TAG, "afterShow_canJumpImmediately=" + canJumpImmediately)
        rootView?.setOnClickListener(null)
        // Root and skip view clicks are cleared before the ad is created.
        getSkipView()?.setOnClickListener(null)
        createAd()
        super.afterShow()
    }

    override fun hideAd() {
        AdLog.d(TAG, "hideAd")
        super.hideAd()
    }

    override fun clearAd() {
        AdLog.d(TAG, "clearAd__canJumpImmediately=" + canJumpImmediately)
        mHost
        super.clearAd()
    }

    override fun resumed(activity: Activity, count: Int) {
        super.resumed(activity, count)
        AdLog.d(TAG, "resumed_canJumpImmediately=" + canJumpImmediately + "_activity=" + activity)
        // Skips only if the flag was set again after the last pause, for example by onAdClosed;
        // the first resume after a plain pause only re-arms it.
        if (canJumpImmediately) {
            clickSkipAtOnceView()
        }
        canJumpImmediately = true
    }

    override fun paused(activity: Activity, count: Int) {
        super.paused(activity, count)
        AdLog.d(TAG, "paused_canJumpImmediately=" + canJumpImmediately)
        canJumpImmediately = false
        isPause = true
    }

    /**
     * Empty override, so the base status bar adjustment is not applied.
     */
    override fun updateLayoutForStatusBar(top: Float, relativeId: Int) {
    }

    override fun updateLayoutForNavigationBar(bottom: Float, relativeId: Int) {
        val margin: Float = ResUtils.getNavigationBarHeight()
        // The given bottom and relativeId are ignored; the navigation bar height is used, negated
        // when the bar is shown, relative to ll_app_info.
        super.updateLayoutForNavigationBar(
            if (ResUtils.isShowNavigationBar()) -margin else margin, R.id.ll_app_info
        )
    }

    private fun createAd() {
        AdLog.d(TAG, "getAdInfo()?.getId().toString()=" + adInfo?.id.toString())
        // Returns without creating when an ad already exists, or when the host context or root
        // view is missing.
        if (noNeedCreate()) return
        // App info stays hidden until updateAppInfoLayout reveals it on the first SDK callback.
        findView<View>(R.id.ll_app_info)?.visibility = View.INVISIBLE
        // noNeedCreate has checked the context, but fl_content is also asserted non-null, so a
        // layout without it throws.
        mSplashAd = AdHubSplashAd(
            getContextByHost()!!,
            findView<ViewGroup>(R.id.fl_content)!!,
            null,
            adInfo?.id.toString(),
            getProxy(),
            10000L
        )
    }

    private fun noNeedCreate(): Boolean {
        return mSplashAd != null || getContextByHost() == null || rootView == null
    }

    private fun updateAppInfoLayout() {
        // Loaded, shown and every tick call this, so only the first call of each showing takes
        // effect.
        if (isStartCountTime) {
            return
        }
        isStartCountTime = true
        // Arms skipping: from now on a close or resume can end the splash.
        canJumpImmediately = true
        findView<ViewGroup>(R.id.ll_content_root)?.setBackgroundColor(
            ResUtils.getColor(
                R.color.advertising_black_000000
            )
        )
        findView<View>(R.id.ll_app_info)?.visibility = View.VISIBLE
    }

    private fun getProxy(): AdHubSplashListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdHubSplashListenerProxy() {
                override fun onAdLoaded(view: View?) {
                    AdLog.d(TAG, "onAdLoaded")
                    updateAppInfoLayout()

                    // Forwarded only when mAdListener is an AdThridListener; null or other
                    // listener types receive nothing.
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdLoaded(view)
                    }
                }

                override fun onAdShown() {
                    AdLog.d(TAG, "onAdShown")
                    updateAppInfoLayout()

                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdShown()
                    }
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    AdLog.d(TAG, "onAdFailedToLoad_errorCode=$errorCode")
                    // A failed load leaves the splash at once, before the failure is reported.
                    clickSkipAtOnceView()

                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdFailed(errorCode)
                    }
                }

                override fun onAdClosed() {
                    AdLog.d(TAG, "onAdClosed_canJumpImmediately=" + canJumpImmediately)
                    // While the activity is paused the flag is false, so the close only re-arms it
                    // and the following resume skips.
                    if (canJumpImmediately) {
                        clickSkipAtOnceView()
                    }
                    canJumpImmediately = true

                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdClosed()
                    }
                }

                // Ticks are not forwarded to mAdListener; they only make sure the app info layout
                // has been applied.
                override fun onAdTick(millisUnitFinished: Long) {
                    AdLog.d(TAG, "onAdTick_millisUnitFinished=$millisUnitFinished")
                    updateAppInfoLayout()
                }

                override fun onAdClick() {
                    AdLog.d(TAG, "onAdClicked")
                    if (mAdListener == null || mAdListener is AdThridListener) {
                        (mAdListener as? AdThridListener)?.onAdClick()
                    }
                }

            }
        }
        return mProxy!!
    }
}
