/*
 * Single-object counterpart of the list ad callback. For AdBrandImpl requests of type 8, 1 or 4,
 * it replaces a null parsed result with a third-party placeholder of the default brand. It clears
 * the AdManager callback entry when a request finishes and caches responses through AdManager when
 * the request asks for it. Errors that carry a body, for those types or for non-ad requests, go
 * through this class's own success handler.
 */
package com.kd.functionad.http

import com.kd.functionad.AdManager
import com.kd.functionad.utils.AdInfoFactory
import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.bean.ResponseImpl
import com.kd.httpurlconnection.callback.CallBackObject
import com.kd.libraryadbase.bean.AdBrandImpl
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.http.AdRequest
import com.kd.libraryadbase.utils.AdLog

abstract class AdCallBackObject<T> : CallBackObject<T>() {

    override fun onSuccessRequest(response: HttpURLResponse, request: RequestImpl) {
        super.onSuccessRequest(response, request)
        AdLog.d("[libraryadbase]", "onSuccessRequest=${request.javaClass}")
        AdManager.removeCallBack(request.hostKey, request.requestKey)
    }

    override fun onParseResponse(response: HttpURLResponse, request: RequestImpl): ResponseImpl<T> {
        return fillAdHubInfo(super.onParseResponse(response, request), request)
    }

    private fun fillAdHubInfo(parsedResponse: ResponseImpl<T>, request: RequestImpl): ResponseImpl<T> {
        AdLog.d("[libraryadbase]", "request=${request.javaClass}")
        if (request !is AdBrandImpl) {
            return parsedResponse
        }
        val adType = (request as AdBrandImpl).getAdType()
        AdLog.d("[libraryadbase]", "request.getAdType=$adType")
        if (8 != adType && 1 != adType && 4 != adType) {
            return parsedResponse
        }
        // Any non-null parsed object is returned unchanged. Only a null result reaches the
        // placeholder step.
        val data = parsedResponse.getData()
        if (null != data) {
            return parsedResponse
        }
        val hasKdAdInfo = parsedResponse.isSuccess() && !parsedResponse.isEmptyData
        AdLog.d("[libraryadbase]", "request.hasKdAdInfo=$hasKdAdInfo")
        val adInfo = if (hasKdAdInfo) parsedResponse.getData() as AdInfoImpl else null
        // The placeholder takes the single third-party id for this type and the default brand, at
        // position 0 through the three-argument createAdThirdInfo.
        val data2 = adInfo ?: AdInfoFactory.createAdThirdInfo(AdInfoFactory.getAdThirdId(adType,
                AdManager.getDefaultThridBrand()), adType, AdManager.getDefaultThridBrand())
        parsedResponse.setData(data2 as T)
        // The code is set to 200 alongside the placeholder data, whatever the original code was.
        parsedResponse.setCode(200)
        return parsedResponse
    }

    override fun onErrorRequest(response: HttpURLResponse, request: RequestImpl) {
        val isAdRequest = request is AdRequest
        val adType = if (isAdRequest) (request as AdRequest).adType else -1
        // A body plus either a non-ad request or ad type 1, 8 or 4 sends the response down the
        // success path instead of the error path.
        if (response.inputStream != null && (isAdRequest && ((1 == adType)
                        || (8 == adType) || (4 == adType)) || !isAdRequest)
        ) {
            // Calling this class's onSuccessRequest also runs its removeCallBack step on this path.
            onSuccessRequest(response, request)
        } else {
            super.onErrorRequest(response, request)
            AdManager.removeCallBack(request.hostKey, request.requestKey)
        }
    }

    override fun saveResponse(response: ResponseImpl<ResponseImpl<T>>, request: RequestImpl) {
        AdLog.d("[libraryadbase]", "saveResponse=${request.javaClass}")
        AdLog.d("[libraryadbase]", "保存缓存AdResponse=$response")
        if (request.needCache()) {
            AdManager.saveCache(response, request.cacheKey, request.cacheTime)
        }
    }
}
