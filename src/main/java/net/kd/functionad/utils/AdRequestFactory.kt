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
     * @params requestTimeOut 请求超时时间
     * @params noNeedData 不需要数据，仅仅获取成功或者失败
     * @params paramsMap post的表单参数
     */
    @JvmStatic
    fun build(
        host: Any?,
        cacheKey: String,
        url: String,
        jsonObject: JSONObject?,
        clazz: Class<*>,
        cacheTime: Long,
        requestTimeOut: Int,
        noNeedData: Boolean,
        adType: Int,
        paramsMap: HashMap<String, *>? = null,
        method: String = "POST"
    ): AdRequest {
        // A null jsonObject is sent as the text "null" by Kotlin's toString. Every call with a
        // null host gets the same host key, "null". Hosts whose hash codes collide also share a
        // key.
        val request = AdRequest(cacheKey, url, jsonObject.toString(), clazz)
            .setHostKey(host?.hashCode().toString())
            .setRequestTimeout(requestTimeOut)
            .setNoNeedData(noNeedData)
            .setParamsMap(paramsMap)
            .setMethod(method)
            .setCacheTime(cacheTime) as AdRequest
        request.setAdType(adType)
        return request
    }
}
