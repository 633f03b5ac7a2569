/*
 * Carries the settings of one HTTP request through chained setters that return the RequestImpl,
 * and turns the reply JSON into a ResponseImpl. Those settings are keys for host, request and
 * cache, the URL, method, parameters, headers, cache and timeout options, and a bean class.
 * parseObjectResponse creates the configured response class by reflection and reads the code, msg
 * and data fields named by the overridable field getters. It fills data either with Gson over the
 * whole JSON or by instantiating the bean class and calling its parseJson. parseListResponse does
 * the same for a data array, building one bean per element.
 */
package net.kd.libraryurlconnection.bean

import android.text.TextUtils
import com.google.gson.Gson
import net.kd.baselog.LogUtils
import org.json.JSONObject
import java.lang.reflect.Type

open class Request : RequestImpl, RequestFieldImpl {

    companion object {
        const val Method_Get = "GET"
        const val Method_Post = "POST"
        const val Cache_Time_Default = 10000L
        /**
         * Used by getRequestTimeout whenever mRequestTimeout is still negative.
         */
        const val Request_Time_Out_Default = 3000
    }

    // 域名关键字
    var mHostKey: String? = null
    // 请求关键字
    var mRequestKey: String? = null
    // 缓存关键字
    var mCacheKey: String? = null
    // 地址连接
    var mUrl: String? = null
    // JSON字符串
    var mJsonStr: String? = null
    // Bean类
    var mClazz: Class<*>? = null
    // 数据类
    var mDataClazz: Class<*>? = Any::class.java
    // 请求方式
    var mMethod: String? = null
    // 参数连接
    var mParamsMap: Map<String, *>? = null
    // 请求头
    var mHeaderMap: Map<String, String>? = null
    // 缓存时间
    var mCacheTime = -1L
    // 是否需要缓存
    var mNeedCache = true
    // 是否不需要解析数据
    var mNoNeedData = false
    // 请求超时
    var mRequestTimeout = -1
    // 响应类
    var mResponseClass: Class<*>? = null

    constructor()

    /**
     * One key serves as both the request key and the cache key.
     */
    constructor(cacheKey: String?, url: String, jsonStr: String, clazz: Class<*>?) : this() {
        mRequestKey = cacheKey
        mCacheKey = cacheKey
        mUrl = url
        mJsonStr = jsonStr
        mClazz = clazz
    }

    constructor(method: String?, url: String?, paramsMap: Map<String, String>?) : this() {
        mMethod = method
        mUrl = url
        mParamsMap = paramsMap
    }

    constructor(url: String?, paramsMap: Map<String, String>?) : this() {
        mUrl = url
        mParamsMap = paramsMap
    }

    override fun setHostKey(hostKey: String?): RequestImpl {
        mHostKey = hostKey
        return this
    }

    override fun setRequestKey(requestKey: String?): RequestImpl {
        mRequestKey = requestKey
        return this
    }

    override fun setCacheKey(cacheKey: String?): RequestImpl {
        mCacheKey = cacheKey
        return this
    }

    override fun setMethod(method: String?): RequestImpl {
        mMethod = method
        return this
    }

    override fun setUrl(url: String?): RequestImpl {
        mUrl = url
        return this
    }

    override fun setJsonStr(jsonStr: String?): RequestImpl {
        mJsonStr = jsonStr
        return this
    }

    override fun setClazz(clazz: Class<*>?): RequestImpl {
        mClazz = clazz
        return this
    }

    override fun setParamsMap(paramsMap: Map<String, *>?): RequestImpl {
        mParamsMap = paramsMap
        return this
    }

    override fun setHeaderMap(headerMap: Map<String, String>?): RequestImpl {
        mHeaderMap = headerMap
        return this
    }

    override fun setCacheTime(cacheTime: Long): RequestImpl {
        mCacheTime = cacheTime
        return this
    }

    override fun setNeedCache(needCache: Boolean): RequestImpl {
        mNeedCache = needCache
        return this
    }

    override fun setNoNeedData(noNeedData: Boolean): RequestImpl {
        mNoNeedData = noNeedData
        return this
    }

    override fun setRequestTimeout(requestTimeout: Int): RequestImpl {
        mRequestTimeout = requestTimeout
        return this
    }

    /**
     * Selects the class parseObjectResponse instantiates; it needs a public no-argument
     * constructor and must implement ResponseImpl. parseListResponse ignores it.
     */
    fun setResponse(clazz: Class<*>?): RequestImpl {
        mResponseClass = clazz
        return this
    }

    // 类的信息
    override fun getHostKey(): String? {
        return mHostKey
    }

    override fun getRequestKey(): String? {
        return mRequestKey
    }

    override fun getCacheKey(): String? {
        return mCacheKey
    }

    override fun getMethod(): String? {
        return mMethod
    }

