/*
 * Builds a configurable ad widget. It inflates a layout for a host (an Activity, Fragment, View or
 * Context), attaches it to a parent ViewGroup, wires click listeners and shows or hides it. It
 * also decides when an ad counts as exposed. After show(), a Handler polls at a fixed delay and
 * measures how much of the exposure view is on screen. Visible time builds up in
 * mTotalExposureTime until it reaches mCoverExposureTime, and then mExposureListener is called
 * once. Exposure and show rules use the companion flag for hot launches and MMKVManager keys built
 * from mAdKey for cold launches. Host lifecycle callbacks pause, resume and clear the polling.
 */
package net.kd.libraryad.widget

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kd.net.commonkey.key.CommonAdKey
import me.panpf.sketch.SketchImageView
import me.panpf.sketch.decode.ImageAttrs
import me.panpf.sketch.request.CancelCause
import me.panpf.sketch.request.DisplayListener
import me.panpf.sketch.request.ErrorCause
import me.panpf.sketch.request.ImageFrom
import net.kd.baselog.LogUtils
import net.kd.libraryad.R
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.data.Ads
import net.kd.libraryad.proxy.AdClickProxyImpl
import net.kd.librarymmkv.MMKVManager

/**
 * 广告View基类
 *
 * 展示广告：
 * 调用showAd方法
 * 或
 * showAdAfterLoadCover方法（等待封面图片加载完成后再展示）
 */
public abstract class AdView<T> : AdViewImpl<T>, View.OnClickListener {

    //<editor-fold default="collapsed" desc="变量属性">

    /**
     * 根host域
     */
    protected var mHost: Any? = null
    /**
     * String form of the host's hashCode, set by createAd; a null host yields the string "null".
     * Fragment lifecycle callbacks and isHost match hosts by comparing against it.
     */
    protected var mHostKey: String? = null
    open var mLayoutRes = 0
    /**
     * Set to true only by show() and to false by hideAd, hideAdWithoutParent and clearAd; isShow
     * reports it.
     */
    private var mIsShow = false
    open var mClickProxy: AdClickProxyImpl? = null
    open var mExposureListener: AdExposureListener<T>? = null
    /**
     * setAdInfo compares the incoming data against this previous value before overwriting it, so
     * the order of those steps matters.
     */
    protected var mInfo: T? = null

