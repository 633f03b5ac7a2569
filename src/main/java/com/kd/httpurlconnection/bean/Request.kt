/*
 * Holds the settings of one HTTP call (keys, method, URL, body as JSON or map, headers, target
 * class, cache and timeout flags) behind chainable setters and plain getters, and turns a reply
 * body into a Response. Both parse methods read the code, msg and data keys named by getCodeField,
 * getMsgField and getDataField, so a subclass can override those three to match another JSON
 * layout. The data part becomes objects by making an instance of the class set through setClazz
 * and, when it is a ParseJsonImpl, handing it the JSON to fill itself. Parse errors are printed,
 * not thrown, and the partly filled Response is returned.
 */
package com.kd.httpurlconnection.bean

import android.text.TextUtils
import com.kd.httpurlconnection.utils.UrlConnectionLog
import org.json.JSONArray
import org.json.JSONObject

open class Request : RequestImpl, RequestFieldImpl {
    companion object {
        const val CACHE_TIME_DEFAULT: Long = 10000//默认缓存10s
        const val METHOD_POST = "POST"
        const val METHOD_GET = "GET"
        /**
         * Returned by getRequestTimeout whenever mRequestTimeout is below zero.
         */
        const val REQUEST_TIME_OUT_DEFAULT = 3000//默认请求超时时间
    }

    var mHostKey: String? = null
    /**
     * mRequestKey and mCacheKey both start null; among the constructors only the four-argument one
     * fills them, and it gives both the same value.
     */
    var mRequestKey: String? = null
    var mCacheKey: String? = null
    var mMethod: String? = null
    var mUrl: String? = null
    var mJsonStr: String? = null
    var mParamsMap: Map<String, *>? = null
    var mHeaderMap: Map<String, String>? = null
    var mClazz: Class<*>? = null
    var mDataClazz: Class<*>? = Any::class.java//返回数据结构
    var mCacheTime: Long = -1L//-1表示使用默认缓存时间
    var mNeedCache = true//默认需要缓存
    var mNoNeedData = false//默认都需要回调数据
    var mRequestTimeout = -1//小于0时使用默认请求超时时间

    /**
     * Builder style: every field keeps its default until the setters are called.
     */
    constructor()

    /**
     * 以下使用简易请求的方法使用此构造函数
     * @param url（请求地址）
     * @param paramsMap（发送的map类型的参数）
     */
    constructor(url: String?, paramsMap: Map<String, String>?) {
        // mMethod stays null with this constructor; setMethod can fill it afterwards.
        this.mUrl = url
        this.mParamsMap = paramsMap
    }

    /**
     * 以下使用简易请求的方法使用此构造函数
     * @param method（请求方式）
     * @param url（请求地址）
     * @param paramsMap（发送的map类型的参数）
     */
    constructor(method: String?, url: String?, paramsMap: Map<String, String>?) {
        this.mMethod = method
        this.mUrl = url
        this.mParamsMap = paramsMap
    }

    /**
     * 以下使用直接请求的方法使用此构造函数
     * @param cacheKey（请求key和缓存key）
     * @param url（请求地址）
     * @param jsonStr（发送的JSON数据[无、/基础数据类型、JavaBean类、List]）
     * @param clazz（Response的Data返回的[JavaBean类实现[ParseJsonImpl]])
     */
    constructor(cacheKey: String?, url: String, jsonStr: String, clazz: Class<*>?) {
        // The one key both identifies the request and names its cache entry; setCacheKey can split
        // them afterwards.
        this.mRequestKey = cacheKey
        this.mCacheKey = cacheKey
        this.mUrl = url
        this.mJsonStr = jsonStr
        this.mClazz = clazz
    }

    /**
     * Every setter stores its value unchanged and returns this, so calls chain, e.g.
     * Request().setUrl(u).setMethod(METHOD_GET).
     */
    override fun setHostKey(hostKey: String?): RequestImpl {
        this.mHostKey = hostKey
        return this
    }

    override fun setRequestKey(requestKey: String?): RequestImpl {
        this.mRequestKey = requestKey
        return this
    }

    override fun setCacheKey(cacheKey: String?): RequestImpl {
        this.mCacheKey = cacheKey
        return this
    }

    override fun setMethod(method: String?): RequestImpl {
        this.mMethod = method
        return this
    }

    override fun setUrl(url: String?): RequestImpl {
        this.mUrl = url
        return this
    }

    override fun setJsonStr(jsonStr: String?): RequestImpl {
        this.mJsonStr = jsonStr
        return this
    }

    override fun setClazz(clazz: Class<*>?): RequestImpl {
        this.mClazz = clazz
        return this
    }

    override fun setParamsMap(paramsMap: Map<String, *>?): RequestImpl {
        this.mParamsMap = paramsMap
        return this
    }

    override fun setHeaderMap(headerMap: Map<String, String>?): RequestImpl {
        this.mHeaderMap = headerMap
        return this
    }

    /**
     * Stored as given: -1, the initial value, is not replaced by CACHE_TIME_DEFAULT here, so
     * getCacheTime still returns -1.
     */
    override fun setCacheTime(cacheTime: Long): RequestImpl {
        this.mCacheTime = cacheTime
        return this
    }

    override fun setNeedCache(needCache: Boolean): RequestImpl {
        this.mNeedCache = needCache
        return this
    }

    override fun setNoNeedData(noNeedData: Boolean): RequestImpl {
        this.mNoNeedData = noNeedData
        return this
    }

