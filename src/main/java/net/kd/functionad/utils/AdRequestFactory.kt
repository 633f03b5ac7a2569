package net.kd.functionad.utils

import net.kd.libraryad.http.AdRequest
import org.json.JSONObject

object AdRequestFactory {

    /**
     * 创建Request
     */
    @JvmStatic
    fun build(): AdRequest {
        return AdRequest()
    }


    /**
     * @params host 是请求所在的当前页的activity
     * @params url 请求地址
     * @params jsonObject json参数
     * @params clazz 响应类型
     * @params cacheTime 缓存时间
     * @params requestTimeout 请求超时时间
     * @params noNeedData 不需要数据，仅仅获取成功或者失败
     * @params paramters post的表单参数
     */
    @JvmStatic
    fun build(
        host: Any?,
        cacheAdKey: String,
        url: String,
        jsonObject: JSONObject?,
        clazz: Class<*>,
        cacheTime: Long,
        requestTimeout: Int,
        noNeedData: Boolean,
        requestType: Int,
        paramters: HashMap<String, *>? = null,
        method: String = "POST"
    ): AdRequest {
        // A null jsonObject is sent as the text "null" by Kotlin's toString. Every call with a
        // null host gets the same host key, "null". Hosts whose hash codes collide also share a
        // key.
        val request = AdRequest(cacheAdKey, url, jsonObject.toString(), clazz)
            .setHostKey(host?.hashCode().toString())
            .setRequestTimeout(requestTimeout)
            .setNoNeedData(noNeedData)
            .setParamsMap(paramters)
            .setMethod(method)
            .setCacheTime(cacheTime) as AdRequest
        request.setAdType(requestType)
        return request
    }
}
