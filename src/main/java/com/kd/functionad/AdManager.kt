/*
 * Creates and tracks ad views, loads ad data from a cache or the network, reports exposures, and
 * forwards lifecycle and custom events to registered views. Ad views are keyed by the hash code of
 * the caller's ad object. Callbacks, event receivers and request interceptors are grouped by the
 * hash code of a host object. Each request method builds an AdRequest from the URL prefix and
 * settings stored earlier, lets the host's interceptor replace it, tags it with an adType, and
 * hands it to requestAdInfo. requestAdInfo answers from an unexpired cache entry or sends a
 * network request. setContext must run first: it registers the lifecycle listener that tears down
 * a host's views, and the cache helpers dereference the context it stores.
 */
package com.kd.functionad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.ArrayMap
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.kd.functionad.http.AdCallBackObject
import com.kd.functionad.utils.AdCacheBuilder
import com.kd.functionad.utils.AdJsonObjectBuilder
import com.kd.functionad.utils.AdRequestBuilder
import com.kd.functionad.utils.UrlBuilder
import com.kd.httpurlconnection.bean.Request
import com.kd.httpurlconnection.bean.Response
import com.kd.httpurlconnection.bean.ResponseImpl
import com.kd.httpurlconnection.callback.CallBack
import com.kd.httpurlconnection.callback.CallBackList
import com.kd.httpurlconnection.callback.CallBackObject
import com.kd.httpurlconnection.utils.HttpURLConnectionUtil
import com.kd.httpurlconnection.utils.ResponseBuilder
import com.kd.kdcache.utils.ACache
import com.kd.libraryadbase.bean.AdEventImpl
import com.kd.libraryadbase.bean.AdEventReceiver
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.http.AdReqeustInterceptor
import com.kd.libraryadbase.http.AdRequest
import com.kd.libraryadbase.proxy.AdClickProxyImpl
import com.kd.libraryadbase.utils.AdLog
import com.kd.libraryadbase.widget.AdArticleCenterWebView
import com.kd.libraryadbase.widget.AdDialogView
import com.kd.libraryadbase.widget.AdLoopView
import com.kd.libraryadbase.widget.AdView
import com.kd.libraryadbase.widget.AdViewImpl
import com.kd.libraryadbase.widget.AdWebView

import java.io.Serializable

import net.kd.baseutils.utils.ActivityManager
import net.kd.baseutils.utils.SpUtils

/**
 * Holds all state in process-wide fields, so views, callbacks and receivers from every screen
 * share the same maps until lifecycle events or explicit remove calls clear them. Every setter
 * returns AdManager so configuration calls can be chained.
 */
object AdManager {
    internal val TAG = "[libraryadbase]"

    /**
     * Set only by setContext. readCahce and saveCache dereference it with !!, so any cache access
     * before setContext throws a NullPointerException.
     */
    private var mContext: Context? = null

    /**
     * Copied into every view that createAd builds; setCoverExposurePercent changes a single view
     * afterwards without touching this default.
     */
    private var mExposurePercent = 0.6f
    /**
     * Like mExposurePercent, this is only a default copied into new views; views that already
     * exist keep the value they were given.
     */
    private var mCoverExposureTime: Long = 1000
    /**
     * Passed to AdRequestBuilder as the cache lifetime of every ad request built after it is set.
     */
    private var mCacheTime: Long = 600 //60*10
    /**
     * Applied to each ad request and to both exposure requests.
     */
    private var mRequestTimeout: Int = 3000
    /**
     * Passed to setNoNeedData on most ad request builders; requestAdInfo then answers those
     * requests with empty data instead of cached or fetched data.
     */
    private var mNoNeedData = false

    /**
     * URL prefix that the UrlBuilder calls and both exposure URLs start from; setUrlParams
     * replaces it together with the two body fields below.
     */
    private var mPreUrl: String? = ""
    private var mUnicode: String? = ""
    private var mVersionName: String? = ""

    /**
     * Key is ad.hashCode().toString(), so two ad objects with equal hash codes share one slot, and
     * the second createAd call finds the first view instead of making a new one.
     */
    private var mAdViewImpls =
        ArrayMap<String?, AdViewImpl<AdInfoImpl>>()
    /**
     * Two levels: the outer key is a host key and the inner key is a request key or an adKey. This
     * lets a single request be replaced or all of a host's requests be cancelled.
     */
    private var mCallBacks = ArrayMap<String?, ArrayMap<String?, CallBack<*>>>()
    /**
     * Outer key is the host's hash code string (null when the host is null); inner key is the
     * receiver's own hash code string.
     */
    private var mEventReceivers =
        ArrayMap<String?, ArrayMap<String, AdEventReceiver>>()
    /**
     * Holds at most one interceptor per host key; setting a second one for the same host replaces
     * the first.
     */
    private var mRequestInterceptors =
        ArrayMap<String?, AdReqeustInterceptor>()

