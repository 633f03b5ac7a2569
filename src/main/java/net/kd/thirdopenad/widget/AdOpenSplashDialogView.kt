/*
 * Shows a splash ad inside a dialog view, building it only after the base view has shown and only
 * if none exists yet. The ad draws into fl_content, and a cached listener proxy reacts to its
 * events by swapping in the cover view, revealing the app info bar and forwarding to mAdListener
 * when it is a SimpleAdThridListener. The splash is left through clickSkipAtOnceView: on a failed
 * load, on close, or on resume, with canJumpImmediately, isClick and isPause deciding whether a
 * close or resume leaves now. clearAd drops the ad and proxy so a later show starts fresh.
 */
package net.kd.thirdopenad.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdSplashDialogView
import net.kd.libraryad.widget.AdView
import net.kd.libraryad.widget.AdViewImpl
import net.kd.thirdopenad.R
import net.kd.thirdopenad.bean.AdOpenSplashAd
import net.kd.thirdopenad.proxy.AdOpenSplashListenerProxy
import net.kd.thirdopenad.data.OpenAds

class AdOpenSplashDialogView : AdSplashDialogView() {

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)

        setAutoCountTime(false)

        //自动底部布局
        setRelativeNavigationBarViewId(R.id.ll_app_info)

        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        // A non-positive mLayoutRes falls back to this module's splash layout.
        return if (mLayoutRes <= 0) R.layout.thirdopenad_dialog_start_custom else mLayoutRes
    }

    /**
     * 显示广告，并重置倒计时启动标记
     */
    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        isStartCountTime = false
        return super.showAd() as AdViewImpl<AdInfoImpl>
    }

    override fun afterShow() {
        LogUtils.d(this, "afterShow_canJumpImmediately=" + canJumpImmediately)
        // Root and skip view click listeners are cleared, so taps on them trigger no click action
        // and the splash is left only through clickSkipAtOnceView.
        getRootView()?.setOnClickListener(null)
        (getSkipView() as View?)?.setOnClickListener(null)
        createAd()
        super.afterShow()
    }

    override fun hideAd() {
        LogUtils.d(this, "hideAd")
        super.hideAd()
    }

    override fun clearAd() {
        LogUtils.d(this, "clearAd__canJumpImmediately=" + canJumpImmediately)
        // Nulling both the ad and the listener lets noNeedCreate pass, so the next createAd
        // builds a fresh ad and proxy.
        mSplashAd?.cancel()
        mSplashAd = null
        mProxy = null
        super.clearAd()
    }

    /**
     * Left empty so no status bar offset is applied to this layout.
     */
    override fun updateLayoutForStatusBar(top: Float, relativeId: Int) {
    }

    override fun updateLayoutForNavigationBar(bottom: Float, relativeId: Int) {
        val height = ResUtils.getNavigationBarHeight().toFloat()
        // The incoming bottom and relativeId are ignored: the offset is 0 when the navigation bar
        // shows and minus its height otherwise, always relative to ll_app_info; a hidden bar of
        // height 126 gives -126.
        val customBottom: Float = if (ResUtils.isShowNavigationBar()) 0.0f  else -height
        LogUtils.d(this, "customBottom="+customBottom)
        super.updateLayoutForNavigationBar(customBottom, R.id.ll_app_info)
    }

    override fun resumed(activity: Activity?, count: Int) {
        super.resumed(activity, count)
        LogUtils.d(this, "resumed_canJumpImmediately=" + canJumpImmediately+"_activity="+activity)
        // After a pause cleared canJumpImmediately, a resume jumps only if the ad was clicked, or
        // if onAdClosed re-armed the flag while paused.
        if (canJumpImmediately || (isClick && isPause)) {
            clickSkipAtOnceView()
        }
        // Set after the check, so the next close or resume leaves at once unless a pause clears it
        // first.
        canJumpImmediately = true
    }

    override fun paused(activity: Activity?, count: Int) {
        super.paused(activity, count)
        LogUtils.d(this, "paused_canJumpImmediately=" + canJumpImmediately)
        // While paused, a close does not jump but re-arms the flag, so the following resume jumps.
        canJumpImmediately = false
        isPause = true
    }

    private var mSplashAd: AdOpenSplashAd? = null
    /**
     * isStartCountTime limits updateAppInfoLayout to once per show; isClick and isPause record a
     * click and a pause, and nothing in this class sets either back to false.
     */
    private var isStartCountTime = false
    private var canJumpImmediately = false
    private var isClick = false
    private var isPause = false
    private fun createAd() {
        LogUtils.d(this, "getAdInfo()?.getId().toString()=" + getAdInfo()?.id?.toString())

        if (noNeedCreate())
            return

        //底部隐藏
        findView<View>(R.id.ll_app_info)?.setVisibility(View.INVISIBLE)

        mSplashAd = AdOpenSplashAd(getActivityByHost(), findView<ViewGroup>(R.id.fl_content) as ViewGroup, null, getAdInfo()?.id.toString(), proxy, OpenAds.Request_Time_Out)
    }

    /**
     * 不需要显示创建，有三种情况
     * 1，已经存在广告对象，不需要重新创建
     * 2，host对象为空，不需要创建
     * 3，根布局View的存在性，不需要创建
     */
    private fun noNeedCreate(): Boolean {
        // mSplashAd stays non-null from creation until clearAd, which keeps createAd to one ad per
        // show.
        return mSplashAd != null || getContextByHost() == null || getRootView() == null
    }

    private var mProxy: AdOpenSplashListenerProxy? = null
    /**
     * Built on first access and cached until clearAd nulls it; each callback logs, updates layout
     * or jump state, then forwards only to a SimpleAdThridListener.
     */
    private val proxy: AdOpenSplashListenerProxy get() {
        if (mProxy == null) {
            mProxy = object : AdOpenSplashListenerProxy {
                override fun onAdLoaded(cover: View?) {
                    LogUtils.d(this, "onAdLoaded")
                    findView<ViewGroup>(R.id.fl_content)?.removeAllViews()
                    findView<ViewGroup>(R.id.fl_content)?.addView(cover)
                    updateAppInfoLayout()
                    if (mAdListener !is SimpleAdThridListener) {
                        return
                    }
                    (mAdListener as? SimpleAdThridListener)?.onAdLoaded(cover)
                }

                override fun onAdShown() {
                    LogUtils.d(this, "onAdShown")
                    updateAppInfoLayout()
                    if (mAdListener !is SimpleAdThridListener) {
                        return
                    }
                    (mAdListener as? SimpleAdThridListener)?.onAdShown()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    LogUtils.d(this, "onAdFailedToLoad_errorCode=" + errorCode)
                    // A failed load leaves the splash at once, before the listener is told.
                    clickSkipAtOnceView()
                    if (mAdListener !is SimpleAdThridListener) {
                        return
                    }
                    (mAdListener as? SimpleAdThridListener)?.onAdFailed(errorCode)
                }

                override fun onAdClosed() {
                    LogUtils.d(this, "onAdClosed_canJumpImmediately=" + canJumpImmediately)
                    if (canJumpImmediately) {
                        clickSkipAtOnceView()
                    }
                    canJumpImmediately = true
                    if (mAdListener !is SimpleAdThridListener) {
                        return
                    }
                    (mAdListener as? SimpleAdThridListener)?.onAdClosed()
                }

                override fun onAdTick(millisUnitFinished: Long) {
                    LogUtils.d(this, "onAdTick_millisUnitFinished=" + millisUnitFinished)
                    // Called on every tick, but only the first call after a reset changes the
                    // layout.
                    updateAppInfoLayout()
                }

                override fun onAdClick() {
                    LogUtils.d(this, "onAdClicked")
                    isClick = true
                    if (mAdListener !is SimpleAdThridListener) {
                        return
                    }
                    (mAdListener as? SimpleAdThridListener)?.onAdClick()
                }

                override fun clickClose() {
                    LogUtils.d(this, "clickClose" + getAdInfo()?.position)
                    if (mAdListener !is SimpleAdThridListener) {
                        return
                    }
                    (mAdListener as? SimpleAdThridListener)?.clickClose(getAdInfo(), null)
                }
            }
        }
        return mProxy!!
    }

    private fun updateAppInfoLayout() {
        // showAdAfterLoadCover resets the guard; the first load, show or tick after that enables
        // immediate jumps, whitens the background and reveals the app info bar that createAd hid.
        if (isStartCountTime) {
            return
        }
        isStartCountTime = true
        canJumpImmediately = true
        //将背景色改成白色
        findView<View>(R.id.ll_content_root)?.setBackgroundColor(ResUtils.getColor(R.color.advertising_white_FFFFFF))
        findView<View>(R.id.ll_app_info)?.visibility = View.VISIBLE
    }

}
