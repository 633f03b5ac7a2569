/*
 * Shows a splash-screen ad dialog with a skip button that counts down once a second and then
 * leaves for the main screen. During root view setup it pushes the app-info and skip views clear
 * of the status and navigation bars, wires the skip click and resets the countdown. updateAd
 * starts the countdown, and each handler tick in receiveHandleMessage lowers the remaining seconds
 * and relabels the skip button. At zero, or on a skip click, the click proxy opens the main
 * activity and the host activity is finished. A cover click opens the ad's web page instead.
 */
package net.kd.libraryad.widget

import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.R
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.data.Ads

open class AdSplashDialogView : AdDialogView() {
    companion object {
        private const val TAG = "AdSplashDialogView"
    }

    /**
     * mTimeOutDelay is the configured length; mTimeoutDeration below is the live counter that
     * ticks down from it.
     */
    protected var mTimeOutDelay: Int = 5  //定时关闭时的时间间隔,单位秒
    private var mTimeoutDeration = 5L //定时关闭时的时间间隔,单位秒

    private var mRelativeStatusBarViewId = R.id.ll_app_info
    /**
     * By default this is the same view as the skip button, so the skip button gets the navigation
     * bar margin.
     */
    private var mRelativeNavigationBarViewId = R.id.tv_skip_at_once

    private var mSkipAtOnceViewId = R.id.tv_skip_at_once
    private var mSplashBgRes: Int = R.mipmap.advertising_start_bg

    /**
     * 是否自动开始倒数
     */
    private var isAutoCountTime = true

    /**
     * 是否需要持续倒数,若false就需要手动开启
     */
    private var isContinueCount = true

    /**
     * 设置启动页时长
     *
     * @param second
     */
    fun setTimeoutDelay(second: Int): AdSplashDialogView {
        // Only copied into the running counter by afterInitRootViewBeforeInitDialog, so call this
        // before the root view is set up.
        mTimeOutDelay = second
        return this
    }

    /**
     * 设置相对于状态栏Layout的ID
     *
     * @param viewId
     */
    fun setRelativeStatusBarViewId(viewId: Int): AdSplashDialogView {
        mRelativeStatusBarViewId = viewId
        return this
    }

    /**
     * 设置相对于底部navigationBarLayout的ID
     *
     * @param viewId
     */
    fun setRelativeNavigationBarViewId(viewId: Int): AdSplashDialogView {
        mRelativeNavigationBarViewId = viewId
        return this
    }

    /**
     * 设置跳过按钮的ID
     *
     * @param viewId
     */
    fun setSkipAtOnceViewId(viewId: Int): AdSplashDialogView {
        mSkipAtOnceViewId = viewId
        return this
    }

    /**
     * 设置背景
     *
     * @param res
     */
    fun setBgRes(res: Int): AdSplashDialogView {
        mSplashBgRes = res
        return this
    }

    /**
     * 设置是否自动开始倒数
     * @param autoCountTimer
     */
    fun setAutoCountTime(autoCountTimer: Boolean): AdSplashDialogView {
        isAutoCountTime = autoCountTimer
        return this
    }

    /**
     * 设置是否持续倒数
     * @param isContinueCount
     */
    fun setContinueCount(isContinueCount: Boolean): AdSplashDialogView {
        this.isContinueCount = isContinueCount
        return this
    }

    /**
     * Gives the remaining seconds in milliseconds, not the configured length: with 3 seconds left
     * it returns 3000.
     */
    fun getTimeoutDelayMillisecond(): Long {
        return mTimeoutDeration * 1000
    }

    fun getRelativeStatusBarViewId(): Int {
        return mRelativeStatusBarViewId
    }

    fun getRelativeNavigationBarViewId(): Int {
        return mRelativeNavigationBarViewId
    }

    /**
     * A layout res of zero or less falls back to the built-in splash layout.
     */
    override fun getLayoutRes(): Int =if (mLayoutRes <= 0) R.layout.advertising_dialog_start else mLayoutRes

    override fun afterInitRootViewBeforeInitDialog() {
        super.afterInitRootViewBeforeInitDialog()

        updateLayoutForStatusBar(
            ResUtils.dpToPx(30f),
            mRelativeStatusBarViewId
        )
        updateLayoutForNavigationBar(
            ResUtils.dpToPx(41f),
            mRelativeNavigationBarViewId
        )
        // Routes skip clicks to onClick. The next step sets mTimeoutDeration to mTimeOutDelay and
        // labels the button, e.g. "跳过5s" for 5.
        setClickListener(mSkipAtOnceViewId)

        //重置倒数时长并更新跳过按钮文字
        updateTimeoutLayout(mTimeOutDelay.toLong(), true)

        //设置gravity
        mGravity = Gravity.TOP

        fullScreenBgView(getCoverViewId(), mSplashBgRes)
    }


    /**
     * 针对全面屏状态栏机型调整app_info和跳过按钮的高度
     * @param top
     */
    open fun updateLayoutForStatusBar(top: Float, relativeId: Int) {
        //安卓状态栏高度
        val statusBarParams =
            findView<View>(relativeId)?.layoutParams as ViewGroup.MarginLayoutParams?
        statusBarParams?.topMargin = (top + ResUtils.getStatusBarHeight()).toInt()

        // The view's layout params must be MarginLayoutParams; a missing view changes nothing.
        // E.g. top 90px plus a 72px status bar gives a topMargin of 162.
        findView<View>(relativeId)?.layoutParams = statusBarParams
    }