    private var mClickProxy: AdClickProxyImpl? = null
    /**
     * Only stored and read back through its getter; setAdThrid and setAdThridIds take the brand as
     * an argument instead of reading this field.
     */
    private var mDefaultThridBrand = 1 //1 AdHub 2 OpenAd

    /**
     * Views call this when their fragment host is destroyed. It removes the view and cancels
     * callbacks under its hostKey, then drops every event receiver and interceptor of that host.
     */
    private val mDestoryListener =
        object : AdView.AdFragmentHostDestoryListener {
            override fun destory(
                adKey: String?,
                host: Any?
            ) {
                removeAdAllByAdKey(adKey)
                removeAdEventReceiver(host)
                removeAdRequestInterceptor(host)
            }
        }

    /**
     * Picks the exposure endpoint from the view's type: AdLoopView reports through
     * requestAdLoopExposured, every other view through requestAdExposured. A null info reports
     * nothing.
     */
    private val mExposureListener =
        object : AdView.AdExposureListener<AdInfoImpl> {
            override fun onNetRequestSuccessExposure(
                adView: AdView<AdInfoImpl>?,
                info: AdInfoImpl?
            ) {
                info?.let {
                    if (adView is AdLoopView) {
                        requestAdLoopExposured(
                            adView?.host, it.id,
                            adView?.adKey
                        )
                    } else {
                        requestAdExposured(
                            adView?.host, it.id,
                            adView?.adKey
                        )
                    }

                }

            }
        }

    /**
     * Forwards activity lifecycle to registered views. resumed, paused and stoped go only to the
     * first view whose host matches, because the loop breaks after it; destoryed goes to every view
     * of that host, over a copy of the keys, as each is removed. The remaining events go to every
     * view.
     */
    private val mActivityListener =
        object : ActivityManager.SimpleActivityListener() {
            override fun resumed(
                host: Activity?,
                count: Int
            ) {
                mAdViewImpls?.keys?.let {
                    for (adKey in it) {
                        AdLog.d(
                            TAG,
                            "********************resumed=" + adKey + "_activity=" + host
                        )
                        if (getAdByAdKey(adKey)?.isHost(host) == true) {
                            getAdByAdKey(adKey)?.resumed(host, count)
                            break
                        }
                    }
                }
            }

            override fun paused(
                host: Activity?,
                count: Int
            ) {
                mAdViewImpls?.keys?.let {
                    for (adKey in it) {
                        AdLog.d(
                            TAG,
                            "********************paused=" + adKey + "_activity=" + host
                        )
                        if (getAdByAdKey(adKey)?.isHost(host) == true) {
                            getAdByAdKey(adKey)?.paused(host, count)
                            break
                        }
                    }
                }
            }

            override fun stoped(
                host: Activity?,
                count: Int
            ) {
                mAdViewImpls?.keys?.let {
                    for (adKey in it) {
                        AdLog.d(
                            TAG,
                            "********************stoped=" + adKey + "_activity=" + host
                        )
                        if (getAdByAdKey(adKey)?.isHost(host) == true) {
                            try {
                                getAdByAdKey(
                                    adKey
                                )?.stoped(host, count)
                            } finally {
                                // The check sits in finally so the view is removed even if its
                                // stoped handler throws. A view stays registered while its
                                // activity is merely stopped, and is dropped only when the
                                // activity is finishing or already destroyed.
                                if ((host?.isFinishing == true) || (host?.isDestroyed == true)) {
                                    removeAdAllByAdKey(
                                        adKey
                                    )
                                }

                            }
                            break
                        }
                    }
                }

            }

            override fun destoryed(
                host: Activity?,
                count: Int
            ) {
                // Iterates over a copied list because removeAdAllByAdKey removes entries from
                // mAdViewImpls inside the loop.
                mAdViewImpls?.keys?.toList()?.let {
                    for (adKey in it) {
                        if (getAdByAdKey(adKey)?.isHost(host) == true) {
                            try {
                                getAdByAdKey(
                                    adKey
                                )?.destoryed(host, count)
                            } finally {
                                // Removal happens in finally, so a view whose destoryed handler
                                // throws is still removed and its host's callbacks are still
                                // cancelled.
                                removeAdAllByAdKey(
                                    adKey
                                )
                            }
                        }
                    }
                }
                // Runs even when no view matched, so receivers and interceptors registered for
                // this activity are dropped either way.
                removeAdEventReceiver(host)
                removeAdRequestInterceptor(host)

            }

            // Unlike resumed and paused, foreground, background, launch and exit have no host
            // check, so each registered view receives them whatever activity it belongs to.
            override fun foreground(
                host: Activity?,
                count: Int
            ) {
                mAdViewImpls?.keys?.let {
                    for (adKey in it) {
                        getAdByAdKey(adKey)?.foreground(
                            host,
                            count
                        )
                    }
                }
            }

            override fun background(
                host: Activity?,
                count: Int
            ) {
                mAdViewImpls?.keys?.let {
                    for (adKey in it) {
                        getAdByAdKey(adKey)?.background(
                            host,
                            count
                        )
                    }
                }
            }