    /**
     * 记录上次曝光的广告数据
     */
    protected var mLastInfo: T? = null
    open var mAdListener: AdListener<T>? = null
    open var mAdLoadListener: AdLoadListener? = null
    open var mParent: ViewGroup? = null
    open var mCoverExposureView: View? = null
    /**
     * Registered on the host fragment's FragmentManager by registerLifecycleForFragment. Each
     * callback matches a fragment by its hashCode string against mHostKey: a pause stops polling,
     * a resume restarts it, and a destroy notifies the destroy listener and then runs clearAd.
     * clearAd unregisters this object before setting the field to null; unregistering needs the
     * field to be non-null.
     */
    open var mFragmentListener: FragmentManager.FragmentLifecycleCallbacks? =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                super.onFragmentPaused(fm, f)
                val hashCode = f.hashCode().toString()
                if (hashCode == mHostKey) {
                    stopAutoExposureCheck()
                }
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                val hashCode = f.hashCode().toString()
                if (hashCode == mHostKey) {
                    startAutoExposureCheck()
                }
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                val hashCode = f.hashCode().toString()
                LogUtils.d(
                    "AdView", "f.hashCode().toString()=" + f.hashCode()
                        .toString() + "mHostKey=" + mHostKey + "onFragmentDestroyed--"
                )
                // The destroy listener is called before clearAd because clearAd sets mHost to
                // null, and the listener receives mAdKey and mHost.
                if (hashCode == mHostKey) {
                    if (null != mFragmentHostDestoryListener) {
                        mFragmentHostDestoryListener!!.destory(mAdKey, mHost)
                    }
                    clearAd()
                }
            }
        }
    open var mFragmentHostDestoryListener: AdFragmentHostDestoryListener? = null

    /**
     * 根View
     */
    open var mRootView: View? = null

    /**
     * 曝光规则标识 0:不限、1：冷启动过程中只曝光一次
     * 2：热启动过程中只曝光一次
     * 3：广告数据变化后重新曝光
     */
    open var mExposureRule = 0
    /**
     * Visible time built up by setIsCoverExposure, one check delay per visible tick. Any tick that
     * finds the view not exposed resets it to zero, so the visible time must be continuous.
     */
    open var mTotalExposureTime = 0L

    open var mCoverExposureTime = Ads.Exposure.Min_Time_Exposure
    /**
     * Result of the latest exposure check; isCoverExposure returns it after each measurement.
     */
    open var isCoverExposure: Boolean = false
    /**
     * Gate that lets the exposure callback fire once per visible stretch. It is cleared when the
     * callback fires and set again only by a check that passes leaveScreen as true.
     */
    open var isVisibilityChange: Boolean = true

    open var mCoverExposurePercent = Ads.Exposure.Min_Exposure_Percent
    /**
     * Read only by show(): when it is false, showing the ad does not start the polling loop.
     */
    open var mAutoExposureCheck = true
    /**
     * Read on every poll tick; a false value ends the loop at the next tick even while polling is
     * started.
     */
    open var mNeedExposureCheck = true
    /**
     * When true, removeSelfFromParent also removes every child of mParent, so attaching empties
     * the parent first.
     */
    open var mClearParentBeforeAttach = false
    /**
     * Each id may be an Int resource id or a String id name; findView resolves String names at
     * runtime through Resources.getIdentifier.
     */
    open var mCoverViewIds: Array<Any?>? = arrayOf<Any?>("iv_ad") //int or string
    open var mTitleViewId: Any = "tv_title" //int or string
    open var mCloseViewId: Any = "iv_close" //int or string
    open var mClickIds: ArrayList<Any?>? = ArrayList()
    protected var mCoverRadios: Array<Float?>? = null

    /**
     * 封面布局左右间隔
     */
    protected var mCoverTotalHorizontalInterval = -1f

    /**
     * 封面布局上下间隔
     */
    protected var mCoverTotalVerticalInterval = -2f

    /**
     * 是否初始化完rootview后即刻添加到parent视图，
     * 默认true
     */
    open var mAttachParentAfterInitRoot = true

    /**
     * 展示规则标识 1：冷启动过程中只展示一次
     */
    protected var mShowRule = 0

    /**
     * 广告位标识
     */
    protected var mAdKey: String? = null


    /**
     * "请求接口及后续广告业务都已处理完(即曝光成功)"
     */
    protected var mSuccessExposure = false

    /**
     * 图片是否加载完毕了的标记
     */
    protected var isLoadedCover = false

    /**
     * 是否需要在图片加载完毕后才展示Ad
     */
    open var isShowAdAfterLoadCover = false

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, so an AdView must be created on a thread that has one. Messages are passed on to
     * receiveHandleMessage.
     */
    open var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            receiveHandleMessage(msg)
        }
    }
    /**
     * True between startAutoExposureCheck and stopAutoExposureCheck. A tick that is already being
     * delivered checks it, so stopping also keeps that tick from scheduling the next one.
     */
    private var isStartHandler = false

    //</editor-fold>

    //<editor-fold default="collapsed" desc="AdView构造">

    constructor()

    //</editor-fold>

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<T> {
        // The parent is stored before the host. If no root view exists yet, contain treats the
        // null target as already contained and nothing is added; the root view is attached later
        // when initRootView runs.
        setParent(parent)
        return createAd(host)
    }

    override fun createAd(host: Any?): AdView<T> {
        // The host must be stored before registerLifecycleForFragment, which reads mHost to decide
        // whether fragment callbacks are needed.
        mHost = host
        mHostKey = host?.hashCode().toString()
        LogUtils.d(this, "createAd******************" + mHostKey)
        registerLifecycleForFragment()
        return this
    }

    override fun setLayout(layoutRes: Int): AdView<T> {
        mLayoutRes = layoutRes
        // Inflation happens immediately, but initRootView returns early without a host. Calling
        // setLayout before createAd therefore leaves mRootView null until beforeShow inflates it.
        initRootView()
        return this
    }

    override fun setParent(parent: ViewGroup?): AdView<T> {
        mParent = parent
        //等rootview初始化后再进行attach操作
        if (getAttachParentAfterInitRootView()) attachParent()
        return this
    }

    override fun setRootView(v: View?): AdView<T> {
        initRootView(v)
        return this
    }

    override fun setAdListener(adListener: AdListener<T>): AdView<T> {
        mAdListener = adListener
        return this
    }

    override fun setAdLoadListener(adLoadListener: AdLoadListener?): AdView<T> {
        mAdLoadListener = adLoadListener
        return this
    }

    override fun setAdExposureListener(listener: AdExposureListener<T>): AdView<T> {
        mExposureListener = listener
        return this
    }

    override fun setAdFragmentHostDestoryListener(listener: AdFragmentHostDestoryListener): AdView<T> {
        mFragmentHostDestoryListener = listener
        return this
    }

    override fun setAdClickProxy(proxy: AdClickProxyImpl?): AdView<T> {
        mClickProxy = proxy
        return this
    }

    override fun setAdInfo(info: T?): AdView<T> {
        if (info != null) {
            // Null data marks exposure as done. Otherwise the flag takes checkAdIdChange, which is
            // false for every rule except the ad-id-change rule.
            mSuccessExposure = checkAdIdChange(info)
        } else {
            mSuccessExposure = true
        }
        // This must run before mInfo is replaced, because checkAdInfoChange compares against the
        // previous data. For example, a new AdInfoImpl with the same id keeps isLoadedCover true,
        // while a different id sets it to false.
        isLoadedCover = !checkAdInfoChange(info)
        mInfo = info
        return this
    }

    /**
     * 校验广告数据是否更新。
     * 注意：不严谨的判断。主要用于多广告类型的判断。
     */
    private fun checkAdIdChange(data: T?): Boolean {
        // Under the ad-id-change rule, the result is the id comparison against mInfo. Under any
        // other rule a non-null value always yields false.
        if (data == null) return true
        //若不等于3。则不需要进行广告位的更换判断。
        if (mExposureRule != Ads.Rule.Exposure_Ad_Id_Change) return false
        return checkAdInfoChange(data)
    }

    /**
     * 检查数据是否发生变化。最粗糙的检查
     *
     * @param info 对象
     * @return true代表有变化
     */
    protected fun checkAdInfoChange(info: T?): Boolean {
        // With no previous data, any input counts as changed. For types that are not AdInfoImpl,
        // only that first assignment ever counts, because later calls fall through to false.
        if (null == mInfo) return true
        if (mInfo is AdInfoImpl && info is AdInfoImpl) {
            return (mInfo as AdInfoImpl).id != (info as AdInfoImpl).id
        }
        return false
    }

    override fun setCoverExposureView(viewId: Int): AdView<T> {
        // The lookup uses the current root view, so this must be called after the layout is
        // inflated. Otherwise the field stays null and getExposureView falls back to the root
        // view.
        mCoverExposureView = if (mRootView != null) mRootView!!.findViewById<View>(viewId) else null
        return this
    }

    override fun setCoverExposurePercent(percent: Float): AdView<T> {
        mCoverExposurePercent = percent
        return this
    }

    override fun setCoverExposureTime(time: Long): AdView<T> {
        mCoverExposureTime = time
        return this
    }

    override fun setAutoExposureCheck(check: Boolean): AdView<T> {
        mAutoExposureCheck = check
        return this
    }

    override fun setNeedExposureCheck(check: Boolean): AdViewImpl<T> {
        mNeedExposureCheck = check
        return this
    }

    override fun setExposureRule(rule: Int): AdView<T> {
        mExposureRule = rule
        return this
    }

    override fun setAttachParentAfterInitRoot(attachParentAfterInitRoot: Boolean): AdView<T> {
        mAttachParentAfterInitRoot = attachParentAfterInitRoot
        return this
    }

    override fun setClearParentBeforeAttach(clearParentBeforeAttach: Boolean): AdView<T> {
        mClearParentBeforeAttach = clearParentBeforeAttach
        return this
    }

    override fun setClickIds(vararg ids: Any?): AdView<T> {
        if (null != mClickIds) {
            mClickIds!!.clear()
        }
        mClickIds = ArrayList<Any?>(ids.asList())
        setClickListener(mClickIds?.toTypedArray())
        return this
    }

    override fun setClickIdArray(ids: Array<Any?>?): AdView<T> {
        if (null != mClickIds) {
            mClickIds!!.clear()
        }
        if (null != ids) {
            mClickIds = ArrayList<Any?>(ids.asList())
            setClickListener(ids)
        }
        return this
    }

    override fun setCoverViewIds(ids: Array<Any?>?): AdView<T> {
        mCoverViewIds = ids
        return this
    }

    override fun setTitleViewId(id: Any): AdView<T> {
        mTitleViewId = id
        return this
    }

    override fun setCloseViewId(id: Any): AdView<T> {
        mCloseViewId = id
        return this
    }

    override fun setIsCoverExposure(isExposured: Boolean, leaveScreen: Boolean): AdView<T> {
        isCoverExposure = isExposured
        if (isCoverExposure) {
            // Each call with true adds one check delay. For example, with a 100 ms delay and a
            // 1000 ms exposure time, the tenth visible tick in a row reaches the threshold.
            mTotalExposureTime += Ads.Exposure.Min_Delay_Check_Exposure //每次检查间隔100毫秒
            // Polling stops before the listener is called, and the gate is closed so later visible
            // ticks in the same stretch do not call it again.
            if (mTotalExposureTime >= mCoverExposureTime && isVisibilityChange) {
                isVisibilityChange = false //避免可见时重复回调这个判断
                stopAutoExposureCheck()
                onNetRequestSuccessExposure()
            }
        } else {
            //一离开屏幕，即判断为时间曝光不成功（重置可见时间）
            mTotalExposureTime = 0
            //变不可见时，打开可见判定
            if (leaveScreen && !isVisibilityChange) {
                // Only checks that pass leaveScreen as true re-arm the callback. A view that is
                // partly visible but below the percentage passes false, which resets the timer
                // without re-arming.
                isVisibilityChange = true
            }
        }
        return this
    }

    override fun setCoverRadios(radios: Array<Float?>?): AdView<T> {
        mCoverRadios = radios
        return this
    }

    override fun setCoverTotalHorizontalInterval(f: Float): AdView<T> {
        mCoverTotalHorizontalInterval = f
        return this
    }

    override fun setAdKey(adKey: String?): AdView<T> {
        mAdKey = adKey
        return this
    }

    override fun setSuccessExposure(successExposure: Boolean): AdView<T> {
        LogUtils.d(this, "曝光接口返回—SuccessExposure=" + successExposure)
        mSuccessExposure = successExposure
        // This is true for every rule except hot launch and cold launch.
        var autoExposure = mExposureRule != Ads.Rule.Exposure_Hot_Launch && mExposureRule != Ads.Rule.Exposure_Cold_Launch
        // Only a success under the hot-launch or cold-launch rule stops polling and records the
        // flag. A failure, or any other rule, restarts polling through startAutoExposureCheck,
        // which itself stops again if hadSuccessExposure reports true.
        if (mSuccessExposure && !autoExposure) {
            if (mExposureRule == Ads.Rule.Exposure_Hot_Launch) {
                hasExposureForHotLaunch = true
                stopAutoExposureCheck()
            } else if (mExposureRule == Ads.Rule.Exposure_Cold_Launch) {
                stopAutoExposureCheck()
                // The key is the cold-launch prefix joined with mAdKey. hadSuccessExposure reads
                // it, and launch and exit reset it to false.
                MMKVManager.put(CommonAdKey.Exposure_For_ColdLaunch + mAdKey, true)
            }
        } else { //否则继续自动曝光检查
            LogUtils.d(this, "曝光接口返回—启动自动曝光检查")
            startAutoExposureCheck()
        }
        return this
    }

    override fun setShowRule(rule: Int): AdViewImpl<T> {
        mShowRule = rule
        return this
    }

    /**
     * 批量更新广告图片
     */
    fun updateAdCovers(viewIds: Array<Any?>?, paths: Array<String?>?) {
        // Ids and paths are paired by position. Extra ids beyond the paths are skipped and extra
        // paths are ignored; for example, three ids and two paths update only the first two views.
        if (paths == null) return
        val viewIdLoop: Iterator<Any?> =
            (viewIds ?: arrayOf<Any?>()).iterator()
        var index = 0
        while (viewIdLoop.hasNext()) {
            val curId = viewIdLoop.next()
            if (paths.size > index) updateAdCover(curId, paths[index])
            index++
        }
    }


    /**
     * 根据ViewID设置广告封面图片
     *
     * @param viewId 封面对应的ViewId
     * @param path   广告图片地址
     */
    fun updateAdCover(viewId: Any?, path: String?) {
        if (viewId == null) return
        if (path == null) return
        // Only SketchImageView targets are updated; missing views or other view types are left
        // untouched.
        if (findView<View>(viewId) !is SketchImageView) return
        // GIF decoding is turned on in the view's options before displayImage, so a path ending in
        // .gif is decoded as an animated image.
        if (path != null && path.endsWith(".gif")) {
            val imageView = findView<SketchImageView>(viewId)
            if (imageView != null) {
                val options = imageView.getOptions()
                if (options != null) {
                    options.setDecodeGifImage(true)
                }
            }
        }
        val iv: SketchImageView? =
            findView<SketchImageView>(viewId) as SketchImageView?
        iv?.displayImage(path)

    }

    override fun getLayoutRes(): Int {
        return mLayoutRes
    }

    override fun getCoverExposureTime(): Long {
        return mCoverExposureTime
    }

    override fun getCoverViewId(): Any? {
        // Returns 0 when no cover ids are set or the first entry is null.
        var coverView: Any? = 0
        if (null != mCoverViewIds && mCoverViewIds!!.isNotEmpty()) {
            coverView = mCoverViewIds!![0] ?: 0
        }
        return coverView
    }

    /**
     * 获取第一个广告封面View，子类可重写此方法返回自定义的封面View。
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getCoverView(): T? {
        var coverView: T? = null
        if (null != mCoverViewIds && mCoverViewIds!!.isNotEmpty()) {
            // This T is the method's own type parameter, not the ad data type. The unchecked cast
            // does not check the type here, so a wrong type fails where the caller uses the value.
            coverView = findView<Any>(mCoverViewIds!![0] ?: 0) as T
        }
        return coverView
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getCoverViews(): ArrayList<T?> {
        val list = ArrayList<T?>()
        // The list has one entry per configured id, in order; an entry is null when its id matches
        // no view in the root.
        for (i in mCoverViewIds?.indices ?: IntArray(0).indices) {
            list.add(findView<Any>(mCoverViewIds!![i] ?: 0) as T)
        }
        return list
    }

    /**
     * 获取标题View
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getTitleView(): T? {
        return findView<Any>(mTitleViewId) as T
    }


    /**
     * 获取广告关闭View，子类可重写此方法返回自定义的关闭View。
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getCloseView(): T? {
        return findView<Any?>(mCloseViewId) as T
    }

    override fun getExposureRule(): Int {
        return mExposureRule
    }

    override fun getAdKey(): String? {
        return mAdKey
    }

    override fun getHost(): Any? {
        return mHost
    }

    override fun getHostKey(): String? {
        return mHostKey
    }

    override fun getAdInfo(): T? {
        return mInfo
    }

    override fun getParent(): ViewGroup? {
        return mParent
    }

    override fun getRootView(): View? {
        return mRootView
    }

    override fun getAttachParentAfterInitRootView(): Boolean {
        return mAttachParentAfterInitRoot
    }

    override fun getClearParentBeforeAttach(): Boolean {
        return mClearParentBeforeAttach
    }

    override fun getActivityByHost(): Activity? {
        // Only Activity and Fragment hosts resolve to an Activity. View and other hosts return
        // null, and so does a Fragment that is not attached.
        return if (mHost == null) {
            null
        } else if (mHost is Activity) {
            mHost as Activity?
        } else if (mHost is Fragment) {
            if ((mHost as Fragment).activity == null) null else (mHost as Fragment).activity
        } else null
    }

    open fun getCoverRadio(index: Int): Float {
        // An empty ratio array returns the default. With fewer ratios than cover views, the first
        // ratio applies to every view; otherwise the ratio at index is used, and a null entry or
        // null array falls back to the default. For example, ratios [1.0, 2.0] give 1.0 for all
        // three covers, but with two covers index 1 gives 2.0.
        var radio = 0.688f
        if (null != mCoverRadios && mCoverRadios!!.isEmpty()) {
            return radio
        }
        if ((mCoverRadios?.size ?: 0) < getCoverViews<Any>().size) {
            radio = mCoverRadios?.get(0) ?: radio
        } else {
            radio = mCoverRadios?.get(index) ?: radio
        }
        return radio
    }

    override fun getContextByHost(): Context? {
        // Resolves the same way as getActivityByHost; View hosts yield null here as well.
        return if (mHost == null) {
            null
        } else if (mHost is Activity) {
            mHost as Activity?
        } else if (mHost is Fragment) {
            (mHost as Fragment).activity
        } else null
    }

    /**
     * Any id that is neither an Int nor a String returns null, and so does a lookup made before
     * the root view exists.
     */
    override fun <T> findView(id: Any): T? {
        if (id is Int) {
            return findViewByInt(id)
        } else if (id is String) {
            return findViewByString(id)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> findViewByInt(id: Int): T? {
        return if (mRootView == null) {
            null
        } else {
            mRootView!!.findViewById<View>(id) as T?
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> findViewByString(id: String): T? {
        val ctx = mRootView?.context
        val resources = ctx?.resources
        // The name is looked up as an "id" resource in the root context's own package, so ids from
        // other packages are not found.
        val tId = resources?.getIdentifier(id, "id", mRootView?.context?.packageName)
        return if (mRootView == null) {
            null
        } else if (tId != null) {
            mRootView!!.findViewById<View>(tId) as T?
        } else {
            null
        }
    }

    override fun isShow(): Boolean {
        return mIsShow
    }

    override fun showViews(vararg views: Any): AdViewImpl<T> {
        for (anObject in views) {
            // Ids that match no view are skipped silently.
            val view = findView<View>(anObject)
            if (null != view) {
                view.visibility = View.VISIBLE
            }
        }
        return this
    }

    override fun showAd(): AdViewImpl<T> {
        // Marks the cover as loaded and shows at once without waiting for any image.
        isLoadedCover = true
        beforeShow()
        show()
        return this
    }

    /**
     * 等待封面图片加载完成后再展示
     */
    override fun showAdAfterLoadCover(): AdViewImpl<T> {
        LogUtils.d(this, javaClass.name + "showAdAfterLoadCover")
        // Only inflates the root view and adjusts the cover ids. Display happens later, in
        // onCompletedLoadCover, once the protected overload's image request reports completion.
        isShowAdAfterLoadCover = true
        beforeShow()
        checkCoverIds()
        return this
    }

    open fun beforeShow() {
        if (mRootView == null) {
            initRootView()
        }
    }

    protected fun showAdAfterLoadCover(cover: View?, coverUrl: String?) {
        // An empty URL or a cover that is not a SketchImageView returns before any listener is
        // set, so show is never reached through this path.
        if (TextUtils.isEmpty(coverUrl)) return
        if (cover !is SketchImageView) return
        if (coverUrl?.endsWith(".gif") == true) {
            // 开启GIF图解码
            val options = cover.options
            options.setDecodeGifImage(true)
        }
        val sketchImageView: SketchImageView = cover as SketchImageView
        sketchImageView.setDisplayListener(object : DisplayListener {
            override fun onStarted() {}

            override fun onCompleted(
                drawable: Drawable,
                imageFrom: ImageFrom,
                imageAttrs: ImageAttrs
            ) {
                // A null host means clearAd has already run, so a late completion must not show
                // the released view.
                if (mHost == null) return
                isLoadedCover = true
                onCompletedLoadCover(cover)
            }

            override fun onError(cause: ErrorCause) {}
            override fun onCanceled(cause: CancelCause) {}
        })
        sketchImageView.displayImage(coverUrl)
    }

    /**
     * The load listener runs first. The display listener is then removed, so later image loads
     * into the same view do not trigger show again.
     */
    protected fun onCompletedLoadCover(view: View?) {
        if (null != mAdLoadListener) {
            mAdLoadListener!!.adLoad()
        }
        if (view is SketchImageView) {
            val sketchImageView: SketchImageView = view
            sketchImageView.setDisplayListener(null)
        }
        show()
    }

    protected fun show() {
        // Under the cold-launch show rule, once hideAdOfShowForColdlaunch has stored its flag,
        // show returns before changing anything, including mIsShow.
        if (mShowRule == Ads.Rule.Show_Cold_Launch && MMKVManager.get(CommonAdKey.Show_For_ColdLaunch + mAdKey, false)!!) return
        mIsShow = true
        if (mRootView != null) {
            mRootView!!.visibility = View.VISIBLE
        }
        if (mParent != null) {
            mParent!!.visibility = View.VISIBLE
        }
        // Resets the timer and re-arms the exposure gate, so each show counts visible time from
        // zero.
        mTotalExposureTime = 0
        setIsCoverExposure(false, true)
        if (mAutoExposureCheck) startAutoExposureCheck()
        // afterShow runs updateAd by default, which is where cover ids and click listeners are set
        // up.
        afterShow()
    }

    /**
     * 子类实现特定的展示相关逻辑
     */
    override fun afterShow() {
        LogUtils.d(this, javaClass.name + "_afterShow")
        updateAd()
    }

    override fun hideAd() {
        // Hides both the root view and the whole parent, and stops polling; the reset call also
        // re-arms the exposure gate.
        mIsShow = false
        if (mRootView != null) {
            mRootView!!.visibility = View.GONE
        }
        if (mParent != null) {
            mParent!!.visibility = View.GONE
        }
        stopAutoExposureCheck()
        setIsCoverExposure(false, true)
    }

    /**
     * Stores the cold-launch show flag after hiding, so later show() calls return early until
     * launch or exit resets it.
     */
    override fun hideAdOfShowForColdlaunch(): AdViewImpl<T> {
        hideAd()
        if (mShowRule == Ads.Rule.Show_Cold_Launch) {
            MMKVManager.put(CommonAdKey.Show_For_ColdLaunch + mAdKey, true)
        }
        return this
    }

    /**
     * Same as hideAd except that the parent keeps its visibility.
     */
    override fun hideAdWithoutParent(): AdViewImpl<T> {
        mIsShow = false
        if (mRootView != null) {
            mRootView!!.visibility = View.GONE
        }
        stopAutoExposureCheck()
        setIsCoverExposure(false, true)
        return this
    }

    /**
     * 清除广告，释放相关引用
     */
    override fun clearAd() {
        // Pending messages are removed and fragment callbacks are unregistered before the
        // references are nulled, because unregistering reads mHost and mFragmentListener.
        // Afterwards mHandler is null, so exposure polling can no longer run on this instance.
        LogUtils.d(
            this,
            "clearAd=" + javaClass.name + "-hashcode=" + hashCode() + "-info=" + mInfo?.toString()
        )
        mIsShow = false
        setIsCoverExposure(false, true)
        if (null != mHandler) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        removeSelfFromParent()

        unregisterLifecycleForFragment()

        mInfo = null
        mAdListener = null

        mExposureListener = null
        mFragmentListener = null
        mFragmentHostDestoryListener = null
        mClickProxy = null
        mParent = null
        mRootView = null
        mHost = null
        mHandler = null

    }

    /**
     * The root view is removed from any parent other than mParent; if mParent already holds it, it
     * stays there.
     */
    override fun removeSelfFromParent(): AdView<T> {
        if (mRootView != null) {
            val p = mRootView!!.parent
            if (p != null) {
                if (p != mParent) {
                    (p as ViewGroup).removeView(mRootView)
                }
            }
        }
        // With the clear flag set, mParent then loses all its children, including the root view if
        // it was inside.
        if (!mClearParentBeforeAttach) return this
        if (mParent != null) {
            LogUtils.d(this, "移除新mParent的全部子View")
            mParent!!.removeAllViews()
        }
        return this
    }

    override fun removeSelfFromParent(v: View?): AdViewImpl<T> {
        if (v != null) {
            val p = v.parent
            if (p != null && p is ViewGroup) {
                p.removeView(v)
            }
        }
        return this
    }

    /**
     * 更新广告
     */
    override fun updateAd() {
        // Cover ids are settled first, so the default click listeners and size hooks that follow
        // use the final cover views.
        checkCoverIds()
        checkClickIds()
        checkCoverRadios()
        checkCoverTotalHorizontalInterval()
        checkCoverTotalVerticalInterval()
        updateCoverImageViewSize()
    }

    /**
     * 加载不同类型Ad,配置不同类型封面。
     * 适用于同一广告位有几种不同样式
     */
    open fun checkCoverIds() {
        // Any configuration with fewer than three ids counts as a single cover. For example, with
        // the default ["iv_ad"] and the three-small-picture style, the ids become the three fixed
        // ad views; a configuration that already has three ids is kept.
        var isOneConver = (mCoverViewIds?.size ?: 0) < 3
        if (null == mCoverViewIds) {
            isOneConver = true
        }
        if (mInfo is AdInfoImpl && (mInfo as AdInfoImpl).style == Ads.Style.Three_Small_Pic && isOneConver) {
            setCoverViewIds(arrayOf<Any?>(R.id.iv_ad1, R.id.iv_ad2, R.id.iv_ad3))
        }
    }

    /**
     * 未设置点击ID时，为封面、标题和关闭View设置点击监听
     */
    open fun checkClickIds() {
        LogUtils.d(this, javaClass.name + "_mClickIds=" + mClickIds)
        // Explicitly set click ids take precedence; the default cover, title and close listeners
        // are added only when that list is empty or null.
        if (null != mClickIds && mClickIds!!.isNotEmpty()) return
        LogUtils.d(this, javaClass.name + "_mCloseViewId=" + mCloseViewId)
        setClickListener(mCoverViewIds)
        setClickListener(mTitleViewId)
        setClickListener(mCloseViewId)
    }

    open fun checkCoverRadios() {}

    open fun checkCoverTotalHorizontalInterval() {}
    open fun checkCoverTotalVerticalInterval() {}

    /**
     * 配置封面ImageView
     */
    open fun updateCoverImageViewSize() {}

    /**
     * For a Fragment host, the key compared is the hashCode of the fragment's activity, so passing
     * that Activity matches. Other hosts compare against mHostKey. Direct equality with mHost
     * matches in both cases.
     */
    override fun isHost(host: Any?): Boolean {
        val hostkey = host?.hashCode().toString()
        return if (isFragmentHost) {
            var activityHostkey = ""
            if (!TextUtils.isEmpty(mFragmentOfActivityKey)) {
                activityHostkey = mFragmentOfActivityKey!!
            }
            activityHostkey == hostkey || mHost == host
        } else {
            var tmKey = ""
            if (!TextUtils.isEmpty(mHostKey)) {
                tmKey = mHostKey!!
            }
            tmKey == hostkey || mHost == host
        }
    }

    override fun initRootView() {
        // Requires both a host and a non-zero layout. Inflating with a null root means the
        // layout's top-level layout_ attributes have no parent to apply to.
        if (mHost == null || getLayoutRes() == 0) return
        if (mHost is Context) {
            initRootView(LayoutInflater.from(mHost as Context).inflate(getLayoutRes(), null))
        } else if (mHost is Fragment) {
            initRootView(
                LayoutInflater.from((mHost as Fragment).context)
                    .inflate(getLayoutRes(), null)
            )
        } else if (mHost is View) {
            initRootView(
                LayoutInflater.from((mHost as View).context).inflate(getLayoutRes(), null)
            )
        }
    }

    private fun initRootView(contentView: View?) {
        // Attaching right after inflation happens only when mAttachParentAfterInitRoot is true;
        // otherwise the caller must call attachParent.
        mRootView = contentView
        if (getAttachParentAfterInitRootView()) attachParent()
    }

    override fun attachParent() {
        val viewsWithout = mParent?.children?.iterator()
        while (viewsWithout?.hasNext() == true) {
            viewsWithout.next()
        }
        // The root view is added only when it is not already somewhere under mParent; contain also
        // returns true when either side is null.
        if (!contain(mParent, mRootView)) {
            // 从原父布局中移除自身
            removeSelfFromParent()
            while (viewsWithout?.hasNext() == true) {
                viewsWithout.next()
            }
            // 添加进新mParent
            mParent?.addView(mRootView)
        }
        // Click ids are applied again here because the root view may have just been inflated, and
        // setClickListener does nothing without it.
        setClickListener(mClickIds?.toTypedArray())
    }

    fun contain(vg: ViewGroup?, target: View?): Boolean {
        // Searches nested ViewGroups depth-first and stops at the first match. For example, a
        // target inside a LinearLayout that is itself a child of vg is found through the recursive
        // call.
        var isContain = vg == null || target == null || vg == target.parent
        val viewsWithout = vg?.children?.iterator()
        while (viewsWithout?.hasNext() == true) {
            val aview = viewsWithout.next()
            //包含直接去处理，匹配成功后，不再需要重新加载
            if (aview == target
                || aview is ViewGroup && contain(aview, target)
            ) {
                isContain = true
                break
            }
        }
        return isContain
    }

    private fun detachParent() {
        if (null != mRootView) {
            mParent?.removeView(mRootView)
        }
    }

    /**
     * Both callbacks receive the current mInfo; any clicked view other than the close view counts
     * as an ad click.
     */
    override fun onClick(v: View?) {
        //点击关闭按钮
        if (v == getCloseView<Any?>()) {
            if (null != mAdListener) mAdListener!!.clickClose(mInfo, v)
        } else {
            if (null != mAdListener) {
                mAdListener!!.clickView(mInfo, v)
            }
        }
    }

    override fun isCoverExposure(view: View?): Boolean {
        // The view checked is chosen in order: the argument, then mCoverExposureView, then the
        // root view. With none available, the check records that the view is off screen.
        val exposureView = getExposureView(view)
        if (exposureView == null) {
            setIsCoverExposure(false, true)
            return isCoverExposure
        }
        // A window without focus or with GONE visibility counts as off screen, which resets the
        // timer and re-arms the gate.
        if (isInVisible(exposureView)) {
            setIsCoverExposure(false, true)
            return isCoverExposure
        }
        val currentViewRect = Rect()
        exposureView.getGlobalVisibleRect(currentViewRect)
        val size = Point()
        val aContext = getActivityByHost()
        if (aContext != null) {
            val wm = aContext.windowManager
            if (wm != null) {
                val display = wm.defaultDisplay
                display?.getSize(size)
            }
        }
        val location = IntArray(2)
        exposureView.getLocationInWindow(location)
        val currentViewAtScreenY = location[1]
        // 如果顶部或左侧小于0
        if (currentViewRect.top < 0 || currentViewRect.left < 0) {
            setIsCoverExposure(false, true)
        } else {
            // The window y position is compared with the top of the global visible rect, and a
            // positive difference counts as not exposed.
            val currentHeight = currentViewAtScreenY - currentViewRect.top
            if (currentHeight > 0) {
                setIsCoverExposure(false, true)
            } else {
                // The visible rect's area is compared with the full view size. For example, a
                // 100x50 visible part of a 100x100 view gives 5000, which meets a 0.5 percentage,
                // because 0.5 times 10000 is 5000.
                val visibleArea =
                    (currentViewRect.right - currentViewRect.left) *
                            (currentViewRect.bottom - currentViewRect.top)
                val totalArea = exposureView.width * exposureView.height
                if (visibleArea >= mCoverExposurePercent * totalArea) {
                    setIsCoverExposure(true, false)
                } else {
                    setIsCoverExposure(false, false)
                }
            }
        }
        return isCoverExposure
    }

    override fun receiveHandleMessage(msg: Message?) {
        // 354321为自动曝光检查消息，每100毫秒检查一次
        if (null != msg && msg.what == Ads.Handler.Exposure_Check) {
            // Each tick measures once, then replaces any pending tick with a single delayed one,
            // so there is never more than one queued. Stopping, or clearing mNeedExposureCheck,
            // ends the chain.
            if (isStartHandler && mNeedExposureCheck) {
                isCoverExposure(null)
                mHandler?.removeMessages(Ads.Handler.Exposure_Check)
                mHandler?.sendEmptyMessageDelayed(Ads.Handler.Exposure_Check, Ads.Exposure.Min_Delay_Check_Exposure)
            } else {
                mHandler?.removeMessages(Ads.Handler.Exposure_Check)
            }
        }
    }

    override fun hadSuccessExposure(): Boolean {
        LogUtils.d(this, javaClass.name + "_是否已曝光—mExposureRule=" + mExposureRule)
        // Under the unlimited rule, exposure never counts as done, so polling restarts on every
        // start call.
        if (mExposureRule == Ads.Rule.Exposure_Visible_Change) { //不限
            return false
        } else if (mExposureRule == Ads.Rule.Exposure_Hot_Launch) {
            return hasExposureForHotLaunch
        } else if (mExposureRule == Ads.Rule.Exposure_Cold_Launch) {
            return MMKVManager.get(CommonAdKey.Exposure_For_ColdLaunch + mAdKey, false)!!
        } else if (mExposureRule == Ads.Rule.Exposure_Ad_Id_Change) {
            // Under the ad-id-change rule, exposure counts as done only if the data last passed to
            // the exposure listener has the same AdInfoImpl id as the current data. This also
            // overwrites mSuccessExposure. For example, if mLastInfo is null, the result is false.
            mSuccessExposure = if (checkAdIdChange(mLastInfo)) {
                false
            } else true
        }
        return mSuccessExposure
    }


    /**
     * 满足曝光占比和时长后，回调曝光监听
     */
    override fun onNetRequestSuccessExposure() {
        // The current data is recorded before the listener runs, so hadSuccessExposure under the
        // ad-id-change rule sees this exposure.
        mLastInfo = mInfo
        LogUtils.d(this, javaClass.name + "_mExposureListener=" + mExposureListener)
        if (null != mExposureListener) {
            mExposureListener?.onNetRequestSuccessExposure(this, mInfo)
        }
    }

    override fun isInVisible(exposureView: View?): Boolean {
        // Losing window focus also counts as invisible, for example while another window takes
        // focus over the host.
        return if (exposureView == null
            || !exposureView.hasWindowFocus()
            || exposureView.windowVisibility == View.GONE
        ) {
            true
        } else false
    }

    private fun getExposureView(view: View?): View? {
        if (null != view) return view
        if (null != mCoverExposureView) return mCoverExposureView
        return if (null != mRootView) mRootView else null
    }

    private fun isHasExposured(): Boolean {
        return mTotalExposureTime >= mCoverExposureTime
    }

    override fun startAutoExposureCheck(): AdView<T> {
        LogUtils.d(
            this,
            javaClass.name + "_是否已曝光—hadSuccessExposure()=" + hadSuccessExposure()
        )
        // Polling starts only if the current rule does not already report exposure; otherwise any
        // pending tick is cancelled.
        if (!hadSuccessExposure()) {
            isStartHandler = true
            mHandler?.removeMessages(Ads.Handler.Exposure_Check)
            mHandler?.sendEmptyMessageDelayed(Ads.Handler.Exposure_Check, Ads.Exposure.Min_Delay_Check_Exposure)
        } else {
            stopAutoExposureCheck()
        }
        return this
    }

    override fun stopAutoExposureCheck(): AdView<T> {
        isStartHandler = false
        mHandler?.removeMessages(Ads.Handler.Exposure_Check)
        return this
    }

    /**
     * The activity's hashCode string for a Fragment host, or "0" when the fragment has no activity
     * at registration time; isHost compares against it.
     */
    private var mFragmentOfActivityKey: String? = null
    private var isFragmentHost = false
    /**
     * Called from createAd. For hosts that are not fragments, it only clears isFragmentHost, so
     * the activity lifecycle methods below are the way that such hosts pause and resume polling.
     */
    private fun registerLifecycleForFragment() {
        LogUtils.d(this, "mHost is Fragment =" + (mHost is Fragment))
        if (mHost != null && mHost is Fragment && mFragmentListener != null) {
            val host = mHost as Fragment?
            isFragmentHost = true
            mFragmentOfActivityKey = if (host!!.activity != null) {
                host.activity.hashCode().toString()
            } else {
                "0"
            }
            // A fragment without a parent and a nested fragment both register on the
            // fragmentManager that holds them, without recursion.
            if (host.parentFragment == null) {
                if (host.fragmentManager != null) {
                    host.fragmentManager?.registerFragmentLifecycleCallbacks(
                        mFragmentListener!!,
                        false
                    )
                }
            } else {
                host.fragmentManager?.registerFragmentLifecycleCallbacks(mFragmentListener!!, false)
            }
        } else {
            isFragmentHost = false
        }
    }

    /**
     * Mirrors registration, using the same FragmentManager lookup on the host.
     */
    private fun unregisterLifecycleForFragment() {
        if (mHost != null && mHost is Fragment && mFragmentListener != null) {
            val host = mHost as Fragment?
            if (host!!.parentFragment == null) {
                if (host.fragmentManager != null) {
                    host.fragmentManager?.unregisterFragmentLifecycleCallbacks(mFragmentListener!!)
                }
            } else {
                host.fragmentManager?.unregisterFragmentLifecycleCallbacks(mFragmentListener!!)
            }
        }
    }

    override fun created(activity: Activity?, startIndex: Int) {
    }

    /**
     * Polling follows activity lifecycle calls: it restarts on resume and stops on pause.
     */
    override fun resumed(activity: Activity?, otherActivityCount: Int) {
        startAutoExposureCheck()
    }

    override fun started(activity: Activity?, startIndex: Int) {
    }

    override fun stoped(activity: Activity?, startIndex: Int) {
    }

    override fun paused(activity: Activity?, pauseIndex: Int) {
        stopAutoExposureCheck()
    }

    /**
     * Cold-launch flags are reset through exit only when the index passed in is zero or below.
     */
    override fun destoryed(activity: Activity?, destoryedIndex: Int) {
        unregisterLifecycleForFragment()
        if (destoryedIndex <= 0) {
            exit(activity, destoryedIndex)
        }
    }

    /**
     * Does nothing before the root view exists; ids that match no view are skipped.
     */
    open fun setClickListener(id: Any?) {
        if (null != mRootView && null != id) {
            val view = findView<View>(id)
            if (null != view) {
                view.setOnClickListener(this)
            }
        }
    }

    /**
     * Each entry goes through the single-id overload, so null or unmatched entries are ignored.
     */
    open fun setClickListener(ids: Array<Any?>?) {
        if (null != mRootView && null != ids) {
            for (o in ids) {
                setClickListener(o)
            }
        }
    }

    override fun isDialog(): Boolean {
        return false
    }


    override fun saveInstance(activity: Activity?, pauseIndex: Int) {
    }

    /**
     * Both foreground and background clear the shared hot-launch flag, so the next hot launch can
     * be exposed again for every AdView.
     */
    override fun foreground(activity: Activity?, pauseIndex: Int) {
        hasExposureForHotLaunch = false
    }


    override fun background(activity: Activity?, pauseIndex: Int) {
        hasExposureForHotLaunch = false
    }


    /**
     * Resets the cold-launch exposure and show flags for this ad key, so a new launch can expose
     * and show the ad again.
     */
    override fun launch(activity: Activity?, pauseIndex: Int) {
        if (mExposureRule == Ads.Rule.Exposure_Cold_Launch) {
            MMKVManager.put(CommonAdKey.Exposure_For_ColdLaunch + mAdKey, false)
        }
        if (mShowRule == Ads.Rule.Show_Cold_Launch) {
            MMKVManager.put(CommonAdKey.Show_For_ColdLaunch + mAdKey, false)
        }
    }

    /**
     * Same reset as launch, run when the app exits or from destoryed.
     */
    override fun exit(activity: Activity?, pauseIndex: Int) {
        if (mExposureRule == Ads.Rule.Exposure_Cold_Launch) {
            MMKVManager.put(CommonAdKey.Exposure_For_ColdLaunch + mAdKey, false)
        }
        if (mShowRule == Ads.Rule.Show_Cold_Launch) {
            MMKVManager.put(CommonAdKey.Show_For_ColdLaunch + mAdKey, false)
        }
    }

    /**
     * Called from onNetRequestSuccessExposure, once per visible stretch that meets both the
     * percentage and the time threshold.
     */
    interface AdExposureListener<T> {
        /**
         * 广告满足曝光占比和时长后回调
         *
         * @param adView 当前广告View
         * @param info   当前广告数据
         */
        fun onNetRequestSuccessExposure(adView: AdView<T>?, info: T?)
    }

    /**
     * Called from onCompletedLoadCover just before show when the cover image finishes loading.
     */
    interface AdLoadListener {
        fun adLoad()
    }

    /**
     * ad点击监听
     */
    interface AdListener<T> {
        fun clickView(info: T?, v: View?) //点击广告
        fun clickClose(info: T?, v: View?) //点击关闭
    }

    /**
     * No-op implementation, so a caller can override just one of the two callbacks.
     */
    open class SimpleAdListener<T> : AdListener<T> {
        override fun clickView(info: T?, v: View?) {

        }

        override fun clickClose(info: T?, v: View?) {

        }

    }

    interface AdFragmentHostDestoryListener {
        /**
         * 作为Host的Fragment销毁时回调。
         * 适用于同一个Activity中有多个Fragment共用一个广告位的情况。
         */
        fun destory(adKey: String?, host: Any?)
    }

    /**
     * Companion state is shared by every AdView instance and every ad key, so one hot-launch
     * exposure marks all of them.
     */
    companion object {
        /**
         * 热启动过程中是否已曝光成功过
         */
        var hasExposureForHotLaunch = false

    }
}
