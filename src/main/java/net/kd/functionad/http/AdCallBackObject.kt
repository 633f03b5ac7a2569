/*
 * Adapts the single-object callback for ad requests in the same way as the list variant, but for
 * the single-ad types 1, 8 and 4. After the base parse, fillAdHubInfo keeps any parsed object.
 * When nothing was parsed, it sets an empty third-party placeholder for the default brand and
 * forces code 200. Finished requests are unregistered from AdManager. Errors that still have a
 * body, for those types or for non-ad requests, are sent through this class's own
 * onSuccessRequest. Responses are cached only when the request needs a cache.
 */
package net.kd.functionad.http

import net.kd.baselog.LogUtils
import net.kd.functionad.AdManager
import net.kd.functionad.data.AdUrls
import net.kd.functionad.utils.AdInfoFactory
import net.kd.libraryad.bean.AdBrandImpl
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.http.AdRequest
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.bean.URLResponse
import net.kd.libraryurlconnection.callback.CallBackObject

abstract class AdCallBackObject<T>:CallBackObject<T>() {
    override fun onSuccessRequest(
        response: URLResponse,
        request: RequestImpl
    ) {
        super.onSuccessRequest(response, request)
        LogUtils.d(this,"request=${request.javaClass}")
        // removeCallBack runs after the base handler; the error path relies on this call when it
        // forwards a request here.
        AdManager.removeCallBack(request.getHostKey(),request.getRequestKey())
    }

    override fun onParseResponse(
        response: URLResponse,
        request: RequestImpl
    ): ResponseImpl<T> {
        LogUtils.d(this,"request=${request.javaClass}")
        return fillAdHubInfo(super.onParseResponse(response, request),request)
    }

    private fun fillAdHubInfo(
        response: ResponseImpl<T>,
        request:RequestImpl
    ):ResponseImpl<T>{
        LogUtils.d(this,"request=${request.javaClass}")
        if(!(request is AdBrandImpl)){
            return response
        }
        val url = request.getUrl()
        if(url != null && url.contains(AdUrls.Url_Exposure_Part)){
            return response
        }
        val adType = request.adType
        LogUtils.d(this,"request.getAdType=${adType}")
        // Only these three types get a single placeholder; every other type returns the parsed
        // result.
        if(1 != adType
            && 8 != adType
            && 4 != adType){
            return response
        }
        val  data = response.getData()
        // Any non-null parsed object is kept as it is; only a missing object leads to a
        // placeholder.
        if(data != null){
            //已经填满广告
            return response
        }
        val hasKdAdInfo = response.isSuccess() && !response.isEmptyData()
        LogUtils.d(this,"request.hasKdAdInfo=${hasKdAdInfo}")
        val  kdAdInfo = if (hasKdAdInfo) response.getData() as AdInfoImpl else null
        // The placeholder uses the single id that AdInfoFactory holds for this type and the
        // default brand, and it sits at position 0.
        response.setData((kdAdInfo ?: AdInfoFactory.createAdThirdInfo(
            AdInfoFactory.getAdThirdId(
                 adType,
                AdManager.getDefaultThridBrand()
            ), adType, AdManager.getDefaultThridBrand()
        )) as T)
        response.setCode(200)
        return response
    }

    override fun onErrorRequest(
        response: URLResponse,
        request: RequestImpl
    ) {
        LogUtils.d(this,"request=${request.javaClass}")
        val isAdRequest = request is AdRequest
        var adType = -1
        if(isAdRequest){
            val adRequest: AdRequest = request as AdRequest
            adType = adRequest.adType
        }
        // Types 1, 8 and 4 with a body go to the base success handler so they can be filled.
        // removeCallBack is called by onSuccessRequest on that branch.
        if(response.inputStream != null && (!isAdRequest || 1 == adType
                    || 8 == adType
                    || 4 == adType)){
            // This calls the class's own override rather than super, so unregistering happens
            // inside it and is not repeated on this branch.
            onSuccessRequest(response, request)
        }else{
            super.onErrorRequest(response, request)
            AdManager.removeCallBack(request.getHostKey(),request.getRequestKey())
        }
    }
    
    override fun  saveResponse(
        response: ResponseImpl<ResponseImpl<T>>,
        request: RequestImpl
    ) {
        LogUtils.d(this,"saveResponse=${request.javaClass}")
        LogUtils.d(this,"保存缓存AdResponse=${response}")
        // The response is stored only when the request asks for caching, using the request's key
        // and lifetime.
        if(request.needCache()) {
            AdManager.saveCache(response, request.getCacheKey(), request.getCacheTime())
        }
    }
}
