/*
 * Declares the contract for an ad view of ad info type T. The view is tied to a host object, has a
 * root view that is attached to a parent ViewGroup, and handles exposure checks, cover views,
 * click ids and show/hide/clear steps. Most setters return the interface itself, so configuration
 * calls can be chained. It also extends ActivityManager.ActivityListener, so an implementation
 * must handle activity callbacks as well.
 */
package net.kd.libraryad.widget

import android.app.Activity
import android.content.Context
import android.os.Message
import android.view.View
import android.view.ViewGroup
import net.kd.baseutils.manager.ActivityManager
import net.kd.libraryad.proxy.AdClickProxyImpl

interface AdViewImpl<T> : ActivityManager.ActivityListener {
    fun setAdListener(adListener: AdView.AdListener<T>): AdViewImpl<T>
    fun setAdExposureListener(adExposureListener: AdView.AdExposureListener<T>): AdViewImpl<T>
    /**
     * Unlike the other setters here, this one is typed to return the AdView class, not this
     * interface, so a chain that continues from it sees AdView members.
     */
    fun setAdFragmentHostDestoryListener(adFragmentHostDestoryListener: AdView.AdFragmentHostDestoryListener): AdView<T>
    fun getHost(): Any?
    fun getHostKey(): String?
    fun getParent(): ViewGroup?
    fun getActivityByHost(): Activity?
    fun getContextByHost(): Context?
    fun isDialog(): Boolean
    fun getRootView(): View?
    fun getAdInfo(): T?
    fun setAdInfo(t: T?): AdViewImpl<T>
    fun getAdKey(): String?
    fun setAdKey(adKey: String?): AdViewImpl<T>
    fun getLayoutRes(): Int
    fun setLayout(resId: Int): AdViewImpl<T>
    /**
     * Both flags are set in one call: whether cover exposure is used, and whether exposure depends
     * only on visibility.
     */
    fun setIsCoverExposure(
        isCoverExposure: Boolean,
        exposureOnlyVisibility: Boolean
    ): AdViewImpl<T>

    fun getAttachParentAfterInitRootView(): Boolean
    fun setNeedExposureCheck(isAuto: Boolean): AdViewImpl<T>
    fun setAttachParentAfterInitRoot(isAttachParentAfterInitRoot: Boolean): AdViewImpl<T>
    fun setShowRule(showRule: Int): AdViewImpl<T>
    fun setExposureRule(exposureRule: Int): AdViewImpl<T>
    fun getClearParentBeforeAttach(): Boolean
    fun setClearParentBeforeAttach(clearParentBeforeAttach: Boolean): AdViewImpl<T>
    /**
     * The two overloads differ only in whether a parent ViewGroup is passed with the host.
     */
    fun createAd(parent: ViewGroup?, host: Any?): AdViewImpl<T>
    fun createAd(host: Any?): AdViewImpl<T>
    fun setAdLoadListener(onAdLoadListener: AdView.AdLoadListener?): AdViewImpl<T>
    fun setParent(parent: ViewGroup?): AdViewImpl<T>
    fun setSuccessExposure(isSuccessExposure: Boolean): AdViewImpl<T>
    fun hadSuccessExposure(): Boolean
    fun startAutoExposureCheck(): AdViewImpl<T>
    fun stopAutoExposureCheck(): AdViewImpl<T>
    fun setAutoExposureCheck(isAutoExposureCheck: Boolean): AdViewImpl<T>
    fun setCoverViewIds(coverViewIds: Array<Any?>?): AdViewImpl<T>
    /**
     * These generic methods declare their own T, which shadows the interface's ad info T, so the
     * caller picks the returned view type at each call site.
     */
    fun <T> getCoverViews(): ArrayList<T?>
    fun <T> getCoverView(): T?
    fun getCoverViewId(): Any?
    fun <T> findView(id: Any): T?
    fun isShow(): Boolean
    fun setRootView(rootView: View?): AdViewImpl<T>
    fun setCoverTotalHorizontalInterval(dp: Float): AdViewImpl<T>
    fun setCoverRadios(coverRadios: Array<Float?>?): AdViewImpl<T>
    fun setCoverExposureTime(coverExposureTime: Long): AdViewImpl<T>
    fun getCoverExposureTime(): Long
    fun setCoverExposureView(coverExposureView: Int): AdViewImpl<T>
    fun setCoverExposurePercent(coverExposurePercent: Float): AdViewImpl<T>
    fun setCloseViewId(id: Any): AdViewImpl<T>
    fun <T> getCloseView(): T?
    fun showViews(vararg ids: Any): AdViewImpl<T>
    fun setTitleViewId(id: Any): AdViewImpl<T>
    fun <T> getTitleView(): T?
    fun setClickIdArray(clickIds: Array<Any?>?): AdViewImpl<T>
    fun setClickIds(vararg ids: Any?): AdViewImpl<T>
    fun setAdClickProxy(adClickProxy: AdClickProxyImpl?): AdViewImpl<T>
    fun getExposureRule(): Int
    fun initRootView()
    fun attachParent()
    fun showAd(): AdViewImpl<T>
    fun hideAd()
    fun clearAd()
    /**
     * The message is nullable, so an implementation must accept a null message.
     */
    fun receiveHandleMessage(msg: Message?)
    fun updateAd()
    fun isCoverExposure(coverView: View?): Boolean
    fun onNetRequestSuccessExposure()
    fun isInVisible(coverView: View?): Boolean
    fun isHost(host: Any?): Boolean
    fun removeSelfFromParent(): AdViewImpl<T>
    fun hideAdWithoutParent(): AdViewImpl<T>
    fun hideAdOfShowForColdlaunch(): AdViewImpl<T>
    fun showAdAfterLoadCover(): AdViewImpl<T>
    fun afterShow()
    /**
     * This overload names the view to detach explicitly instead of acting on the view's own root.
     */
    fun removeSelfFromParent(view: View?): AdViewImpl<T>
}