    /**
     * 针对全面屏虚拟按键机型调整app_info和跳过按钮的高度
     * @param paddingBottom
     */
    open fun updateLayoutForNavigationBar(paddingBottom: Float, relativeId: Int) {
        //设置底部的布局
        val bottomParams =
            findView<View>(relativeId)?.layoutParams as
                    ViewGroup.MarginLayoutParams?
        bottomParams?.bottomMargin =
            (paddingBottom + ResUtils.getCurrentNavigationBarHeight()).toInt()
        LogUtils.d("$TAG", "bottomParams?.bottomMargin=${bottomParams?.bottomMargin}")

        findView<View>(relativeId)?.layoutParams = bottomParams
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        super.showAdAfterLoadCover()

        // Loads the ad's first picture into the cover view before showing.
        showAdAfterLoadCover(getCoverView<View>(), mInfo?.firstPicture)

        return this
    }

    override fun checkCoverTotalHorizontalInterval() {
        super.checkCoverTotalHorizontalInterval()

        // A negative interval is clamped to 0 so the cover is never wider than the screen in
        // updateCoverImageViewSize.
        if (mCoverTotalHorizontalInterval < 0) {
            mCoverTotalHorizontalInterval = 0f
        }
    }

    override fun checkCoverTotalVerticalInterval() {
        super.checkCoverTotalVerticalInterval()

        if (mCoverTotalVerticalInterval < 0) {
            mCoverTotalVerticalInterval = 0f
        }
    }

    override fun updateAd() {
        super.updateAd()

        //广告页可以不展示,更新封面
        if (!isShowAdAfterLoadCover) {
            // When showing does not wait for the cover to load, the cover image is refreshed here
            // instead.
            updateAdCover(getCoverViewId(), mInfo?.firstPicture)
        }

        LogUtils.d(TAG, "开始倒数任务_isAutoCountTime=$isAutoCountTime")
        // stopCountTime clears isContinueCount, so a later updateAd will not restart a countdown
        // that was stopped by hand.
        if (isAutoCountTime && isContinueCount) {
            startCountTime()
        }
    }

    /**
     * 开启倒数
     */
    protected fun startCountTime() {
        isContinueCount = true
        //45623: 倒数消息
        mHandler?.removeMessages(Ads.Handler.Time_Out)
        // Removing first keeps at most one tick pending, so repeated starts do not speed up the
        // countdown.
        mHandler?.sendEmptyMessageDelayed(Ads.Handler.Time_Out,
            1000)
    }

    /**
     * 关闭倒数
     */
    protected fun stopCountTime() {
        // Clearing the flag also makes a tick that is already being delivered return without
        // counting.
        isContinueCount = false
        mHandler?.removeMessages(Ads.Handler.Time_Out)
    }

    override fun updateCoverImageViewSize() {
        super.updateCoverImageViewSize()

        val coverParams = getCoverView<View>()?.layoutParams
        // E.g. a 1080px-wide screen with a 0 interval gives a 1080px-wide cover.
        coverParams?.width =
            ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval.toInt()
        coverParams?.height =
            ResUtils.getScreenHeight() - mCoverTotalVerticalInterval.toInt()
        getCoverView<View>()?.layoutParams = coverParams
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // Matching is by equality, so onClick(null) at the end of the countdown still takes
            // the skip branch when no skip view exists.
            getSkipView<View>() -> clickSkipAtOnceView()

            getCoverView<View>() -> clickCoverView()
        }
    }

    fun clickSkipAtOnceView() {
        LogUtils.d(TAG, "clickSkipAtOnceView=跳转")

        mHandler?.removeMessages(Ads.Handler.Time_Out)

        mClickProxy?.startMainActivity(
            getContextByHost(), this
        )

        // Finishing the host closes the splash so it does not stay under the main screen.
        getActivityByHost()?.finish()
    }

    fun clickCoverView() {
        mHandler?.removeMessages(Ads.Handler.Time_Out)

        // The countdown stops but the host activity is not finished here.
        mClickProxy?.startCommonWebActivityWithMain(
            getContextByHost(), this, mInfo
        )
    }

    private fun updateTimeoutLayout(timeoutDuration: Long, isTimer: Boolean) {
        // True only at setup, where it resets the counter; ticks pass false and keep the already
        // decremented value.
        mTimeoutDeration = if (isTimer) mTimeOutDelay.toLong() else mTimeoutDeration

        val skipAtOnTextView = findView<TextView>(mSkipAtOnceViewId)
        skipAtOnTextView?.text = "跳过" + timeoutDuration + "s"
    }

    fun <T> getSkipView(): T? = findView<T>(mSkipAtOnceViewId)

    override fun receiveHandleMessage(msg: Message?) {
        super.receiveHandleMessage(msg)
        if (msg != null) {
            when (msg.what) {
                //倒计时  mTimeoutDeration定时器任务处理
                Ads.Handler.Time_Out -> {
                    LogUtils.d(TAG, "开始倒数，剩余时间=$mTimeoutDeration")
                    // Ticks arriving after stopCountTime are dropped, and no new tick is queued.
                    if (!isContinueCount) {
                        return
                    }

                    // It counts down before the check, so with a delay of 0 the first tick at 1s
                    // gives -1 and skips at once.
                    mTimeoutDeration--
                    updateTimeoutLayout(mTimeoutDeration, false)

                    if (mTimeoutDeration > 0) {
                        mHandler?.removeMessages(Ads.Handler.Time_Out)
                        mHandler?.sendEmptyMessageDelayed(
                            Ads.Handler.Time_Out,
                            1000
                        )
                    } else {
                        // Ends the countdown through the same path as a manual skip tap.
                        onClick(getSkipView<View>())
                    }
                }
            }
        }
    }
}
