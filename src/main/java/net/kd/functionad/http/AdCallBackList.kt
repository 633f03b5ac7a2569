/*
 * Adapts the list callback for ad requests. Every finished request, whether it succeeds or fails,
 * is unregistered from AdManager after the base handler runs. Each parsed response passes through
 * fillAdThirdInfos. For brand requests of the two list-like ad types, that step builds one entry
 * per configured ad position: it keeps an own ad where one matches the position and otherwise
 * inserts an empty third-party placeholder. Errors that still carry a body, for those types or for
 * non-ad requests, are handled by the base success handler instead of the error handler. Responses
 * are cached through AdManager only when the request asks for it.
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
import net.kd.libraryurlconnection.callback.CallBackList
import net.kd.libraryad.data.Ads

abstract class AdCallBackList<T>:CallBackList<T>() {
    override fun onSuccessRequest(
        response: URLResponse,
        request: RequestImpl
    ) {
        super.onSuccessRequest(response, request)
        AdManager.removeCallBack(request.getHostKey(),request.getRequestKey())
    }

    override fun onParseResponse(
        response: URLResponse,
        request: RequestImpl
    ): ResponseImpl<java.util.ArrayList<T>> {
        // The base parse result is post-processed here, and fillAdThirdInfos may replace its data
        // and force code 200.
        return fillAdThirdInfos(super.onParseResponse(response, request), request)
    }

    override fun onErrorRequest(
        response: URLResponse,
        request: RequestImpl
    ) {
        val isAdRequest = request is AdRequest
        // adType stays -1 when the request is not an AdRequest, and such requests take the body
        // branch whenever an input stream exists.
        var adType = -1
        if(isAdRequest){
            val adRequest: AdRequest = request as AdRequest
            adType = adRequest.adType
        }
        // Types 6 and 7 with a body go to the base success handler, so their list still gets
        // padded. removeCallBack is called after that handler on this branch as well.
        if(response.inputStream != null && (!isAdRequest || Ads.Ad.List == adType || Ads.Ad.Article_Center == adType)){
            super.onSuccessRequest(response, request)
            AdManager.removeCallBack(request.getHostKey(),request.getRequestKey())
        }else{
            super.onErrorRequest(response, request)
            AdManager.removeCallBack(request.getHostKey(),request.getRequestKey())
        }
    }

    override fun  saveResponse(
        response: ResponseImpl<ResponseImpl<java.util.ArrayList<T>>>,
        request: RequestImpl
    ) {
        LogUtils.d(this,"保存缓存AdResponse=${response}")
        // Nothing is cached unless the request needs it; the cache key and lifetime both come from
        // the request.
        if(request.needCache()) {
            AdManager.saveCache(response, request.getCacheKey(), request.getCacheTime())
        }
    }

    private fun fillAdThirdInfos(
        response:ResponseImpl<java.util.ArrayList<T>> ,
        request: RequestImpl
    ):ResponseImpl<java.util.ArrayList<T>>{
        LogUtils.d(this,"request=${request.javaClass}")
        // Only brand-aware requests carry an adType, so any other request keeps its parsed result
        // unchanged.
        if( !(request is AdBrandImpl)){
            return response
        }
        val url = request.getUrl()
        // Exposure requests are not ad loads, so their response is left as it is.
        if(url != null && url.contains(AdUrls.Url_Exposure_Part)){
            return response
        }
        val adType = request.adType
        if(Ads.Ad.List != adType && Ads.Ad.Article_Center != adType){
            return response
        }
        val targetSize = AdInfoFactory.getTargetSize(adType)
        LogUtils.d(this,"targetSize=${targetSize}")
        val thirdInfos:ArrayList<AdInfoImpl> = java.util.ArrayList()
        val data = response.getData()
        // A list whose size already equals the position count is returned unchanged; any other
        // size, including a longer list, is rebuilt to exactly one entry per position.
        if(data != null && data.size == targetSize){
            //已经填满广告
            return response
        }
        // Own ads are taken only from a successful, non-empty response; otherwise every position
        // gets a placeholder.
        val hasKdAdInfo = response.isSuccess() && !response.isEmptyData()
        LogUtils.d(this,"request.hasKdAdInfo=${hasKdAdInfo}")
        val kdAdInfos: java.util.ArrayList<AdInfoImpl> = if (hasKdAdInfo) response.getData() as java.util.ArrayList<AdInfoImpl> else java.util.ArrayList()
        LogUtils.d(this,"kdAdInfos.size=${kdAdInfos.size}")
        val adPositions = AdInfoFactory.getAdPositions(adType)
        // The third-party ids are indexed by the loop counter, so the id at index i belongs to the
        // i-th position.
        val thirdIds: LongArray = AdInfoFactory.getAdThirdIds(adType, AdManager.getDefaultThridBrand())
        var count = 0
        // Example: positions [2, 5] with one own ad at position 5 yield [placeholder(thirdIds[0],
        // position 2), own ad], in position order; own ads at positions not in the list are
        // dropped.
        for (position in adPositions) {
            var info = getAdKdInfoOfPosition(position, kdAdInfos)
            if (info == null) {
                info = AdInfoFactory.createAdThirdInfo(
                    thirdIds[count],
                    position,
                    adType,
                    AdManager.getDefaultThridBrand()
                )
            }
            thirdInfos.add(info)
            count++
            LogUtils.d(this,"position=${position}")
        }
        LogUtils.d(this,"newInfos.size=${thirdInfos.size}")
        // The rebuilt list replaces the data and the code is set to 200, so a failed request still
        // reads as a success that carries placeholders.
        response.setData(thirdInfos as java.util.ArrayList<T>)
        response.setCode(200)
        return response
    }

    /**
     * Linear search: if several ads share a position the first one wins, and null means the slot
     * needs a placeholder.
     */
    private fun getAdKdInfoOfPosition(
        position: Int,
        kdAdInfos: ArrayList<AdInfoImpl>
    ): AdInfoImpl?{
        for (i in kdAdInfos){
            if(i.position == position){
                return i
            }
        }
        return null
    }
}
