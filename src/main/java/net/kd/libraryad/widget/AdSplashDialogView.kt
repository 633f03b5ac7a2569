package net.kd.libraryad.widget

import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.R
import net.kd.libraryad.bean.AdInfoImpl

/**
 * 开屏广告
 *
 * Shows the cover full screen with a skip button that counts down mTimeOutDelay seconds once the
 * ad is shown. At zero, or on a tap on skip, the click proxy opens the main screen and the host
 * activity finishes; a tap on the cover opens the ad's page over the main screen.
 */
open class AdSplashDialogView : AdDialogView() {

    protected var mTimeOutDelay: Int = 5  //倒计时时长,单位秒
    private var mTimeoutDeration = 5L //剩余秒数

    private var mRelativeStatusBarViewId = R.id.ll_app_info
    private var mRelativeNavigationBarViewId = R.id.tv_skip_at_once
    private var mSkipAtOnceViewId = R.id.tv_skip_at_once
    private var mSplashBgRes: Int = R.mipmap.advertising_start_bg

    /**
     * 是否在展示后自动开始倒数
     */
    private var isAutoCountTime = true

    /**
     * 是否继续倒数
     */
    private var isContinueCount = true

    fun setAutoCountTime(autoCountTime: Boolean): AdSplashDialogView {
        isAutoCountTime = autoCountTime
        return this
    }

    fun setRelativeNavigationBarViewId(viewId: Int): AdSplashDialogView {
        mRelativeNavigationBarViewId = viewId
        return this
    }

    override fun getLayoutRes(): Int {
        return if (mLayoutRes <= 0) R.layout.advertising_dialog_start else mLayoutRes
    }

    override fun afterInitRootViewBeforeInitDialog() {
        super.afterInitRootViewBeforeInitDialog()
        updateLayoutForStatusBar(ResUtils.dpToPx(30f), mRelativeStatusBarViewId)
        updateLayoutForNavigationBar(ResUtils.dpToPx(41f), mRelativeNavigationBarViewId)
        setClickListener(mSkipAtOnceViewId)
        updateTimeoutLayout(mTimeOutDelay.toLong(), true)
        mGravity = Gravity.TOP
        fullScreenBgView(getCoverViewId(), mSplashBgRes)
    }

    /**
     * 按状态栏高度下移 relativeId 对应的View
     */
    open fun updateLayoutForStatusBar(top: Float, relativeId: Int) {
        val params = findView<View>(relativeId)?.layoutParams as ViewGroup.MarginLayoutParams?
        params?.topMargin = (top + ResUtils.getStatusBarHeight()).toInt()
        findView<View>(relativeId)?.layoutParams = params
    }

    /**
     * 按虚拟按键高度上移 relativeId 对应的View
     */
    open fun updateLayoutForNavigationBar(bottom: Float, relativeId: Int) {
        val params = findView<View>(relativeId)?.layoutParams as ViewGroup.MarginLayoutParams?
        params?.bottomMargin = (bottom + ResUtils.getCurrentNavigationBarHeight()).toInt()
        findView<View>(relativeId)?.layoutParams = params
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        super.showAdAfterLoadCover()
        val cover = mInfo?.firstPicture
        // Without a picture there is nothing to wait for.
        if (TextUtils.isEmpty(cover)) showAd() else showAdAfterLoadCover(getCoverView<View>(), cover)
        return this
    }

    override fun checkCoverTotalHorizontalInterval() {
        super.checkCoverTotalHorizontalInterval()
        if (mCoverTotalHorizontalInterval < 0) mCoverTotalHorizontalInterval = 0f
    }

    override fun checkCoverTotalVerticalInterval() {
        super.checkCoverTotalVerticalInterval()
        if (mCoverTotalVerticalInterval < 0) mCoverTotalVerticalInterval = 0f
    }

    override fun updateAd() {
        super.updateAd()
        if (!isShowAdAfterLoadCover) {
            updateAdCover(getCoverViewId(), mInfo?.firstPicture)
        }
        if (isAutoCountTime && isContinueCount) {
            startCountTime()
        }
    }

    /**
     * 开启倒数
     */
    protected fun startCountTime() {
        isContinueCount = true
        mHandler?.removeMessages(45623)
        mHandler?.sendEmptyMessageDelayed(45623, 1000)
    }

    override fun updateCoverImageViewSize() {
        super.updateCoverImageViewSize()
        val params = getCoverView<View>()?.layoutParams
        params?.width = ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval.toInt()
        params?.height = ResUtils.getScreenHeight() - mCoverTotalVerticalInterval.toInt()
        getCoverView<View>()?.layoutParams = params
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            getSkipView() -> clickSkipAtOnceView()
            getCoverView<View>() -> clickCoverView()
        }
    }

    /**
     * 跳过: open the main screen and finish the host
     */
    fun clickSkipAtOnceView() {
        LogUtils.d(this, "clickSkipAtOnceView")
        mHandler?.removeMessages(45623)
        mClickProxy?.startMainActivity(getContextByHost(), this)
        getActivityByHost()?.finish()
    }

    /**
     * 点击封面: the countdown pauses and the ad's page opens over the main screen
     */
    fun clickCoverView() {
        mHandler?.removeMessages(45623)
        mClickProxy?.startCommonWebActivityWithMain(getContextByHost(), this, mInfo)
    }

    private fun updateTimeoutLayout(timeoutDuration: Long, isTimer: Boolean) {
        if (isTimer) mTimeoutDeration = mTimeOutDelay.toLong()
        findView<TextView>(mSkipAtOnceViewId)?.text = "跳过" + timeoutDuration + "s"
    }

    fun getSkipView(): View? = findView<View>(mSkipAtOnceViewId)

    override fun receiveHandleMessage(msg: Message?) {
        super.receiveHandleMessage(msg)
        if (msg?.what != 45623 || !isContinueCount) return
        mTimeoutDeration--
        updateTimeoutLayout(mTimeoutDeration, false)
        if (mTimeoutDeration > 0) {
            mHandler?.removeMessages(45623)
            mHandler?.sendEmptyMessageDelayed(45623, 1000)
        } else {
            onClick(getSkipView())
        }
    }
}
