package com.kd.libraryadbase.widget

import android.app.Activity
import android.content.Context
import android.os.Message
import android.view.View
import android.view.ViewGroup

import com.kd.libraryadbase.proxy.AdClickProxyImpl

import java.util.ArrayList

import net.kd.baseutils.utils.ActivityManager

/**
 * Ad view
 */
interface AdViewImpl<T> : ActivityManager.ActivityListener {

    fun getAdKey(): String?
    fun setAdKey(adKey: String?): AdViewImpl<T>
    fun getHostKey(): String?
    fun isHost(host: Any?): Boolean

    /**
     * 创建广告并指定父布局
     * @param parent
     * @param host
     * @return
     */
    fun createAd(parent: ViewGroup?, host: Any?): AdViewImpl<T>

    /**
     * 创建广告
     * @param host
     * @return
     */
    fun createAd(host: Any?): AdViewImpl<T>

    /**
     * Show action
     *
     * @return
     */
    fun showAd(): AdViewImpl<T>
    /**
     * Returns nothing, unlike the other hide methods, so it cannot be chained.
     */
    fun hideAd()
    /**
     * 冷启动的状态（进入app后初始化）下，禁止展示已经曝光过的View中的广告。
     * @return
     */
    fun hideAdOfShowForColdlaunch(): AdViewImpl<T>

    /**
     * 使用此方法,隐藏ad view,将不会删除parent,若已经删除,则parent为null [getClearParentBeforeAttach]
     * 一般用于,外界重新复用parent,如popwindow
     * @return
     */
    fun hideAdWithoutParent(): AdViewImpl<T>
    fun afterShow()

    /**
     * 是否已经show
     *
     * @return
     */
    fun isShow(): Boolean

    /**
     * 清除父布局
     */
    fun clearAd()

    /**
     * 是否弹框样式的广告
     */
    fun isDialog(): Boolean

    fun getHost(): Any?
    fun getParent(): ViewGroup?

    /**
     * 父布局
     * @param parent
     * @return
     */
    fun setParent(parent: ViewGroup?): AdViewImpl<T>
    fun removeSelfFromParent(): AdViewImpl<T>
    fun removeSelfFromParent(view: View?): AdViewImpl<T>

    /**
     * 显示规则
     * @param rule
     * @return
     */
    fun setShowRule(rule: Int): AdViewImpl<T>
    /**
     * 曝光规则
     * @param rule
     * @return
     */
    fun setExposureRule(rule: Int): AdViewImpl<T>
    fun getExposureRule(): Int

    fun getContextByHost(): Context?
    fun getActivityByHost(): Activity?
    fun initRootView()

    /**
     * 设置rootView,优先存在
     * @param rootView
     */
    fun setRootView(rootView: View?): AdViewImpl<T>
    fun getRootView(): View?
    /**
     * 设置布局
     * @param layoutRes
     * @return
     */
    fun setLayout(layoutRes: Int): AdViewImpl<T>
    fun getLayoutRes(): Int

    /**
     * activity的setContentView后,rootview已经attach
     * @return
     */
    fun setAttachParentAfterInitRoot(attachParentAfterInitRoot: Boolean): AdViewImpl<T>
    fun getAttachParentAfterInitRootView(): Boolean

    /**
     * attach 到 父布局 之前,删除原有的view.
     *       此处与[.getAttachParentAfterInitRootView]有所区别,若已经addView到父布局,即存在上级view,就表明
     *       attach parent已经执行了,而他可以不受控制的进行删除view操作
     * @return
     */
    fun setClearParentBeforeAttach(clearParentBeforeAttach: Boolean): AdViewImpl<T>
    fun getClearParentBeforeAttach(): Boolean
    fun attachParent()


    /**
     * bind info
     * @param info
     * @return
     */
    fun setAdInfo(info: T?): AdViewImpl<T>
    fun getAdInfo(): T?
    /**
     * sub class do something after info has updated
     * @return
     */
    fun updateAd()

