/*
 * Keeps one shared registry that builds ad requests, serves cached ad responses, creates and
 * tracks ad view instances, and forwards activity lifecycle events to those views. Each request
 * method builds an AdRequest from the stored URL prefix, unicode and version name. requestAdInfo
 * then either returns a fresh cached response or registers the callback under its host and request
 * keys and starts the network call. createAd stores every view in mAdViewImpls under a key derived
 * from the ad entity and attaches the shared exposure and fragment-destroy listeners, so exposure
 * reports and teardown come back through this object. init must run first to register the
 * lifecycle listener, which removes the views, callbacks, event receivers and interceptors of a
 * destroyed host; most other maps are keyed by host hashCode strings.
 */
package net.kd.functionad

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kd.net.commonkey.key.CommonAdKey
import net.kd.baselog.LogUtils
import net.kd.baseutils.manager.ActivityManager
import net.kd.baseutils.manager.ApplicationManager
import net.kd.functionad.http.AdCallBackObject
import net.kd.functionad.utils.AdCacheFactory
import net.kd.functionad.utils.AdJsonObjectFactory
import net.kd.functionad.utils.AdKeyUtils
import net.kd.functionad.utils.AdRequestFactory
import net.kd.functionad.utils.AdUrlFactory
import net.kd.libraryad.bean.AdEventImpl
import net.kd.libraryad.bean.AdEventReceiver
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.http.AdReqeustInterceptor
import net.kd.libraryad.http.AdRequest
import net.kd.libraryad.proxy.AdClickProxyImpl
import net.kd.libraryad.widget.AdArticleCenterWebView
import net.kd.libraryad.widget.AdDialogView
import net.kd.libraryad.widget.AdLoopView
import net.kd.libraryad.widget.AdView
import net.kd.libraryad.widget.AdViewImpl
import net.kd.libraryad.widget.AdWebView
import net.kd.librarycache.utils.ACache
import net.kd.librarymmkv.MMKVManager
import net.kd.libraryurlconnection.bean.Request
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.Response
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.callback.CallBack
import net.kd.libraryurlconnection.callback.CallBackList
import net.kd.libraryurlconnection.callback.CallBackObject
import net.kd.libraryurlconnection.utils.ResponseFactory
import net.kd.libraryurlconnection.utils.URLConnectionUtil
import net.kd.thirdadhub.AdHubManager
import net.kd.thirdopenad.OpenAdManager
import net.kd.libraryad.data.Ads

/**
 * 广告工具
 */
object AdManager {

    val TAG = "[functionad]"

    //上下文
    private var mContext: Context? = ApplicationManager.getApplication()

    //广告地址
    private var mPreUrl: String? = ""
    //唯一码
    private var mUnicode: String? = ""
    //版本号
    private var mVersionName: String? = ""
    //是否不需要数据
    private var mNoNeedData = false
    //设置广告点击代理
    private var mClickProxy: AdClickProxyImpl? = null

    //当广告曝光总面积百分比大于等于 mExposurePercent 进行曝光计时
    private var mExposurePercent = 0.6f

    /**
     * 被覆盖时曝光时长
     */
    private var mCoverExposureTime = 1000L

    //数据缓存时间
    private var mCacheTime = 10 * 60L
    //请求超时时间
    private var mRequestTimeout = 3000

    //广告实现对应关系
    private var mAdViewImpls = ArrayMap<String, AdViewImpl<AdInfoImpl>>()

    //请求队列
    private var mCallBacks = ConcurrentHashMap<String, ConcurrentHashMap<String, CallBack<*>>>()

    //广播传输接口
    private var mEventReceivers = ArrayMap<String?, ArrayMap<String, AdEventReceiver>>()

    //请求拦截类 host --> interceptor
    private var mRequestInterceptors = ConcurrentHashMap<String, AdReqeustInterceptor>()

    //默认第三方
    private var mDefaultThridBrand = 1

    /**
     * 初始赋值
     */
    @JvmStatic
    fun init(): AdManager{
        // Clears the cold-launch exposure and show records kept through MMKVManager, so a new
        // process starts without them; the listener's launch callback clears the same keys again.
        MMKVManager.removeKeyOfPre(CommonAdKey.Exposure_For_ColdLaunch)
        MMKVManager.removeKeyOfPre(CommonAdKey.Show_For_ColdLaunch)
        // Without this registration no lifecycle event reaches the views, and views of destroyed
        // activities are never removed from mAdViewImpls.
        ActivityManager.setLisiener(this, mActivityListener)
        return this
    }

