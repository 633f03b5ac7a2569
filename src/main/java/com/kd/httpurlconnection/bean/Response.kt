/*
 * Carries the result of one parsed reply: URL, numeric code, message, raw JSON, typed data and
 * cache key, filled through chainable setters by the request's parse methods. Success means code
 * equals 200. The data helpers treat an ArrayList payload specially, counting an empty list as
 * empty and clearing it in place, and they ask CacheImpl payloads, alone or inside a list, whether
 * they have timed out.
 */
package com.kd.httpurlconnection.bean

import com.kd.kdcache.bean.CacheImpl
import java.io.Serializable

class Response<T> :
    ResponseImpl<T>, Serializable {

    companion object {

        const val SUCCESS_CODE = 200

    }

    var mUrl: String? = null
    var mCode: Int = 0
    var mMsg: String? = null
    var mData: T? = null
    var mJson: String? = null
    var mCacheKey: String? = null
    var fromCache: Boolean = false

    override fun setUrl(url: String?): ResponseImpl<T> {
        this.mUrl = url
        return this
    }

    override fun setCode(code: Int): ResponseImpl<T> {
        this.mCode = code
        return this
    }

    override fun setMsg(msg: String?): ResponseImpl<T> {
        this.mMsg = msg
        return this
    }

    override fun setJson(json: String?): ResponseImpl<T> {
        this.mJson = json
        return this
    }

    override fun setData(data: T?): ResponseImpl<T> {
        this.mData = data
        return this
    }

    override fun setCacheKey(cacheKey: String?): ResponseImpl<T> {
        this.mCacheKey = cacheKey
        return this
    }

    override fun getUrl(): String? {
        return this.mUrl
    }

    override fun getCode(): Int {
        return this.mCode
    }

    override fun getMsg(): String? {
        return this.mMsg
    }

    override fun getJson(): String? {
        return this.mJson
    }

    override fun getData(): T? {
        return this.mData
    }

    override fun getCacheKey(): String? {
        return this.mCacheKey
    }

    override fun getNoEmptyData(): T? {
        if (mData == null) {
            // With null data a new empty ArrayList is returned through an unchecked cast; mData
            // itself stays null.
            return ArrayList<T>() as T
        }
        return mData
    }

    override fun isNullData(): Boolean {
        return mData == null
    }

    override fun isEmptyData(): Boolean {
        // Empty means not successful, null data or an empty ArrayList: code 200 with an empty list
        // gives true, code 500 with any data gives true, code 200 with a bean gives false.
        if (isSuccess()) {
            if (mData != null) {
                if (mData is ArrayList<*>) {
                    if ((mData as ArrayList<*>).isEmpty()) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun isSuccess(): Boolean {
        return this.mCode == SUCCESS_CODE
    }

    override fun clearData() {
        // A list is emptied in place, so every holder of that same list sees it cleared; any other
        // data is dropped to null.
        if (mData == null) return
        if (mData !is ArrayList<*>) {
            mData = null
        } else {
            (mData as ArrayList<*>).clear()
        }
    }

    override fun isTimeoutData(): Boolean {
        val data = this.mData
        if (data is CacheImpl) {
            return (data as CacheImpl).isTimeOut()
        }
        // In a list one timed-out CacheImpl element is enough for true; other elements are
        // ignored, and an exception while walking the list also counts as timed out.
        if (data is List<*>) {
            try {
                val cacheList = data as List<*>
                for (any in cacheList) {
                    if (any is CacheImpl) {
                        if ((any as CacheImpl).isTimeOut()) {
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        }
        // Data that is neither a CacheImpl nor a List, null included, never counts as timed out.
        return false
    }

    override fun toString(): String {
        return "url=" + this.mUrl + "code=" + this.mCode + "&msg=" + this.mMsg + "&json=" + this.mJson + "&data=" + this.mData
    }
}
