/*
 * Holds one parsed reply as a Serializable bean whose setters chain: its URL, code, message, raw
 * JSON, typed data, cache key and a fromCache flag. A code of exactly 200 counts as success, and
 * the remaining helpers judge the data for null, emptiness and cache expiry.
 */
package net.kd.libraryurlconnection.bean

import net.kd.librarycache.bean.CacheImpl
import java.io.Serializable

class Response<T> : ResponseImpl<T>, Serializable {

    // 地址连接
    var mUrl: String? = null
    // 响应结果
    var mCode: Int = 0
    // 提示消息
    var mMsg: String? = null
    // 返回json字符串
    var mJson: String? = null
    // 返回数据对象
    var mData: T? = null
    // 缓存关键字
    var mCacheKey: String? = null

    // 是否来源于缓存
    var fromCache = false

    override fun getUrl(): String? {
        return mUrl
    }

    override fun getCode(): Int {
        return mCode
    }

    override fun getMsg(): String? {
        return mMsg
    }

    override fun getJson(): String? {
        return mJson
    }

    override fun getData(): T? {
        return mData
    }

    override fun getCacheKey(): String? {
        return mCacheKey
    }

    // 返回数据
    override fun getNoEmptyData(): T? {
        // Null data yields a new empty ArrayList cast unchecked to T; mData itself stays null.
        return if (mData == null) {
            ArrayList<T?>() as T
        } else mData
    }

    // 数据是否为null
    override fun isNullData(): Boolean {
        return mData == null
    }

    // 是否空数据
    override fun isEmptyData(): Boolean {
        // E.g. code 200 with an empty list is empty, code 200 with any other non-null value is
        // not, and any other code is always empty.
        if (isSuccess() && mData != null) {
            if (mData is ArrayList<*> && (mData as ArrayList<*>?)!!.isEmpty()) {
                return true
            }
            return false
        }
        return true
    }

    // 是否响应成功
    override fun isSuccess(): Boolean {
        return mCode == 200
    }

    // 清空数据
    override fun clearData() {
        // A list is cleared in place, so every holder of that same list sees it emptied; other
        // values are dropped.
        if (mData == null) {
            return
        } else if (mData is ArrayList<*>) {
            (mData as ArrayList<*>).clear()
        } else {
            mData = null
        }
    }

    override fun isTimeoutData(): Boolean {
        // A single CacheImpl reports its own expiry; for a list, one expired CacheImpl element is
        // enough, other elements are skipped, and an exception while iterating counts as expired.
        if (mData is CacheImpl) {
            return (mData as CacheImpl).isTimeOut
        } else if (mData is List<*>) {
            try {
                for (cache in mData as List<*>) {
                    if (cache is CacheImpl && cache.isTimeOut) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        }
        return false
    }

    // 设置类的相关信息
    override fun setUrl(url: String?): ResponseImpl<T> {
        mUrl = url
        return this
    }

    override fun setCode(code: Int): ResponseImpl<T> {
        mCode = code
        return this
    }

    override fun setMsg(msg: String?): ResponseImpl<T> {
        mMsg = msg
        return this
    }

    override fun setJson(json: String?): ResponseImpl<T> {
        mJson = json
        return this
    }

    override fun setData(data: T?): ResponseImpl<T> {
        mData = data
        return this
    }

    override fun setCacheKey(cacheKey: String?): ResponseImpl<T> {
        mCacheKey = cacheKey
        return this
    }

    override fun toString(): String {
        // No separator precedes code, so the URL and code run together.
        return "url=${mUrl}code=$mCode&msg=$mMsg&json=$mJson&data=$mData"
    }

}
