/*
 * Declares the result returned by a request's parse methods: chainable setters, getters and checks
 * on success, emptiness and cache timeout of the data.
 */
package net.kd.libraryurlconnection.bean

import java.io.Serializable

interface ResponseImpl<T> : Serializable {
    companion object {
        const val SUCCESS_CODE = 200
    }

    fun setUrl(url: String?): ResponseImpl<T>
    fun setCode(code: Int): ResponseImpl<T>
    fun setMsg(msg: String?): ResponseImpl<T>
    fun setJson(json: String?): ResponseImpl<T>
    fun setData(data: T?): ResponseImpl<T>
    fun setCacheKey(cacheKey: String?): ResponseImpl<T>
    fun getUrl(): String?
    fun getCode(): Int
    fun getMsg(): String?
    fun getJson(): String?
    fun getData(): T?
    fun getCacheKey(): String?
    fun getNoEmptyData(): T?
    fun isNullData(): Boolean//是否是真的空
    fun isEmptyData(): Boolean
    /**
     * Response implements this by comparing the code with SUCCESS_CODE, 200.
     */
    fun isSuccess(): Boolean
    fun clearData()
    fun isTimeoutData(): Boolean
    override fun toString(): String
}
