/*
 * Runs an AdHub splash ad inside the library's splash dialog view. After show, it clears the root
 * and skip-view click handlers and creates a single AdHubSplashAd inside fl_content. The proxy's
 * loaded, shown and tick callbacks reveal the app-info strip and black background once. Load
 * failure, ad close and activity resume can call clickSkipAtOnceView to leave the splash. The
 * flags canJumpImmediately, isPause and isClick are shared by the lifecycle overrides and the
 * proxy; together they decide whether a resume or close skips at once or only arms the next event.
 */
package net.kd.thirdadhub.widget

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
import net.kd.thirdadhub.R
import net.kd.thirdadhub.bean.AdHubSplashAd
import net.kd.thirdadhub.proxy.AdHubSplashListenerProxy
import net.kd.thirdadhub.data.AdHubs

/**
 * 开屏广告
 */
class AdHubSplashDialogView : AdSplashDialogView() {
    private var mSplashAd: AdHubSplashAd? = null
    private var mProxy: AdHubSplashListenerProxy? = null
    /**
     * Set by updateAppInfoLayout so its layout change runs once, and cleared again by
     * showAdAfterLoadCover.
     */
    private var isStartCountTime = false
    private var isPause = false
    private var isClick = false
    /**
     * When true, the next resume or ad close skips the splash. paused clears it; resumed,
     * onAdClosed and updateAppInfoLayout set it.
     */
    private var canJumpImmediately = false

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        // Automatic countdown and dialog attachment are disabled, so leaving the splash is driven
        // by the SDK callbacks and lifecycle below.
        setAutoCountTime(false)
        setAttchWithDialog(false)
        return super.createAd(parent, host)
    }

    override fun getLayoutRes(): Int {
        return if (mLayoutRes <= 0) {
            R.layout.advertising_dialog_start_custom
        } else {
            mLayoutRes
        }
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        // Clearing the flag lets the next loaded, shown or tick callback apply the app-info layout
        // again.
        isStartCountTime = false
        return super.showAd() as AdViewImpl<AdInfoImpl>
    }

    override fun afterShow() {
        LogUtils.d(this, "afterShow_canJumpImmediately=$canJumpImmediately")
        getRootView()?.setOnClickListener(null)
        // The skip view's click handler is also removed, so the base class's skip click does not
        // fire.
        getSkipView<View>()?.setOnClickListener(null)
        createAd()
        super.afterShow()
    }


    override fun hideAd() {
        LogUtils.d(this, "hideAd")
        super.hideAd()
    }

    override fun clearAd() {
        LogUtils.d(this, "clearAd__canJumpImmediately=$canJumpImmediately")
        mHost
        super.clearAd()
    }

    override fun resumed(activity: Activity?, activityCount: Int) {
        super.resumed(activity, activityCount)
        LogUtils.d(this, "resumed_canJumpImmediately=$canJumpImmediately" + "_activity=$activity")
        // Example: the user taps the ad, a landing activity pauses this one (canJumpImmediately
        // false, isPause true), and returning resumes it; isClick && isPause is true, so the
        // splash is skipped.
        if (canJumpImmediately || (isClick && isPause)) {
            clickSkipAtOnceView()
        }
        // Armed after every resume, so a later resume or onAdClosed with no pause in between skips
        // at once.
        canJumpImmediately = true
    }

    override fun paused(activity: Activity?, activityCount: Int) {
        super.paused(activity, activityCount)
        LogUtils.d(this, "paused_canJumpImmediately=$canJumpImmediately")
        canJumpImmediately = false
        isPause = true
    }

    private fun createAd() {
        LogUtils.d(this, "getAdInfo()?.getId().toString()=${getAdInfo()?.id}")
        // Only one splash ad is created per view. Creation also waits until both a context and a
        // root view exist.
        if (noNeedCreate()) {
            return
        }
        // The app-info strip stays hidden until the ad reports it has loaded, been shown, or
        // ticked.
        findView<View>(R.id.ll_app_info)?.visibility = View.INVISIBLE
        // No separate load call is made here. The ad is handed fl_content as its container.
        mSplashAd = AdHubSplashAd(getContextByHost()!!, findView<View>(R.id.fl_content) as ViewGroup, null, getAdInfo()?.id.toString(), getProxy(), AdHubs.Request_Time_Out)
    }

    private fun noNeedCreate(): Boolean {
        return mSplashAd != null || getContextByHost() == null || getRootView() == null
    }

    private fun updateAppInfoLayout() {
        // Loaded, shown and each tick all call this, so the guard limits the work to the first of
        // them.
        if (isStartCountTime) {
            return
        }
        isStartCountTime = true
        // Arming here means a resume after the ad has started skips the splash.
        canJumpImmediately = true
        findView<ViewGroup>(R.id.ll_content_root)?.setBackgroundColor(ResUtils.getColor(R.color.advertising_black_000000))
        findView<View>(R.id.ll_app_info)?.visibility = View.VISIBLE
    }

    override fun updateLayoutForNavigationBar(bottom: Float, relativeId: Int) {
        // If the navigation bar is visible, its height is passed negated (48 becomes -48);
        // otherwise it is passed as is. The given bottom and relativeId are ignored, and the
        // layout is anchored to ll_app_info.
        val navigationBarHeight = ResUtils.getNavigationBarHeight().toFloat()
        super.updateLayoutForNavigationBar(
            if (ResUtils.isShowNavigationBar()) -navigationBarHeight else navigationBarHeight, R.id.ll_app_info
        )
    }

    /**
     * With this empty body, this class makes no status-bar adjustment, and the base version is not
     * called.
     */
    override fun updateLayoutForStatusBar(top: Float, relativeId: Int) {

    }

    private fun getProxy(): AdHubSplashListenerProxy {
        return mProxy ?: object : AdHubSplashListenerProxy {
            override fun onAdFailedToLoad(errorCode: Int) {
                LogUtils.d(this, "onAdFailedToLoad_errorCode=$errorCode")
                // A failed load leaves the splash at once, before the listener is notified.
                clickSkipAtOnceView()
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdFailed(errorCode)
                }
            }

            override fun onAdLoaded(view: View?) {
                LogUtils.d(this, "onAdLoaded")
                updateAppInfoLayout()
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdLoaded(view)
                }
            }

            override fun onAdShown() {
                LogUtils.d(this, "onAdShown")
                updateAppInfoLayout()
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdShown()
                }
            }

            override fun onAdClosed() {
                LogUtils.d(this, "onAdClosed_canJumpImmediately=$canJumpImmediately")
                // Example: a close that arrives after a pause (flag false) does not skip. It only
                // arms the flag, so the following resume skips instead.
                if (canJumpImmediately) {
                    clickSkipAtOnceView()
                }
                canJumpImmediately = true
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdClosed()
                }
            }

            override fun onAdTick(millisUnitFinished: Long) {
                LogUtils.d(this, "onAdTick_millisUnitFinished=$millisUnitFinished")
                updateAppInfoLayout()
            }

            override fun onAdClick() {
                LogUtils.d(this, "onAdClicked")
                // Recorded for resumed, which skips after a click followed by a pause.
                isClick = true
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.onAdClick()
                }
            }

            override fun clickClose() {
                // The listener receives the current ad info and a null second argument.
                LogUtils.d(this, "clickClose" + getAdInfo()?.position)
                if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                    (mAdListener as SimpleAdThridListener?)?.clickClose(getAdInfo(), null)
                }
            }
        }.also {
            mProxy = it
        }
    }

}