    /**
     * Negative values are kept as given and only replaced by the default when read.
     */
    override fun setRequestTimeout(requestTimeout: Int): RequestImpl {
        this.mRequestTimeout = requestTimeout
        return this
    }

    override fun getHostKey(): String? {
        return this.mHostKey
    }

    override fun getRequestKey(): String? {
        return this.mRequestKey
    }

    override fun getCacheKey(): String? {
        return this.mCacheKey
    }

    override fun getMethod(): String? {
        return this.mMethod
    }

    override fun getUrl(): String? {
        return this.mUrl
    }

    override fun getJsonStr(): String? {
        return this.mJsonStr
    }

    override fun getClazz(): Class<*>? {
        return this.mClazz
    }

    override fun getParamsMap(): Map<String, *>? {
        return this.mParamsMap
    }

    override fun getHeaderMap(): Map<String, String>? {
        return this.mHeaderMap
    }

    override fun getCacheTime(): Long {
        return this.mCacheTime
    }

    override fun needCache(): Boolean {
        return this.mNeedCache
    }

    override fun noNeedData(): Boolean {
        return this.mNoNeedData
    }

    override fun getRequestTimeout(): Int {
        // Example: -1 gives 3000; 0 is not below zero, so 0 is returned; 5000 gives 5000.
        return if (this.mRequestTimeout < 0) {
            REQUEST_TIME_OUT_DEFAULT
        } else {
            this.mRequestTimeout
        }
    }

    /**
     * 解析
     */
    override fun <T> parseObjectResponse(json: String?, url: String?): ResponseImpl<T> {
        // The URL is set before any parsing, so even an empty or unparsable reply keeps it.
        val response = Response<T>()
        response.setUrl(url)
        UrlConnectionLog.d("[UrlConnection]", "解析HttpURLResponse=$url")
        UrlConnectionLog.d("[UrlConnection]", "解析json=$json")
        // A null or empty body returns a Response with code 0 and null msg, json and data.
        if (TextUtils.isEmpty(json)) {
            UrlConnectionLog.d("[UrlConnection]", "解析Response=$response")
            return response
        }
        try {
            val jsonObject = JSONObject(json)
            // A missing code key gives 0, which Response.isSuccess counts as failure since only
            // 200 succeeds.
            response.setCode(if (jsonObject.has(getCodeField())) {
                jsonObject.getInt(getCodeField())
            } else {
                0
            })
            response.setMsg(if (jsonObject.has(getMsgField())) {
                jsonObject.getString(getMsgField())
            } else {
                ""
            })
            // The raw JSON is stored only after code and msg were read, so a body that throws
            // earlier leaves json null.
            response.setJson(json)
            // Absent or JSON-null data returns here with code, msg and json set and data null,
            // e.g. {"code":200,"msg":"ok","data":null} gives code 200 and no data.
            if (!(jsonObject.has(getDataField()) && !jsonObject.isNull(getDataField()))) {
                return response
            }
            // data must be a JSON object here; an array or a plain value makes getJSONObject
            // throw, and the catch leaves data null.
            val data = jsonObject.getJSONObject(getDataField())
            // A fresh instance comes from the no-argument constructor of the class given to
            // setClazz; with no class set, t is null.
            var t = getClazz()?.newInstance()
            // Only ParseJsonImpl instances are filled from data; any other instance is stored as
            // newly constructed.
            if (t is ParseJsonImpl) {
                val temp = t as ParseJsonImpl
                temp.parseJson(data)
                t = temp
            }
            response.setData(t as T)
        } catch (e: Exception) {
            // Any failure (bad JSON, no usable constructor, wrong data type) is printed and the
            // response built so far is still returned.
            e.printStackTrace()
        }

        UrlConnectionLog.d("[UrlConnection]", "解析Response=$response")
        return response
    }

    /**
     * 解析
     */
    override fun <T> parseListResponse(json: String?, url: String?): ResponseImpl<ArrayList<T>> {
        // The url argument is not read in this method, so getUrl on the result stays null.
        val response = Response<ArrayList<T>>()
        UrlConnectionLog.d("[UrlConnection]", "json=$json")
        if (TextUtils.isEmpty(json)) {
            return response
        }
        try {
            val jsonObject = JSONObject(json)
            response.setCode(if (jsonObject.has(getCodeField())) {
                jsonObject.getInt(getCodeField())
            } else {
                0
            })
            response.setMsg(if (jsonObject.has(getMsgField())) {
                jsonObject.getString(getMsgField())
            } else {
                ""
            })
            response.setJson(json)
            // data must be a JSON array; each element becomes one instance of the class from
            // setClazz, filled the same way as in parseObjectResponse.
            if (jsonObject.has(getDataField()) && !jsonObject.isNull(getDataField())) {
                val array: JSONArray = jsonObject.getJSONArray(getDataField())
                val tempList = ArrayList<T>()
                for (i in 0 until array.length()) {
                    if (array[i] != null) {
                        // Each element has to be a JSON object; any other element throws and
                        // control jumps to the catch.
                        val `object` = array[i] as JSONObject
                        var t = getClazz()?.newInstance()
                        if (t is ParseJsonImpl) {
                            val temp = t as ParseJsonImpl
                            temp.parseJson(`object`)
                            t = temp
                        }
                        tempList.add(t as T)
                    }
                }
                // data is set only after the whole array is parsed, so a failure midway leaves it
                // null rather than partly filled.
                response.setData(tempList)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return response
    }

    /**
     * Example: for {"code":200,"msg":"","data":{}} these three names pick out the values read by
     * both parse methods.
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