    /**
     * 设置广告三方的信息
     */
    fun setAdThrid(brand: Int, appId: String, appName: String, debug: Boolean): AdManager{
        // 1：AdHub，2：OpenAd
        if (brand == Ads.Brand.Hub){
            // Uses mContext, which was read from ApplicationManager when this object was first
            // loaded; a brand that matches neither Ads.Brand constant configures nothing.
            AdHubManager.setContext(mContext, appId)
        }
        else if (brand == Ads.Brand.Open){
            OpenAdManager.setContext(mContext, appId, appName, debug)
        }
        return this
    }

    /**
     * 不同广告第三方对应的广告位ID配置
     */
    fun setAdThridIds(
        brand: Int,
        splashId: Long,
        nativeIds: LongArray,
        rewardId: Long,
        articleCenterIds: LongArray,
        articleLastId: Long,
        bannerId: Long
    ): AdManager{
        // The placement ids are written only into the manager of the chosen brand; any other brand
        // value leaves both managers unchanged.
        if (brand == Ads.Brand.Hub){
            AdHubManager.splashId = splashId
            AdHubManager.nativeIds = nativeIds
            AdHubManager.rewardId = rewardId
            AdHubManager.articleCenterIds = articleCenterIds
            AdHubManager.articleLastId = articleLastId
            AdHubManager.bannerId = bannerId
        }
        else if (brand == Ads.Brand.Open){
            OpenAdManager.splashId = splashId
            OpenAdManager.nativeIds = nativeIds
            OpenAdManager.rewardId = rewardId
            OpenAdManager.articleCenterIds = articleCenterIds
            OpenAdManager.articleLastId = articleLastId
            OpenAdManager.bannerId = bannerId
        }
        return this
    }

    /**
     * 设置默认的广告第三方品牌
     */
    fun setDefaultThridBrand(brand: Int): AdManager{
        // Only stored here and returned by getDefaultThridBrand; no request in this object reads
        // it.
        mDefaultThridBrand = brand
        return this
    }

    fun getDefaultThridBrand(): Int{
        return mDefaultThridBrand
    }

    /**
     * AdManager 设置广告点击代理事件
     * @param proxy AdClickProxy 广告点击代理事件
     */
    fun setAdClickProxy(proxy: AdClickProxyImpl): AdManager{
        mClickProxy = proxy
        return this
    }

    /**
     * AdManager 设置不需要数据
     * @param noNeedData Boolean 当此参数为true时候，不进行网络数据请求
     */
    fun setNoNeedData(noNeedData: Boolean): AdManager{
        // Every request method passes this flag to its AdRequest except requestLoopAd, which
        // always passes false.
        mNoNeedData = noNeedData
        return this
    }

    fun isNoNeedData(): Boolean{
        return mNoNeedData
    }

    /**
     * AdManager 设置广告请求地址参数
     * @param preUrl String? url
     * @param unicode String? 唯一码
     * @param versionName String? 版本号
     */
    fun setUrlParams(preUrl: String?, unicode: String?, versionName: String?): AdManager{
        // Exposure URLs are built by appending a path directly after preUrl, so the prefix is
        // expected to end with a slash.
        mPreUrl = preUrl
        mUnicode = unicode
        mVersionName = versionName
        return this
    }

    /**
     * AdManager 设置缓存时间
     * @param time Long 缓存时间
     */
    fun setCacheTime(time: Long): AdManager{
        // Passed as cacheTime to every AdRequest built here; the default is 10 * 60 = 600.
        mCacheTime = time
        return this
    }

    /**
     * AdManager 设置请求超时时间
     * @param time Int 请求超时时间；默认三秒
     */
    fun setRequestTimeout(time: Int): AdManager{
        // Applied both to ad list requests and to exposure requests; the default is 3000.
        mRequestTimeout = time
        return this
    }

    /**
     * AdManager 发送广播事件
     * @param event AdEventImpl<T> 广播事件
     */
    fun<T> sendAdEvent(event: AdEventImpl<T>): AdManager {
        // Walks every host group, including the one stored under a null host key, so each
        // registered receiver gets the event no matter which host it belongs to.
        mEventReceivers.keys.forEach {
            mEventReceivers[it]?.keys?.forEach {key ->
                mEventReceivers[it]?.get(key)?.onEvent(event)
            }
        }
        return this
    }

