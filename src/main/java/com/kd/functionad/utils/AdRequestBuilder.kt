/*
 * Creates AdRequest objects: either an empty one, or one holding a cache key, a URL, a string body
 * and a result class, plus host, parameter, method and cache settings.
 */
package com.kd.functionad.utils

import com.kd.libraryadbase.http.AdRequest

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object AdRequestBuilder {
    @JvmStatic
    fun build(): AdRequest {
        return AdRequest()
    }

    @JvmStatic
    fun build(
        host: Any?,
        cacheKey: String,
        url: String,
        jsonObject: JSONObject?,
        clazz: Class<*>,
        cacheTime: Long,
        paramsMap: HashMap<String, *>? = null,
        method: String = "POST",
    ): AdRequest {
        // A null jsonObject becomes the text "null" through the template, and a null host gives
        // the hostKey "null".
        return AdRequest(cacheKey, url, "$jsonObject", clazz).apply {
            this.hostKey = "${host?.hashCode()}"
            this.paramsMap = paramsMap
            this.method = method
            this.cacheTime = cacheTime
        }
    }
}
