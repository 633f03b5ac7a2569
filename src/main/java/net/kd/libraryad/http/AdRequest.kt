/*
 * Parses ad API responses and copies this request's ad type and brand onto the parsed data. The
 * setters store both values and return the request for chaining. Set them before parsing, because
 * the parse overrides read the current values at that moment. The parser is given the response key
 * names "code", "data" and "msg".
 */
package net.kd.libraryad.http

import net.kd.libraryad.bean.AdBrandImpl
import net.kd.libraryurlconnection.bean.Request
import net.kd.libraryurlconnection.bean.ResponseImpl

class AdRequest : Request, AdBrandImpl {
    /**
     * 广告平台
     */
    private var mBrand: Int = 0
    /**
     * 广告类型
     */
    private var mAdType: Int = 0

    constructor() : super() {

    }

    constructor(cacheKey: String, url: String, jsonStr: String, clazz: Class<*>) : super(cacheKey, url, jsonStr, clazz) {

    }

    override val adType: Int get() {
        return mAdType
    }

    override val brand: Int get() {
        return mBrand
    }

    override fun setAdType(adType: Int): AdRequest {
        this.mAdType = adType
        return this
    }

    override fun setBrand(brand: Int): AdRequest {
        this.mBrand = brand
        return this
    }

    /**
     * The base class does the parsing. A non-empty result that implements AdBrandImpl gets this
     * request's adType and brand. Any other result is returned untouched.
     */
    override fun <T> parseObjectResponse(json: String?, url: String?): ResponseImpl<T> {
        var response: ResponseImpl<T> = super.parseObjectResponse(json, url)
        var data = response.getData()
        if (!response.isEmptyData() && data is AdBrandImpl) {
            (data as AdBrandImpl).setAdType(adType)
            data.setBrand(brand)
        }
        return response
    }

    /**
     * Only list elements that implement AdBrandImpl are stamped; other elements and empty lists
     * pass through unchanged.
     */
    override fun <T> parseListResponse(json: String?, url: String?): ResponseImpl<ArrayList<T>> {
        var response: ResponseImpl<ArrayList<T>> = super.parseListResponse(json, url)
        var data = response.getData()
        if (!response.isEmptyData() && data is ArrayList<*>) {
            data.forEach {
                if (it is AdBrandImpl) {
                    it.setAdType(adType)
                    it.setBrand(brand)
                }
            }
        }
        return response
    }

    /**
     * These three getters name the keys used for the status code, payload and message.
     */
    override fun getCodeField(): String {
        return "code"
    }

    override fun getDataField(): String {
        return "data"
    }

    override fun getMsgField(): String {
        return "msg"
    }


}