    /**
     * AdManager 缓存数据
     * @param response T
     * @param cacheKey String?
     * @param cacheTime Long
     */
    fun<T> saveCache(response: T, cacheKey: String?, cacheTime: Long): AdManager{
        // A null response is skipped, and so is a null cacheKey; a non-null response that is not
        // Serializable fails at the cast below.
        if (response == null) {
            return this
        }
        if (cacheKey != null) {
            // mContext must be non-null here, meaning ApplicationManager had an application when
            // AdManager was first loaded.
            val cache = ACache.get(mContext!!)
            cache?.put(cacheKey, response as Serializable, cacheTime.toInt())
        }
        return this
    }

    /**
     * 读取缓存
     */
    fun<T> readCahce(cacheKey: String?): T?{
        // A null key returns null without opening the cache; the cast to T is unchecked, so a
        // stored object of another type fails only where the caller uses it.
        if (cacheKey == null) {
            return null
        }
        val cache = ACache.get(mContext!!)
        return cache?.getAsObject(cacheKey) as T?
    }

    /**
     * AdManager 请求广告集合
     * @param callback CallBack<T>
     * @param request AdRequest
     */
    private fun<T> requestAdInfo(request: AdRequest, callback: CallBack<T>): AdManager{
        LogUtils.d(this, "url=${request.getUrl()}")
        LogUtils.d(this, "request.noNeedData()=${request.noNeedData()}")
        // A cached object is treated as a Response and marked fromCache. When it is not timed out,
        // it answers the call without any network request and without registering the callback.
        val cache = readCahce<T>(request.getCacheKey())
        if (cache != null){
            val ce = cache as Response<*>
            ce.fromCache = true
            //数据间隔未超时
            if (!ce.isTimeoutData()){
                //数据不需要返回状态
                if (request.noNeedData()){
                    // clearData drops the payload, so callers that asked for no data still get the
                    // cached response object but with empty data.
                    ce.clearData()
                    callback.onEmptyDataResponse(cache as T)
                    return this
                }
                else{
                    callback.onSuccessResponse(cache as T)
                    return this
                }
            }
        }
        //数据不需要返回状态
        if (request.noNeedData()){
            // Reached when there is no cache or the cache has timed out: with noNeedData the
            // caller gets an empty response and no request is sent.
            callback.onEmptyDataResponse(ResponseFactory.buildEmpty<Any>() as T)
            return this
        }
        // Cancels any pending callback for the same host and request key before storing the new
        // one. For example, two calls for the same channel from one host leave only the second one
        // pending.
        removeCallBack(request.getHostKey(), request.getRequestKey())
        saveCallBack(request.getHostKey(), request.getRequestKey(), callback)
        LogUtils.d(this, "request.toString()->${request.toString()}")
        // The AdRequest built by AdRequestFactory must also be a RequestImpl, or this cast throws.
        URLConnectionUtil.request(request as RequestImpl, callback as CallBack<T>)
        return this
    }