            override fun launch(
                host: Activity?,
                count: Int
            ) {
                // Both preference groups are cleared before any view receives launch, so during
                // launch the views see these stored values empty.
                SpUtils.removeSpByPreKey("sp_exposure_for_coldlaunch")
                SpUtils.removeSpByPreKey("sp_show_for_coldlaunch")

                mAdViewImpls?.keys?.let {
                    for (adKey in it) {

                        getAdByAdKey(adKey)?.launch(
                            host,
                            count
                        )
                    }
                }
            }

            override fun exit(host: Activity?, count: Int) {
                mAdViewImpls?.keys?.let {
                    for (adKey in it) {
                        getAdByAdKey(adKey)?.exit(
                            host,
                            count
                        )
                    }
                }
                // Unregisters this listener, so after exit no lifecycle event reaches any view
                // until setContext registers it again.
                ActivityManager.removeListener(this)
            }
        }

    /**
     * Call first. The stored context is what setAdThrid and the cache helpers use, and the
     * listener registered here drives the lifecycle handling above.
     */
    fun setContext(context: Application?): AdManager {
        mContext = context
        SpUtils.setContext(context)
        ActivityManager.setLisiener(AdManager, mActivityListener)
        return AdManager
    }

    /**
     * Reads mContext, so it must follow setContext. A brand other than 1 or 2 does nothing, and
     * the call still returns AdManager.
     */
    fun setAdThrid(
        thridBrand: Int, appId: String,
        appName: String,
        isDebug: Boolean
    ): AdManager {
        if (thridBrand == 1) {
            com.kd.thirdadhub.AdHubManager.setContext(mContext, appId)
        } else if (thridBrand == 2) {
            com.kd.thirdopenad.OpenAdManager.setContext(mContext, appId, appName, isDebug)
        }
        return AdManager
    }

    /**
     * Sends the same set of ids to whichever manager the brand selects; any brand other than 1 or
     * 2 leaves both managers untouched.
     */
    fun setAdThridIds(
        thridBrand: Int,
        adStartId: Long,
        nativeIds: LongArray,
        adRewardId: Long,
        articleCenterIds: LongArray,
        articleLastId: Long,
        adBannerId: Long
    ): AdManager {

        if (thridBrand == 1) {
            com.kd.thirdadhub.AdHubManager.setSplashId(adStartId)
            com.kd.thirdadhub.AdHubManager.setNativeIds(nativeIds)
            com.kd.thirdadhub.AdHubManager.setRewardId(adRewardId)
            com.kd.thirdadhub.AdHubManager.setArticleCenterIds(articleCenterIds)
            com.kd.thirdadhub.AdHubManager.setArticleLastId(articleLastId)
            com.kd.thirdadhub.AdHubManager.setBannerId(adBannerId)
        } else if (thridBrand == 2) {
            com.kd.thirdopenad.OpenAdManager.setSplashId(adStartId)
            com.kd.thirdopenad.OpenAdManager.setNativeIds(nativeIds)
            com.kd.thirdopenad.OpenAdManager.setRewardId(adRewardId)
            com.kd.thirdopenad.OpenAdManager.setArticleCenterIds(articleCenterIds)
            com.kd.thirdopenad.OpenAdManager.setArticleLastId(articleLastId)
            com.kd.thirdopenad.OpenAdManager.setBannerId(adBannerId)
        }
        return AdManager
    }

    fun setDefaultThridBrand(thridBrand: Int): AdManager {
        mDefaultThridBrand = thridBrand
        return AdManager
    }

    fun getDefaultThridBrand(): Int {
        return mDefaultThridBrand
    }

    fun setLog(isLog: Boolean): AdManager {
        AdLog.setNeedLog(isLog)
        return AdManager
    }

    fun setAdClickProxy(proxy: AdClickProxyImpl): AdManager {
        mClickProxy = proxy
        return AdManager
    }

    /**
     * The argument is stored unchanged into mNoNeedData, so passing true makes later requests
     * built with setNoNeedData return empty data.
     */
    fun setNoNeedData(needData: Boolean): AdManager {
        mNoNeedData = needData
        return AdManager
    }

    fun isNoNeedData(): Boolean {
        return this.mNoNeedData
    }

    /**
     * The values are read when each request is built, so requests built before this call keep the
     * old prefix and body fields.
     */
    fun setUrlParams(preUrl: String?, unicode: String?, versionName: String?): AdManager {
        mPreUrl = preUrl
        mUnicode = unicode
        mVersionName = versionName
        return AdManager
    }

    /**
     * Affects only requests built after the call; entries already cached keep the lifetime they
     * were saved with.
     */
    fun setCacheTime(cacheTime: Long): AdManager {
        mCacheTime = cacheTime
        return AdManager
    }
    fun setRequestTimeout(timeout: Int): AdManager {
        mRequestTimeout = timeout
        return AdManager
    }

