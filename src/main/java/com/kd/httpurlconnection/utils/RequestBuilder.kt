/*
 * Fills a Request from cache, URL, body and HTTP method settings, or returns a default Request.
 */
package com.kd.httpurlconnection.utils

import com.kd.httpurlconnection.bean.Request
import org.json.JSONObject

object RequestBuilder {

    @JvmStatic
    fun build(
        host: Any?,
        cacheKey: String,
        url: String,
        jsonObject: JSONObject?,
        clazz: Class<*>,
        cacheTime: Long,
        paramsMap: HashMap<String, *>? = null,
        method : String = "POST"
    ): Request {
        // A null jsonObject becomes the literal body string "null", because Kotlin's toString on a
        // nullable receiver gives that text.
        val req = Request(cacheKey, url, jsonObject.toString(), clazz)
        // A null host gives the hostKey "null"; any other host gives the decimal text of its
        // hashCode.
        req.hostKey = host?.hashCode().toString()
        req.paramsMap = paramsMap
        req.method = method
        req.cacheTime = cacheTime
        return req

    }

    @JvmStatic
    fun build(): Request {
        return Request()
    }
}