    /**
     * 开屏广告
     */
    fun<T> requestSplashAd(host: Any?, callback: CallBackObject<T>, clazz: Class<*>): AdManager{
        // Sends a JSON body with unicode and version and caches the result under the splash cache
        // key; the requestType value is passed through unchanged.
        val url = AdUrlFactory.buildStart(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildStart(), url = url,
            jsonObject = AdJsonObjectFactory.buildStart(mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 1

        )
        LogUtils.d(this, "requestSplashAd=${request::class.java}")
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * 轮播广告
     */
    fun<T> requestLoopAd(host: Any?, channelId: Long, media: String, callback: CallBackList<T>, clazz: Class<*>): AdManager{
        // Unlike the other list requests, this one sends a GET with query parameters and no JSON
        // body, and it ignores setNoNeedData.
        val url = AdUrlFactory.buildLoop(mPreUrl)
        val params = HashMap<String, Any>()
        // The id is sent as an Int, so channelId is expected to be within Int range; toInt keeps
        // only the low 32 bits of a larger value.
        params["id"] = channelId.toInt()
        params["media"] = media

        LogUtils.d(this, "url=" + url)
        LogUtils.d(this, "id=" + channelId)
        LogUtils.d(this, "media=" + media)

        // The cache key combines channelId and media, so each channel and media pair is cached
        // separately.
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildLoop(channelId, media), url = url,
            jsonObject = null,
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = false,
            requestType = 5,
            paramters = params,
            method = "GET"
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * 首页列表广告
     */
    fun<T> requestHomeListAd(host: Any?, channelId: Long, callback: CallBackList<T>, clazz: Class<*>): AdManager{
        // Caches and requests per channelId, so different channels never share a cached list.
        val url = AdUrlFactory.buildHomeList(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildHomeList(channelId), url = url,
            jsonObject = AdJsonObjectFactory.buildHomeList(channelId, mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 6
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * Builds a per-article request whose cache key and JSON body both carry articleId, then passes
     * it through requestAdInfo's cache-or-network path.
     */
    fun<T> requestArticleCenterAd(host: Any?, articleId: Long, callback: CallBackList<T>, clazz: Class<*>): AdManager{
        val url = AdUrlFactory.buildArticleCenter(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildArticleCenter(articleId), url = url,
            jsonObject = AdJsonObjectFactory.buildArticleCenter(articleId, mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 7
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * 文章尾部广告
     */
    fun<T> requestArticleLastAd(host: Any?, articleId: Long, callback: CallBackObject<T>, clazz: Class<*>): AdManager{
        // Same pattern as the centre request, with a separate URL and cache key for the article's
        // last ad.
        val url = AdUrlFactory.buildArticleLast(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildArticleLast(articleId), url = url,
            jsonObject = AdJsonObjectFactory.buildArticleLast(articleId, mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 8
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * Has no per-item parameter, so all callers share one cache key for this ad type.
     */
    fun<T> requestGlobalDialogAd(host: Any?, callback: CallBackObject<T>, clazz: Class<*>): AdManager{
        val url = AdUrlFactory.buildGlobalDialog(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildGlobalDialog(), url = url,
            jsonObject = AdJsonObjectFactory.buildGlobalDialog(mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 2
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * Has one shared cache key, like the global dialog request.
     */
    fun<T> requestHomeWindowAd(host: Any?, callback: CallBackObject<T>, clazz: Class<*>): AdManager{
        val url = AdUrlFactory.buildHomeWindow(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildHomeWindow(), url = url,
            jsonObject = AdJsonObjectFactory.buildHomeWindow(mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 3
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * Has one shared cache key; its body holds only unicode and version.
     */
    fun<T> requestFullColumnAd(host: Any?, callback: CallBackObject<T>, clazz: Class<*>): AdManager{
        val url = AdUrlFactory.buildFullColumn(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildFullColumn(), url = url,
            jsonObject = AdJsonObjectFactory.buildFullColumn(mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 4
        )
        return requestAdInfo(request = request, callback = callback)
    }

    /**
     * Has one shared cache key; its body holds only unicode and version.
     */
    fun<T> requestSearchAd(host: Any?, callback: CallBackObject<T>, clazz: Class<*>): AdManager{
        val url = AdUrlFactory.buildSearch(mPreUrl)
        val request = AdRequestFactory.build(
            host, cacheAdKey = AdCacheFactory.buildSearch(), url = url,
            jsonObject = AdJsonObjectFactory.buildSearch(mUnicode, mVersionName),
            clazz = clazz,
            cacheTime = mCacheTime,
            requestTimeout = mRequestTimeout,
            noNeedData = mNoNeedData,
            requestType = 10
        )
        return requestAdInfo(request = request, callback = callback)
    }

    //TODO 请求广告点击
    fun requestAdClicked(id: Long): AdManager{
        return this
    }

    /**
     * AdManager 请求广告曝光API
     * @param host Any 宿主
     * @param id Long 数据ID
     * @param adKey String?
     */
    fun requestAdExposured(host: Any?, id: Long, adKey: String?): AdManager{
        // Reports a single exposure with a POST that puts the ad id in the query string and sends
        // a text/plain header.
        LogUtils.d(this, "请求曝光接口id=$id"+"_adKey$adKey")
        val url = "${mPreUrl}kd-ad/ad/exposure/addOne?adId=${id}"
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "text/plain"
        val req = Request(url, headers)
        // Cache is turned off so every exposure report reaches the server.
        req.setNeedCache(false)
        req.setMethod("POST")
        req.setRequestTimeout(mRequestTimeout)

        // The result is written to whichever view is stored under adKey when the response arrives;
        // if that view was removed meanwhile, nothing is recorded.
        val callback = object: AdCallBackObject<ResponseImpl<Any>>() {
            override fun onSuccessResponse(response: ResponseImpl<ResponseImpl<Any>>) {
                LogUtils.d(this, "曝光response=$response")
                // Success and empty responses both record response.isSuccess(), so an empty body
                // still counts by its status.
                getAdByAdKey(adKey)?.setSuccessExposure(response.isSuccess())
            }

            override fun onEmptyDataResponse(response: ResponseImpl<ResponseImpl<Any>>) {
                LogUtils.d(this, "曝光response=$response")
                getAdByAdKey(adKey)?.setSuccessExposure(response.isSuccess())
            }
        }

        // Exposure callbacks are grouped by the host's hashCode string, or "0" for a null host,
        // and keyed by adKey. A second report for the same ad and host replaces the stored entry.
        val key = (host?.hashCode() ?: 0).toString()
        // With a null adKey the callback is not stored, but the request below is still sent.
        saveCallBack(key, adKey, callback)

        URLConnectionUtil.request(req as RequestImpl, callback as CallBack<ResponseImpl<ResponseImpl<Any>>>)
        return this
    }

    /**
     * 请求轮播广告曝光接口
     */
    fun requestAdLoopExposured(host: Any?, id: Long, adKey: String?): AdManager{
        LogUtils.d(this, "请求轮播图曝光接口id=$id"+"_adKey$adKey")
        // Loop exposures go to a separate endpoint that takes the id as id instead of adId;
        // everything else matches requestAdExposured.
        val url = "${mPreUrl}kd-admin/admin/exposure/viewpagerEntity/addOne?id=${id}"
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "text/plain"
        val req = Request(url, headers)
        req.setNeedCache(false)
        req.setMethod("POST")
        req.setRequestTimeout(mRequestTimeout)

        val callback = object: AdCallBackObject<ResponseImpl<Any>>() {
            override fun onSuccessResponse(response: ResponseImpl<ResponseImpl<Any>>) {
                LogUtils.d(this, "曝光response=$response")
                getAdByAdKey(adKey)?.setSuccessExposure(response.isSuccess())
            }

            override fun onEmptyDataResponse(response: ResponseImpl<ResponseImpl<Any>>) {
                LogUtils.d(this, "曝光response=$response")
                getAdByAdKey(adKey)?.setSuccessExposure(response.isSuccess())
            }
        }

        val key = (host?.hashCode() ?: 0).toString()
        saveCallBack(key, adKey, callback)

        URLConnectionUtil.request(req as RequestImpl, callback as CallBack<ResponseImpl<ResponseImpl<Any>>>)
        return this
    }

    /**
     * AdManager 创建广告；若存在此广告实例，则直接返回
     * @param host Any 宿主
     * @param clazz Class<T> 需要创建的广告实例类
     * @param ad Any 广告实体
     * @param reCreate Boolean 是否重新创建（会造成上一个广告被移除）
     */
    @JvmOverloads
    fun<T> createAd(host: Any?, clazz: Class<T>, ad: Any?, reCreate: Boolean = false): T?{
        // Delegates with a null parent, so the view's createAd receives no container.
        return createAd(host, null, clazz, ad, reCreate)
    }

    /**
     * AdManager 创建广告；若存在此广告实例，则直接返回
     * @param host Any 宿主
     * @param parent ViewGroup 父容器
     * @param clazz T
     * @param ad Any
     * @param reCreate Boolean
     * @return T?
     */
    @JvmOverloads
    fun<T> createAd(host: Any?, parent: ViewGroup?, clazz: Class<T>, ad: Any?, reCreate: Boolean = false): T?{
        // Runs before the null check on ad, so a dialog or web view class with a wrong host throws
        // even when ad is null.
        checkHost(host, clazz)
        val adKey = AdKeyUtils.formatKey(ad)
        ad?.let {
            // includeAd is true when no view is stored for this key.
            val includeAd = getAdByAdKey(adKey) == null
            LogUtils.d(this, "创建adKey=${adKey}---includeAd=${includeAd}--host=${host}")
            // There are three cases. With no stored view, a new one is created. With a stored view
            // and reCreate set, the old view is removed first, which also cancels its host's
            // callbacks. With a stored view and no reCreate, the existing view is returned
            // unchanged.
            if(includeAd || reCreate){
                if(!includeAd){
                    removeAdAllByAdKey(adKey)
                }
                // clazz must have an accessible no-argument constructor and implement AdViewImpl;
                // otherwise newInstance or the cast throws.
                val adViewImpl = clazz.newInstance() as AdViewImpl<AdInfoImpl>
                // The instance returned by createAd is the one configured and stored, not
                // necessarily adViewImpl itself.
                val adView = adViewImpl.createAd(parent, host)
                // Each new view gets the global defaults: 0.6 cover percent and 1000 cover time
                // unless changed per ad later.
                adView.setCoverExposurePercent(mExposurePercent)
                adView.setCoverExposureTime(mCoverExposureTime)
                adView.setAdClickProxy(mClickProxy)
                adView.setAdExposureListener(mExposureListener)
                adView.setAdFragmentHostDestoryListener(mDestoryListener)
                adView.setAdKey(adKey)
                mAdViewImpls[adKey] = adView

            }
            // Returns whatever is stored under the key, cast to T without checking.
            return getAdByAdKey(adKey) as T?
        }
        return null
    }

    /**
     * AdManager 检测 宿主
     */
    private fun<T> checkHost(host: Any?, clazz: Class<T>){
        // isAssignableFrom also matches subclasses of AdDialogView and AdWebView; both need an
        // Activity or Fragment host.
        if (AdDialogView::class.java.isAssignableFrom(clazz) && host !is Activity && host !is Fragment) {
            throw Exception("AdDialogView的宿主 host 必须为 Activity或者 Fragment ")
        }

        if (AdWebView::class.java.isAssignableFrom(clazz) && host !is Activity && host !is Fragment) {
            throw Exception("AdWebView的宿主 host 必须为 Activity 或者 Fragment ")
        }
    }

    /**
     * AdManager 设置广告对应的父容器覆盖时长
     */
    fun setCoverExposureTime(ad: Any?, time: Long): AdManager{
        // Overrides the global cover time for one ad; if the ad is null or has no stored view,
        // nothing happens.
        ad?.let {
            getAd(ad)?.setCoverExposureTime(time)
        }
        return this
    }

    /**
     * AdManager 设置广告对应的父容器百分比覆盖面积
     */
    fun setCoverExposurePercent(ad: Any?, percent: Float): AdManager{
        // Overrides the global cover percent for one ad in the same way, with no effect when no
        // view is stored.
        ad?.let {
            getAd(ad)?.setCoverExposurePercent(percent)
        }
        return this
    }

    /**
     * AdManage 显示广告view
     */
    fun showAd(ad: Any?): AdManager{
        // Show, hide, hide-without-parent and clear all look up the view by the ad's formatted key
        // and do nothing when none is stored.
        ad?.let {
            AdManager.getAd(ad)?.showAd()
        }
        return this
    }

    /**
     * AdManage 隐藏广告view
     */
    fun hideAd(ad: Any?): AdManager{
        ad?.let {
            AdManager.getAd(ad)?.hideAd()
        }
        return this
    }

    /**
     * AdManage 隐藏广告view
     */
    fun hideAdWithoutParent(ad: Any?): AdManager{
        ad?.let {
            AdManager.getAd(ad)?.hideAdWithoutParent()
        }
        return this
    }

    /**
     * AdManage 清理广告view 广告数据更新调用
     */
    fun clearAd(ad: Any?): AdManager{
        ad?.let {
            AdManager.getAd(ad)?.clearAd()
        }
        return this
    }

    /**
     * AdManager 移除广告
     * @param ad Any
     */
    fun removeAd(ad: Any?): AdManager{
        ad?.let {
            val adKey = AdKeyUtils.formatKey(it)
            // Removes and clears the view but, unlike removeAdAllByAdKey, leaves the callbacks of
            // its host registered.
            mAdViewImpls.remove(adKey)?.clearAd()
        }
        return this
    }

    /**
     * AdManager 移除广告 通过adKey
     * @param adKey String?
     * @return AdManager
     */
    fun removeAdAllByAdKey(adKey: String?): AdManager{
        adKey?.let {
            // The host key is read before removal because the view cannot be found afterward.
            val host = getAdByAdKey(adKey)?.getHostKey()

            mAdViewImpls.remove(adKey)?.clearAd()
            // Cancels and drops every callback under that host key, including those of other ads
            // that share the host.
            removeCallBack(host)
        }
        return this
    }

    /**
     * AdManager 是否包含广告，通过广告实例
     * @param ad Any?
     */
    fun containAd(ad: Any?): Boolean{
        // True only when a view is stored for the ad's key.
        return ad != null && getAd(ad) != null
    }

    /**
     * AdManager 获取广告实例
     * @param ad Any 广告实体
     */
    fun getAd(ad: Any?): AdViewImpl<Any>?{
        ad?.let {
            return getAdByAdKey(AdKeyUtils.formatKey(ad))
        }
        return null
    }

    /**
     * AdManager 获取广告实例
     * @param adKey String
     */
    fun getAdByAdKey(adKey: String?): AdViewImpl<Any>?{
        adKey?.let {
            // Views are stored as AdViewImpl<AdInfoImpl>; this unchecked cast only changes the
            // static type.
            return mAdViewImpls[adKey] as AdViewImpl<Any>?
        }
        return null
    }

    /**
     * AdManager 获取广告实例
     * @param ad Any 广告实体
     */
    fun<T>  getAd(ad: Any?, clazz: Class<T>): T? {
        ad?.let {
            // The cast to T is unchecked, so asking for the wrong class fails where the caller
            // assigns the result.
            return getAdByAdKey(AdKeyUtils.formatKey(ad)) as T?
        }
        return null
    }

    /**
     * AdManager 通过反射创建 clazz 的实例
     * @return P
     */
    fun <P>testt(clazz: Class<P>): P{
        // Uses the class's no-argument constructor and throws if it has none or it is not
        // accessible.
        return clazz.newInstance()
    }

    fun getAdClickProxy(): AdClickProxyImpl?{
        return mClickProxy
    }

    /**
     * AdManager 生命周期监听
     */
    private val mActivityListener = object : ActivityManager.SimpleActivityListener() {

        // Clears the cold-launch keys again and notifies every stored view, whatever its host.
        override fun launch(activity: Activity?, count: Int) {
            LogUtils.d(this, "启动launch")
            MMKVManager.removeKeyOfPre(CommonAdKey.Exposure_For_ColdLaunch)
            MMKVManager.removeKeyOfPre(CommonAdKey.Show_For_ColdLaunch)
            mAdViewImpls.keys.forEach {
                getAdByAdKey(it)?.launch(activity, count)
            }
        }

        // After forwarding exit, the listener unregisters itself, so views get no further
        // lifecycle events until init registers it again.
        override fun exit(activity: Activity?, count: Int) {
            LogUtils.d(this, "退出exit")
            mAdViewImpls.keys.forEach {
                getAdByAdKey(it)?.exit(activity, count)
            }
            ActivityManager.removeListener(this)
        }

        // resumed and paused reach only the views whose isHost matches the activity.
        override fun resumed(activity: Activity?, count: Int) {
            mAdViewImpls.keys.forEach {
                if (getAdByAdKey(it)?.isHost(activity) == true){
                    getAdByAdKey(it)?.resumed(activity, count)
                }
            }
        }

        override fun paused(activity: Activity?, count: Int) {
            mAdViewImpls.keys.forEach {
                if (getAdByAdKey(it)?.isHost(activity) == true){
                    getAdByAdKey(it)?.paused(activity, count)
                }
            }
        }

        override fun stoped(activity: Activity?, count: Int) {
            // Iterates over a copy of the keys because removeAdAllByAdKey changes mAdViewImpls
            // inside the loop.
            mAdViewImpls.keys.toList().forEach {
                if (getAdByAdKey(it)?.isHost(activity) == true){
                    try {
                        getAdByAdKey(it)?.stoped(activity, count)
                    }finally {
                        // The finally block destroys and removes the views of a finishing or
                        // destroyed activity even when stoped throws.
                        if (activity?.isFinishing == true || activity?.isDestroyed == true){
                            getAdByAdKey(it)?.destoryed(activity, count)
                            removeAdAllByAdKey(it)
                        }

                    }
                }
            }
        }

        // Every view hosted by the activity is destroyed and removed, even if its destoryed call
        // throws. The receivers and interceptors registered under the activity's hashCode are then
        // removed.
        override fun destoryed(activity: Activity?, count: Int) {
            mAdViewImpls.keys.toList().forEach {
                if (getAdByAdKey(it)?.isHost(activity) == true){
                    try {
                        getAdByAdKey(it)?.destoryed(activity, count)
                    }finally {
                        removeAdAllByAdKey(it)
                    }
                }
            }
            removeAdEventReceiver(activity)
            removeAdRequestInterceptor(activity)
        }

        // foreground and background go to every stored view, not only the views of this activity.
        override fun foreground(activity: Activity?, count: Int) {
            mAdViewImpls.keys.forEach {
                getAdByAdKey(it)?.foreground(activity, count)
            }
        }

        override fun background(activity: Activity?, count: Int) {
            mAdViewImpls.keys.forEach {
                getAdByAdKey(it)?.background(activity, count)
            }
        }
    }

    /**
     * AdManager 曝光监听
     */
    private val mExposureListener = object: AdView.AdExposureListener<AdInfoImpl> {
        // A null info skips reporting. Loop views use the loop exposure endpoint and all other
        // views use the general one; a null adView gives a null host and key.
        override fun onNetRequestSuccessExposure(adView: AdView<AdInfoImpl>?, info: AdInfoImpl?) {
            //网络请求成功的数据，默认是有效
            info?.let {
                when(adView){
                    is AdLoopView -> requestAdLoopExposured(adView.getHost(), info.id, adView.getAdKey())
                    else -> requestAdExposured(adView?.getHost(), info.id, adView?.getAdKey())
                }
            }
        }
    }

    /**
     * AdManager 销毁监听
     */
    private val mDestoryListener = object: AdView.AdFragmentHostDestoryListener{
        // Called when a fragment host goes away: removes its view along with the callbacks,
        // receivers and interceptors of that host.
        override fun destory(adKey: String?, host: Any?) {
            removeAdAllByAdKey(adKey)
            removeAdEventReceiver(host)
            removeAdRequestInterceptor(host)
        }
    }

    /**************************同步CallBack队列 start *******************************/
    private fun saveCallBack(hostKey: String?, requestKey: String?, callback: CallBack<*>): AdManager{
        // A null key on either side stores nothing; the inner map is created on first use, and an
        // existing requestKey is replaced.
        if (hostKey != null && requestKey != null){
            if (mCallBacks.containsKey(hostKey)){
                mCallBacks[hostKey]?.put(requestKey, callback)
            }
            else{
                val list = ConcurrentHashMap<String, CallBack<*>>()
                list.put(requestKey, callback)
                mCallBacks[hostKey] = list
            }
        }
        return this
    }

    fun removeCallBack(hostKey: String?, requestKey: String?): AdManager{
        hostKey?.let {
            requestKey?.let {
                // The stored callback is cancelled before it is dropped from the host's map.
                mCallBacks[hostKey]?.get(requestKey)?.cancel()
                mCallBacks[hostKey]?.remove(requestKey)
            }
        }
        return this
    }

    fun removeCallBack(hostKey: String?): AdManager{
        // Every callback of the host is cancelled, then the whole host group is removed.
        if (hostKey != null && mCallBacks.containsKey(hostKey)){
            mCallBacks[hostKey]?.keys?.forEach {
                mCallBacks[hostKey]?.get(it)?.cancel()
            }
            mCallBacks.remove(hostKey)
        }
        return this
    }

    /**************************同步CallBack队列 end *******************************/


    /**************************同步广播 start *******************************/
    fun<T> setAdEventReceiver(host: Any?, receiver: AdEventReceiver): AdManager{
        // A null host groups receivers under a null key. Receivers are keyed by their hashCode
        // string, so registering the same receiver twice for one host keeps one entry.
        val hostKey = if (host != null) host.hashCode().toString() else null
        if (mEventReceivers.containsKey(hostKey)){
            mEventReceivers[hostKey]?.put(receiver.hashCode().toString(), receiver)
        }
        else{
            val list = ArrayMap<String, AdEventReceiver>()
            list.put(receiver.hashCode().toString(), receiver)
            mEventReceivers[hostKey] = list
        }
        return this
    }

    fun removeAdEventReceiver(host: Any?): AdManager{
        // Drops every receiver of the host at once; a null host removes the null-key group.
        val hostKey = host?.hashCode()?.toString()
        mEventReceivers.remove(hostKey)
        return this
    }

    fun removeAdEventReceiver(host: Any?, receiver: AdEventReceiver?): AdManager{
        val hostKey = if (host != null) host.hashCode().toString() else null
        if (mEventReceivers.containsKey(hostKey)){
            // Removes only the given receiver from the host's group and leaves the others.
            mEventReceivers[hostKey]?.remove(receiver?.hashCode().toString())
        }
        return this
    }

    /**************************同步广播 end *******************************/



    /**************************同步reqeust start *******************************/
    fun setAdRequestInterceptor(host: Any?, interceptor: AdReqeustInterceptor): AdManager{
        // Keeps one interceptor per host; a later call for the same host replaces it, and a null
        // host is ignored.
        host?.let {
            val hostKey = host.hashCode().toString()
            mRequestInterceptors.put(hostKey, interceptor)
        }
        return this
    }

    fun removeAdRequestInterceptor(host: Any?): AdManager{
        val hostKey = host?.hashCode()?.toString()
        hostKey?.let {
            // Only a non-null host can remove an entry, matching how entries are stored.
            mRequestInterceptors.remove(it)
        }
        return this
    }
    /**************************同步reqeust end *******************************/

    @JvmStatic
    fun startAdWebMeasure(ad: Any?){
         // Works only when a view is stored for ad; the cast to AdArticleCenterWebView is
         // unchecked, so any other view type fails at this call.
         getAd(ad, AdArticleCenterWebView::class.java)?.startAdWebMeasure()
    }

}