    /**
     * Sends the event to every receiver of every host, with no filtering by event type. A host key
     * present with no receivers is simply skipped.
     */
    fun <T> sendAdEvent(event: AdEventImpl<T>): AdManager {
        mEventReceivers.keys?.let {
            for (host in it) {
                val receivers = mEventReceivers.get(host)
                AdLog.d(TAG, "接收者send-host=$host")
                receivers?.keys?.let {
                    for (receiverKey in it) {
                        AdLog.d(TAG, "接收者send-receiverKey=$receiverKey")
                        receivers?.get(receiverKey)?.onEvent(event)
                    }
                }
            }
        }
        return AdManager
    }

    /**
     * A null key returns null without touching the cache. Otherwise the stored object is cast
     * unchecked to T, so a wrong T fails only where the caller uses the result.
     */
    fun <T> readCahce(cacheKey: String?): T? {
        cacheKey?.let {
            return ACache[mContext!!]?.getAsObject(cacheKey) as T
        }
        return null
    }

    /**
     * A null response or null key does nothing. The response is cast to Serializable, so a
     * non-Serializable value throws ClassCastException. cacheTime is narrowed with toInt before it
     * is stored.
     */
    fun <T> saveCache(response: T?, cacheKey: String?, cacheTime: Long): AdManager {
        response ?: return AdManager
        cacheKey?.let { ACache[mContext!!]?.put(cacheKey, response as Serializable, cacheTime.toInt()) }
        return AdManager
    }

    /**
     * Resolves a request in three ways. An unexpired cache entry is marked fromCache and
     * delivered, or cleared and delivered as empty when noNeedData is set, with no network call.
     * Otherwise, with noNeedData, a built empty response is delivered. Otherwise the previous
     * callback under the same host and request key is cancelled, this one is stored, and the
     * network request is sent.
     */
    private fun <T> requestAdInfo(request: AdRequest, callback: CallBack<T>): AdManager {
        AdLog.d(TAG, "url=${request.url}")
        val cache = readCahce<T>(request?.cacheKey)
        cache?.let {
           AdLog.d(TAG, "读取缓存=${cache}")
            (cache as Response).fromCache = true
            // An expired entry falls through to the code below, so it is refetched or replaced by
            // an empty response, not delivered.
            if ((cache as Response).isTimeoutData == false) {
                AdLog.d(TAG, "广告未失效")
                if (request.noNeedData()) {
                    (cache as Response)?.clearData()
                    callback.onEmptyDataResponse(cache)
                } else {
                    AdLog.d(TAG, "屏蔽广告request.noNeedData=${request.noNeedData()}")
                    callback.onSuccessResponse(cache)
                }
                return this
            }
        }
        AdLog.d(TAG, "屏蔽广告request.noNeedData=${request.noNeedData()}")
        if (request.noNeedData()) {
            callback.onEmptyDataResponse(ResponseBuilder.buildEmpty() as T)
        } else {
            AdLog.d(TAG, "请求后台")
            // Cancels first so that only the latest callback per host and request key stays live.
            // If the same host asks twice for the same request key, the first callback is
            // cancelled before the second request starts.
            removeCallBack(request.hostKey, request.requestKey)
            mCallBacks.getOrPut(request.hostKey) { ArrayMap<String?, CallBack<*>>() }.put(request.requestKey, callback)
            AdLog.d(
                AdManager.TAG,
                "HttpURLConnectionUtil.request(request, callback)=" + request.javaClass
            )
            HttpURLConnectionUtil.request(request, callback)
        }
        return AdManager
    }

    /**
     * Builds the request with cache key, URL and JSON body, runs the host's interceptor, tags
     * adType 1, then resolves it through requestAdInfo. The other request methods follow the same
     * steps with their own keys, bodies and adType numbers.
     */
    fun <T> requestStartAd(
        host: Any?,
        callback: CallBackObject<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildStartAdUrl(mPreUrl)
        var request = AdRequestBuilder.build(host, AdCacheBuilder.buildStartAdCacheKey(), url,
            AdJsonObjectBuilder.buildStartAdJsonObject(0, 0, mUnicode, mVersionName), clazz,
            mCacheTime).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)
        // interceptors are stored by the host's hash code
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            // If the interceptor returns null, the request built above is kept.
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        // Whatever the interceptor returns must still be an AdRequest, or this cast throws before
        // any request is made.
        val adRequest = request as AdRequest
        adRequest.adType = 1