    /**
     * Setters return AdViewImpl<T> so calls can be chained.
     */
    fun setAdListener(adListener: AdView.AdListener<T>?): AdViewImpl<T>
    fun setAdExposureListener(adExposureListener: AdView.AdExposureListener<T>?):
            AdViewImpl<T>
    fun setAdLoadListener(adLoadListener: AdView.AdLoadListener?): AdViewImpl<T>
    fun setAdClickProxy(adClickProxy: AdClickProxyImpl?): AdViewImpl<T>

    /**
     * Returns AdView<T>, not AdViewImpl<T>, so a chain continues on the AdView type.
     */
    fun setAdFragmentHostDestoryListener(listener:
                                         AdView.AdFragmentHostDestoryListener?): AdView<T>
    /**
     * 是否曝光
     *
     * @return
     */
    fun isCoverExposure(exposureView: View?): Boolean
    fun isInVisible(scrollView: View?): Boolean
    /**
     * 设置曝光view
     * @param expsoureViewId
     * @return
     */
    fun setCoverExposureView(expsoureViewId: Int): AdViewImpl<T>
    /**
     * 设置曝光时长
     * @param coverExsoureTime
     * @return
     */
    fun setCoverExposureTime(coverExsoureTime: Long): AdViewImpl<T>
    fun getCoverExposureTime(): Long
    /**
     * Sets two separate flags in one call.
     */
    fun setIsCoverExposure(isCoverExposure: Boolean, isInvisible: Boolean): AdViewImpl<T>
    fun setCoverExposurePercent(coverExposurePercent: Float): AdViewImpl<T>
    /**
     * 自动曝光检测
     * @param autoExposureCheck
     * @return
     */
    fun setNeedExposureCheck(autoExposureCheck: Boolean): AdViewImpl<T>
    fun setAutoExposureCheck(autoExposureCheck: Boolean): AdViewImpl<T>
    fun startAutoExposureCheck(): AdViewImpl<T>
    fun stopAutoExposureCheck(): AdViewImpl<T>
    /**
     * 是否成功的曝光,只有一次
     * @return
     */
    fun setSuccessExposure(isSuccessExposure: Boolean): AdViewImpl<T>
    fun hadSuccessExposure(): Boolean
    fun onNetRequestSuccessExposure()


    /**
     * title view
     * @param titleViewId
     * @return
     */
    fun setTitleViewId(titleViewId: Any?): AdViewImpl<T>
    /**
     * This method declares its own T, which shadows the interface's ad info type. The caller
     * chooses the view type, so a mismatch only shows up where the result is used.
     */
    fun <T> getTitleView(): T?

    /**
     * set cover view ids
     *
     * @param coverViewIds
     * @return
     */
    fun setCoverViewIds(coverViewIds: Array<Any?>?): AdViewImpl<T>

    /**
     * AdSplashDialogView passes this id straight to fullScreenBgView and updateAdCover.
     */
    fun getCoverViewId(): Any?
    fun <T> getCoverView(): T?
    /**
     * load cover picture successfully, then show
     * @return
     */
    fun showAdAfterLoadCover(): AdViewImpl<T>
    fun <T> getCoverViews(): ArrayList<T>?


    fun showViews(vararg showViewIds: Any?): AdViewImpl<T>
    /**
     * Ids are typed Any?, the same as the ids taken by setCoverViewIds, setClickIds and
     * setCloseViewId. The returned type is chosen by the caller.
     */
    fun <T> findView(id: Any?): T?

    /**
     * cover view的宽高对应的比例
     * @param coverRadios
     * @return
     */
    fun setCoverRadios(coverRadios: Array<Float>?): AdViewImpl<T>
    /**
     * 设置cover view 在水平方向上的额外距离
     * @param coverTotalHorizontalInterval
     * @return
     */
    fun setCoverTotalHorizontalInterval(coverTotalHorizontalInterval: Float):
            AdViewImpl<T>

    /**
     * Takes the ids as an array. setClickIds takes them as varargs.
     */
    fun setClickIdArray(clickIdArray: Array<Any?>?): AdViewImpl<T>
    fun setClickIds(vararg clickIds: Any?): AdViewImpl<T>
    fun setCloseViewId(closeViewId: Any?): AdViewImpl<T>
    /**
     * Like getTitleView, the type parameter here is unrelated to the ad info type.
     */
    fun <T> getCloseView(): T?
    fun receiveHandleMessage(msg: Message?)
}
