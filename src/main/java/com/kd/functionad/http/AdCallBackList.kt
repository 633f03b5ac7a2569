/*
 * Extends the list callback so that ad requests clear their AdManager callback entry once they
 * finish, fill list-style ad responses up to a fixed number of positions, and cache responses
 * through AdManager. Parsing passes the base result through fillAdHubInfos, which keeps the app's
 * own ads by position and fills each gap with a third-party placeholder of the default brand.
 * Error handling may send a response that has a body down the success path instead.
 */
package com.kd.functionad.http

import com.kd.functionad.AdManager
import com.kd.functionad.utils.AdInfoFactory
import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.bean.ResponseImpl
import com.kd.httpurlconnection.callback.CallBackList
import com.kd.httpurlconnection.utils.UrlConnectionLog
import com.kd.libraryadbase.bean.AdBrandImpl
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.http.AdRequest
import com.kd.libraryadbase.utils.AdLog

abstract class AdCallBackList<T> : CallBackList<T>() {

    override fun onSuccessRequest(response: HttpURLResponse, request: RequestImpl) {
        super.onSuccessRequest(response, request)
        AdManager.removeCallBack(request.hostKey, request.requestKey)
    }

    override fun onParseResponse(response: HttpURLResponse, request: RequestImpl): ResponseImpl<ArrayList<T>> {
        return fillAdHubInfos(super.onParseResponse(response, request), request)
    }

    override fun onErrorRequest(response: HttpURLResponse, request: RequestImpl) {
        val isAdRequest = request is AdRequest
        val adType = if (isAdRequest) (request as AdRequest).adType else -1
        // A response goes to the success path when it has a body and the request is either not an
        // AdRequest or an AdRequest of type 6 or 7. For example, a failed type-6 request that
        // still returned a stream is parsed and filled.
        if (response.inputStream != null && (isAdRequest && ((6 == adType)
                        || (7 == adType)) || !isAdRequest)
        ) {
            // This calls the base success handler directly, then removes the callback as the
            // success path does.
            super.onSuccessRequest(response, request)
            AdManager.removeCallBack(request.hostKey, request.requestKey)
        } else {
            super.onErrorRequest(response, request)
            AdManager.removeCallBack(request.hostKey, request.requestKey)
        }
    }

    override fun saveResponse(response: ResponseImpl<ResponseImpl<ArrayList<T>>>, request: RequestImpl) {
        UrlConnectionLog.d(TAG, "保存缓存AdResponse=$response")
        // The cache write is skipped unless the request asks for caching, while the log line above
        // runs either way.
        if (request.needCache()) {
            AdManager.saveCache(response, request.cacheKey, request.cacheTime)
        }
    }

    /**
     * Only AdBrandImpl requests of type 6 or 7 are rewritten, and only when the data is null or
     * its size differs from getTargetSize.
     */
    private fun fillAdHubInfos(parsedResponse: ResponseImpl<ArrayList<T>>, request: RequestImpl): ResponseImpl<ArrayList<T>> {
        AdLog.d("[libraryadbase]", "request=${request.javaClass}")
        if (request !is AdBrandImpl) {
            return parsedResponse
        }
        val adType = (request as AdBrandImpl).getAdType()
        if (6 != adType && 7 != adType) {
            return parsedResponse
        }
        val targetSize = AdInfoFactory.getTargetSize(adType)
        AdLog.d("[libraryadbase]", "targetSize=$targetSize")
        val data = parsedResponse.data
        if (data != null && data.size == targetSize) {
            return parsedResponse
        }
        val newInfos = ArrayList<AdInfoImpl>()
        val hasKdAdInfo = parsedResponse.isSuccess && !parsedResponse.isEmptyData
        AdLog.d("[libraryadbase]", "request.hasKdAdInfo=$hasKdAdInfo")
        // The unchecked cast assumes T is AdInfoImpl for these ad types. A failed or empty parse
        // starts from no own ads.
        val kdAdInfos = if (hasKdAdInfo) parsedResponse.data as ArrayList<AdInfoImpl> else ArrayList<AdInfoImpl>()
        AdLog.d("[libraryadbase]", "kdAdInfos.size=${kdAdInfos.size}")
        val positions = AdInfoFactory.getAdPositions(adType)
        val ids = AdInfoFactory.getAdThirdIds(adType, AdManager.getDefaultThridBrand())
        // Position i pairs with third-party id ids[i], so the default brand's id array must be at
        // least as long as positions. For example, with positions [a, b] and an own ad only at b,
        // the result is a placeholder for a followed by that own ad.
        for (i in positions.indices) {
            val position = positions[i]
            var adInfo = getAdKdInfoOfPosition(position, kdAdInfos)
            if (null == adInfo) {
                adInfo = AdInfoFactory.createAdThirdInfo(ids[i], position, adType, AdManager.getDefaultThridBrand())
            }
            newInfos.add(adInfo)
            AdLog.d("[libraryadbase]", "position=$position")
        }
        AdLog.d("[libraryadbase]", "newInfos.size=${newInfos.size}")
        parsedResponse.setData(newInfos as ArrayList<T>)
        // The code is set to 200 even when the parse failed or came back empty, since the list now
        // holds placeholders.
        parsedResponse.setCode(200)
        return parsedResponse
    }

    /**
     * Linear search that returns the first own ad at the position, or null. Later ads at the same
     * position are ignored.
     */
    private fun getAdKdInfoOfPosition(position: Int, kdAdInfos: ArrayList<AdInfoImpl>): AdInfoImpl? {
        for (kdAdInfo in kdAdInfos) {
            if (kdAdInfo.getPosition() == position) {
                return kdAdInfo
            }
        }
        return null
    }
}