        AdLog.d(AdManager.TAG, "requestStartAd=" + request.javaClass)
        return requestAdInfo(adRequest, callback)
    }

    /**
     * Sends id and media as GET parameters with no JSON body. Unlike the other request builders it
     * does not call setNoNeedData, so mNoNeedData is not applied to this request.
     */
    fun <T> requestLoopAd(
        host: Any?, id: Long, media: String,
        callback: CallBackList<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildLoopAdUrl(mPreUrl)
        var parms = HashMap<String, Any?>().apply {
            // toInt keeps only the low 32 bits of the Long, so an id of 4294967297 is sent as 1.
            put("id", id.toInt())
            put("media", media)
        }

        AdLog.d(AdManager.TAG, "url=" + url)
        AdLog.d(AdManager.TAG, "id=" + id)
        AdLog.d(AdManager.TAG, "media=" + media)
        var request = AdRequestBuilder.build(
            host,
            AdCacheBuilder.buildLoopAdCacheKey(id, media),
            url, null,
            clazz, mCacheTime, parms, "GET"
        )
            .setRequestTimeout(mRequestTimeout)
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 5
        return requestAdInfo(adRequest, callback)
    }

    fun <T> requestHomeListAd(
        host: Any?, typeId: Long,
        callback: CallBackList<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildHomeListAdUrl(mPreUrl)
        // Same pattern as requestStartAd; the cache key depends on typeId, so each type is cached
        // separately, and the request is tagged adType 6.
        var request = AdRequestBuilder.build(
            host,
            AdCacheBuilder.buildHomeListAdCacheKey(typeId),
            url, AdJsonObjectBuilder.buildHomeListAdJsonObject(0, typeId, mUnicode, mVersionName),
            clazz, mCacheTime
        ).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)

        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 6
        return requestAdInfo(adRequest, callback)
    }

    fun <T> requestArticleCenterAd(
        host: Any?, channelId: Long,
        callback: CallBackList<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildArticleCenterAdUrl(mPreUrl)
        // The cache key and body both use channelId, so each channel gets its own cache entry;
        // tagged adType 7.
        var request = AdRequestBuilder.build(
            host,
            AdCacheBuilder.buildArticleCenterAdCacheKey(channelId),
            url, AdJsonObjectBuilder.buildArticleCenterAdJsonObject(
                channelId,
                0,
                mUnicode,
                mVersionName
            ),
            clazz, mCacheTime
        ).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 7
        return requestAdInfo(adRequest, callback)
    }

    fun <T> requestArticleLastAd(
        host: Any?, channelId: Long,
        callback: CallBackObject<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildArticleLastAdUrl(mPreUrl)
        // Uses channelId for both the cache key and the body like the article-center request, but
        // with the last-ad URL and adType 8.
        var request = AdRequestBuilder.build(
            host,
            AdCacheBuilder.buildArticleLastAdCacheKey(channelId),
            url,
            AdJsonObjectBuilder.buildArticleLastAdJsonObject(channelId, 0, mUnicode, mVersionName),
            clazz,
            mCacheTime
        ).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 8
        return requestAdInfo(adRequest, callback)
    }

    fun <T> requestGlobalDialogAd(
        host: Any?,
        callback: CallBackObject<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildGlobalDialogAdUrl(mPreUrl)
        // Cache key takes no arguments, so every host shares one cached global dialog response;
        // tagged adType 2.
        var request = AdRequestBuilder.build(host, AdCacheBuilder.buildGlobalDialogAdCacheKey(), url,
            AdJsonObjectBuilder.buildGlobalDialogAdJsonObject(0, 0, mUnicode, mVersionName), clazz,
            mCacheTime).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 2
        return requestAdInfo(adRequest, callback)
    }

    fun <T> requestHomeWindowAd(
        host: Any?,
        callback: CallBackObject<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildHomeWindowAdUrl(mPreUrl)
        // Single shared cache key like the global dialog request; tagged adType 3.
        var request = AdRequestBuilder.build(
            host,
            AdCacheBuilder.buildHomeWindowAdCacheKey(),
            url,
            AdJsonObjectBuilder.buildHomeWindowAdJsonObject(0, 0, mUnicode, mVersionName),
            clazz,
            mCacheTime
        ).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 3
        return requestAdInfo(adRequest, callback)
    }

    fun <T> requestFullColumnAd(
        host: Any?,
        callback: CallBackObject<T>,
        clazz: Class<*>
    ): AdManager {
        val url = UrlBuilder.buildFullColumnAdUrl(mPreUrl)
        // Single shared cache key; tagged adType 4.
        var request = AdRequestBuilder.build(host, AdCacheBuilder.buildFullColumnAdCacheKey(), url,
            AdJsonObjectBuilder.buildFullColumnAdJsonObject(0, 0, mUnicode, mVersionName), clazz,
            mCacheTime).setRequestTimeout(mRequestTimeout).setNoNeedData(mNoNeedData)
        mRequestInterceptors?.get(host?.hashCode()?.toString())?.let {
            it.beforeRequest(request, host)?.let { newRequest -> request = newRequest }
        }
        val adRequest = request as AdRequest
        adRequest.adType = 4
        return requestAdInfo(adRequest, callback)
    }


    /**
     * Posts a plain-text exposure for the ad id, with caching turned off. On success it copies
     * response.isSuccess into successExposure of the view under adKey, if that view is still
     * registered; failures are ignored.
     */
    fun requestAdExposured(host: Any?, id: Long, adKey: String?): AdManager {
        AdLog.d(TAG, "请求曝光接口id=" + id + "_adKey" + adKey)
        val url = (mPreUrl + "kd-ad/ad/exposure/addOne?adId=" + id).toString()
        val headers = HashMap<String, String>().apply {
            put("Content-Type", "text/plain")
        }
        var requestObject = Request(url, headers)
        requestObject.apply {
            this.needCache = false
            this.method = "POST"

            this.requestTimeout = mRequestTimeout
        }

        val callBack = object :
            AdCallBackObject<ResponseImpl<Any?>>() {
            override fun onSuccessResponse(response: ResponseImpl<ResponseImpl<Any?>>) {
                AdLog.d(AdManager.TAG, "曝光response.isSuccess=" + response.isSuccess)
                AdLog.d(AdManager.TAG, "曝光id=" + id)
                AdLog.d(AdManager.TAG, "曝光adKey=" + adKey)
                AdLog.d(AdManager.TAG, "曝光AdResponse=" + response)
                getAdByAdKey(adKey)?.apply { this.successExposure = response.isSuccess }

            }

            override fun onFailureResponse(code: Int, error: String?) {

            }
        }
        // Stored under the host's hash code with adKey as the request key, so removing the host's
        // callbacks can cancel an exposure still in flight.
        saveCallBack(host, adKey, callBack)
        HttpURLConnectionUtil.request(requestObject, callBack)
        return AdManager
    }

    /**
     * Same flow as requestAdExposured but with a different path and an id parameter. It has no
     * onFailureResponse override, so AdCallBackObject's own handling applies to failures.
     */
    fun requestAdLoopExposured(host: Any?, id: Long, adKey: String?): AdManager {
        AdLog.d(TAG, "请求轮播图曝光接口id=" + id + "_adKey" + adKey)
        val url = (mPreUrl + "kd-admin/admin/exposure/viewpagerEntity/addOne?id=" + id).toString()
        val headers = HashMap<String, String>().apply {
            put("Content-Type", "text/plain")
        }
        var requestObject = Request(url, headers)
        requestObject.apply {
            this.needCache = false
            this.method = "POST"

            this.requestTimeout = mRequestTimeout
        }

        val callBack =
            object : AdCallBackObject<ResponseImpl<Any?>>() {
                override fun onSuccessResponse(response: ResponseImpl<ResponseImpl<Any?>>) {
                    AdLog.d(TAG, "曝光response.isSuccess=" + response.isSuccess)
                    AdLog.d(TAG, "曝光adKey=" + adKey)
                    AdLog.d(TAG, "曝光AdResponse=" + response)
                    getAdByAdKey(adKey)?.apply {
                        this.successExposure = response.isSuccess
                    }

                }
            }
        saveCallBack(host, adKey, callBack)
        HttpURLConnectionUtil.request(requestObject, callBack)
        return AdManager
    }

    fun <T> createAd(host: Any?, clazz: Class<T>, ad: Any?): T? {
        return createAd(host, null, clazz, ad, false)
    }

    /**
     * With reCreate true, an existing view for the same ad object is discarded and built again;
     * otherwise the registered view is returned unchanged.
     */
    fun <T> createAd(host: Any?, clazz: Class<T>, ad: Any?, reCreate: Boolean = false): T? {
        return createAd(host, null, clazz, ad, reCreate)
    }

    fun <T> createAd(host: Any?, parent: ViewGroup?, clazz: Class<T>, ad: Any?): T? {
        return createAd(host, parent, clazz, ad, false)
    }

    /**
     * Returns null for a null ad. Otherwise the view is built only when none is registered under
     * the ad's hash code, or when reCreate is set. It is instantiated through clazz's no-argument
     * constructor, given the view returned by createAd(parent, host), the global defaults and the
     * shared listeners, then registered. The registered view is what gets returned.
     */
    fun <T> createAd(
        host: Any?,
        parent: ViewGroup?,
        clazz: Class<T>,
        ad: Any?,
        reCreate: Boolean = false
    ): T? {
        // Runs before anything else, so an invalid host throws before an existing view can be
        // removed.
        checkHost(host, clazz)
        val adKey = ad?.hashCode()?.toString()
        ad?.let {
            val needCreate = (getAdByAdKey(adKey) == null)
            AdLog.d(TAG, "创建adKey=${adKey}--needCreate=$needCreate")
            if (needCreate || reCreate) {
                if (!needCreate) {
                    // Uses removeAd, not removeAdAllByAdKey, so the old view is cleared but
                    // callbacks under its host stay live.
                    removeAd(ad)
                }
                var adByAdKey = clazz.newInstance() as AdViewImpl<AdInfoImpl>?
                adByAdKey = adByAdKey?.createAd(parent, host)
                adByAdKey?.coverExposurePercent = mExposurePercent
                adByAdKey?.coverExposureTime = mCoverExposureTime
                adByAdKey?.adClickProxy = mClickProxy
                adByAdKey?.adExposureListener = mExposureListener
                adByAdKey?.adFragmentHostDestoryListener = mDestoryListener
                adByAdKey?.adKey = adKey
                adByAdKey?.let { mAdViewImpls?.put(adKey, it) }
            }
            return getAdByAdKey(adKey) as T?
        }
        return null
    }

    fun <T> createAd(host: Any?, clazz: Class<T>, ads: Array<Any?>?): AdManager {
        return createAd(host, null, clazz, ads);
    }

    /**
     * Builds a view for each non-null element that has none yet; it never recreates. It returns
     * AdManager instead of the views, so callers fetch them afterwards with getAd.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> createAd(
        host: Any?,
        parent: ViewGroup?,
        clazz: Class<T>,
        ads: Array<Any?>?
    ): AdManager {
        checkHost(host, clazz)
        ads?.forEach {
            val adKey = it?.hashCode()?.toString()
            it?.let {
                val needCreate = (getAdByAdKey(adKey) == null)
                AdLog.d(TAG, "创建adKey=${adKey}")
                if (needCreate) {
                    val adByAdKey1 = clazz.newInstance() as AdViewImpl<AdInfoImpl>?
                    val adByAdKey2 = adByAdKey1?.createAd(parent, host)
                    adByAdKey2?.coverExposurePercent = mExposurePercent
                    adByAdKey2?.coverExposureTime = mCoverExposureTime
                    adByAdKey2?.adClickProxy = mClickProxy
                    adByAdKey2?.adExposureListener = mExposureListener
                    adByAdKey2?.adFragmentHostDestoryListener = mDestoryListener
                    adByAdKey2?.adKey = adKey

                    adByAdKey2?.let { mAdViewImpls?.put(adKey, it) }
                }
            }
        }
        return this
    }

    /**
     * Dialog and web view types need an Activity or Fragment as host. Any other host, including
     * null, throws a plain Exception.
     */
    private fun <T> checkHost(host: Any?, clazz: Class<T>) {
        if (AdDialogView::class.java.isAssignableFrom(clazz)) {
            if ((host !is Activity) && (host !is Fragment)) {
                throw Exception("AdDialogView的宿主 host 必须为 Activity或者 Fragment ")
            }
        }
        if (AdWebView::class.java.isAssignableFrom(clazz)) {
            if ((host !is Activity) && (host !is Fragment)) {
                throw Exception("AdWebView的宿主 host 必须为 Activity 或者 Fragment ")
            }
        }

    }


    /**
     * Overrides the default for one registered view; an unregistered or null ad is ignored.
     */
    fun setCoverExposureTime(ad: Any?, coverExposureTime: Long): AdManager {

        ad?.let {
            getAdByAdKey(ad.hashCode().toString())?.coverExposureTime = coverExposureTime
        }
        return AdManager
    }

    fun setCoverExposurePercent(ad: Any?, coverExposurePercent: Float): AdManager {
        ad?.let {
            getAdByAdKey(ad.hashCode().toString())?.coverExposurePercent = coverExposurePercent
        }
        return AdManager
    }

    fun showAd(ad: Any?): AdManager {
        ad?.let {
            getAdByAdKey(ad.hashCode().toString())?.showAd()
        }
        return AdManager
    }

    fun hideAd(ad: Any?): AdManager {
        ad?.let { getAdByAdKey(ad.hashCode().toString())?.hideAd() }
        return AdManager
    }

    fun hideAdWithoutParent(ad: Any?): AdManager {
        ad?.let { getAdByAdKey(ad.hashCode().toString())?.hideAdWithoutParent() }
        return AdManager
    }

    fun clearAd(ad: Any?): AdManager {
        ad?.let { getAdByAdKey(ad.hashCode().toString())?.clearAd() }
        return AdManager
    }

    /**
     * Unregisters the view and clears it, but leaves callbacks, receivers and interceptors in
     * place.
     */
    fun removeAd(ad: Any?): AdManager {
        ad?.let { mAdViewImpls?.remove(ad.hashCode().toString())?.clearAd() }
        return AdManager
    }

    /**
     * Also cancels and drops every callback stored under the removed view's hostKey. A key with no
     * registered view removes nothing, and the call passes a null hostKey to removeCallBack.
     */
    fun removeAdAllByAdKey(adKey: String?): AdManager {

        adKey?.let {
            val removed = mAdViewImpls?.remove(adKey)
            removed?.clearAd()
            removeCallBack(removed?.hostKey)
        }
        return AdManager
    }

    fun containAd(ad: Any?): Boolean {
        AdLog.d(TAG, "containAd-获取adkey=${ad?.hashCode()?.toString()}")
        // False for a null ad and for any ad whose hash code has no registered view.
        return ad != null && getAdByAdKey(ad?.hashCode()?.toString()) != null
    }

    fun getAd(ad: Any?): AdViewImpl<Any>? {

        AdLog.d(TAG, "getAd-获取adKey=${ad?.hashCode()?.toString()}")
        ad?.let {
            return getAdByAdKey(ad?.hashCode()?.toString()) as AdViewImpl<Any>?
        }
        return null
    }

    /**
     * All lookups by ad object end here with ad.hashCode().toString(); a null key returns null.
     */
    fun getAdByAdKey(adKey: String?): AdViewImpl<Any>? {

        AdLog.d(TAG, "getAdByAdKey-获取adKey=${adKey}")
        adKey?.let {
            return mAdViewImpls?.get(adKey) as AdViewImpl<Any>?
        }
        return null
    }

    fun <T> getAd(ad: Any?, clazz: Class<T>): T? {
        AdLog.d(TAG, "getAd-获取adKey=${ad?.hashCode()?.toString()}")
        ad?.let {
            // The cast to T is unchecked, so passing the wrong clazz does not fail here but where
            // the caller uses the result.
            return getAdByAdKey(ad?.hashCode()?.toString()) as T
        }
        return null
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <P> testt(clazz: Class<P>): P {
        // Calls clazz's no-argument constructor; a class without one throws
        // InstantiationException.
        var p: P = clazz.newInstance()
        return p
    }

    fun getAdClickProxy(): AdClickProxyImpl? {
        return mClickProxy
    }

    private fun saveCallBack(host: Any?, requestKey: String?, back: CallBack<*>): AdManager {
        // A null host is stored under "0", while receivers and interceptors use a null key for the
        // same host. An existing callback under the same request key is replaced here without
        // being cancelled.
        val hostKey = (host?.hashCode() ?: 0).toString()
        if (mCallBacks.containsKey(hostKey)) {
            mCallBacks.get(hostKey)?.put(requestKey, back)
        } else {
            val callBacks = ArrayMap<String?, CallBack<*>>()
            callBacks.put(requestKey, back)
            mCallBacks.put(hostKey, callBacks)
        }
        return AdManager
    }

    /**
     * Cancels before removing so the callback stops receiving results; missing host or request
     * keys make both lines no-ops.
     */
    fun removeCallBack(hostKey: String?, requestKey: String?): AdManager {
        mCallBacks.get(hostKey)?.get(requestKey)?.cancel()
        mCallBacks.get(hostKey)?.remove(requestKey)
        return AdManager
    }

    /**
     * Cancels every callback of the host and then drops the whole inner map; an unknown host key
     * does nothing.
     */
    fun removeCallBack(hostKey: String?): AdManager {
        if (mCallBacks.containsKey(hostKey)) {
            var callBacks = mCallBacks.get(hostKey)
            callBacks?.keys?.let {
                for (requestKey in it) {
                    callBacks?.get(requestKey)?.cancel()
                }

            }

            mCallBacks.remove(hostKey)
        }

        return AdManager
    }


    /**
     * Receivers are keyed by their own hash code, so registering the same receiver twice for a
     * host keeps one entry. A null host is still stored under a null key and still receives
     * sendAdEvent.
     */
    fun <T> setAdEventReceiver(host: Any?, receiver: AdEventReceiver): AdManager {
        val hostKey = host?.hashCode()?.toString()
        AdLog.d(TAG, "接收者set-host=$hostKey")
        AdLog.d(TAG, "接收者set-receiver=${receiver.hashCode().toString()}")
        if (mEventReceivers.containsKey(hostKey)) {
            mEventReceivers.get(hostKey)?.put(receiver.hashCode().toString(), receiver)
        } else {
            val callBacks = ArrayMap<String, AdEventReceiver>()
            callBacks.put(receiver.hashCode().toString(), receiver)
            mEventReceivers.put(hostKey, callBacks)
        }
        return AdManager
    }

    /**
     * Drops every receiver of the host at once, which is what the destroy paths above rely on.
     */
    fun removeAdEventReceiver(host: Any?): AdManager {
        val hostKey = host?.hashCode()?.toString()

        mEventReceivers.remove(hostKey)
        return AdManager
    }

    fun removeAdEventReceiver(host: Any?, receiver: AdEventReceiver?): AdManager {

        val hostKey = host?.hashCode()?.toString()

        if (mEventReceivers.containsKey(hostKey)) {
            // For a null receiver, the key becomes the string "null", so nothing is removed unless
            // a receiver was stored under that exact key.
            mEventReceivers.get(hostKey)?.remove(receiver?.hashCode().toString())
        }

        return AdManager
    }

    /**
     * Consulted by every request method through the host's hash code; a null host is stored under
     * a null key.
     */
    fun setAdRequestInterceptor(host: Any?, interceptor: AdReqeustInterceptor): AdManager {
        val hostKey = host?.hashCode()?.toString()
        mRequestInterceptors?.put(hostKey, interceptor)
        return AdManager
    }

    fun removeAdRequestInterceptor(host: Any?): AdManager {
        val hostKey = host?.hashCode()?.toString()
        mRequestInterceptors?.remove(hostKey)
        return AdManager
    }


    /**
     * Does nothing when no AdArticleCenterWebView is registered for the ad.
     */
    fun startAdWebMeasure(ad: Any?, webView: WebView?) {
        getAd(ad, AdArticleCenterWebView::class.java)?.startAdWebMeasure(webView)
    }

    fun requestAdClicked(id: Long): AdManager {

        return AdManager
    }
}