    override fun getUrl(): String? {
        return mUrl
    }

    override fun getJsonStr(): String? {
        return mJsonStr
    }

    override fun getClazz(): Class<*>? {
        return mClazz
    }

    override fun getParamsMap(): Map<String, *>? {
        return mParamsMap
    }

    override fun getHeaderMap(): Map<String, String>? {
        return mHeaderMap
    }

    override fun getCacheTime(): Long {
        return mCacheTime
    }

    override fun needCache(): Boolean {
        return mNeedCache
    }

    override fun noNeedData(): Boolean {
        return mNoNeedData
    }

    override fun getRequestTimeout(): Int {
        // Any negative value means unset: the default -1 gives 3000, while 0 is returned as 0.
        return if (mRequestTimeout < 0) Request_Time_Out_Default else mRequestTimeout
    }

    fun getResponse(): Class<*> {
        return mResponseClass ?: Response::class.java
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun <T> parseObjectResponse(json: String?, url: String?): ResponseImpl<T> {
        // Reflection needs a no-argument constructor; the cast to ResponseImpl is unchecked.
        val response = getResponse().newInstance() as ResponseImpl<T>
        response.setUrl(url)
        LogUtils.d(this, "解析HttpURLResponse=$url")
        LogUtils.d(this, "解析json=$json")
        // Null or empty json returns a response holding only the URL, so with Response its code
        // stays 0 and isSuccess is false.
        if (!TextUtils.isEmpty(json)) {
            try {
                val jsonObject = JSONObject(json)
                // A missing code counts as 200 and a missing msg as empty, e.g. {"data":{}} yields
                // code 200 and msg "".
                response.setCode(if (jsonObject.has(getCodeField())) jsonObject.getInt(getCodeField()) else 200)
                response.setMsg(if (jsonObject.has(getMsgField())) jsonObject.getString(getMsgField()) else "")
                response.setJson(json as String)
                // Absent or JSON-null data ends parsing here, returning before the final log line.
                if (!jsonObject.has(getDataField()) || jsonObject.isNull(getDataField())) {
                    // 没有code和msg时整个json即为数据
                    if (!jsonObject.has(getCodeField()) && !jsonObject.has(getMsgField())) {
                        // Gson maps the whole reply onto the bean class, as for {"id":1}; when
                        // code or msg is present the data stays unset.
                        response.setData(Gson().fromJson<T>(json, getClazz() as Type?))
                    }
                    return response
                }
                // getJSONObject throws when data is an array or a plain value; the catch below
                // then leaves code, msg and json set with no data.
                val dataJson = jsonObject.getJSONObject(getDataField())
                // A null bean class gives null data; a bean that does not implement ParseJsonImpl
                // is kept with its constructor defaults.
                val data: T = getClazz()?.newInstance() as T
                if (data is ParseJsonImpl) {
                    data.parseJson(dataJson)
                }
                response.setData(data)
            } catch (e: Exception) {
                // Parse failures are only printed; the response is still returned with whatever
                // was set before the failure.
                e.printStackTrace()
            }
        }
        LogUtils.d(this, "解析Response=$response")
        return response
    }

    override fun <T> parseListResponse(json: String?, url: String?): ResponseImpl<ArrayList<T>> {
        // Always a plain Response, without the URL, whatever setResponse chose.
        val response: ResponseImpl<ArrayList<T>> = Response()
        LogUtils.d(this, "json=$json")
        if (!TextUtils.isEmpty(json)) {
            try {
                val jsonObject = JSONObject(json)
                response.setCode(if (jsonObject.has(getCodeField())) jsonObject.getInt(getCodeField()) else 200)
                response.setMsg(if (jsonObject.has(getMsgField())) jsonObject.getString(getMsgField()) else "")
                response.setJson(json as String)
                // As in parseObjectResponse, absent or JSON-null data leaves data unset.
                if (!jsonObject.has(getDataField()) || jsonObject.isNull(getDataField())) {
                    return response
                }
                val jsonArray = jsonObject.getJSONArray(getDataField())
                val data = ArrayList<T>()
                for (i in 0 until jsonArray.length()) {
                    if (jsonArray[i] != null) {
                        // Each element must be a JSON object; any other element makes the cast
                        // throw and the catch discards the whole list.
                        val dataJson = jsonArray[i] as JSONObject
                        // Beans are built as in parseObjectResponse, so a null bean class adds
                        // null entries.
                        val dataBean: T = getClazz()?.newInstance() as T
                        if (dataBean is ParseJsonImpl) {
                            dataBean.parseJson(dataJson)
                        }
                        data.add(dataBean)
                    }
                }
                response.setData(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }

    /**
     * The JSON key names are plain overridable methods, so a subclass can map replies that use
     * other keys, e.g. by returning "status" here.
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
