/*
 * Builds Request objects for the network layer, filling the URL, target class, host key,
 * parameters and HTTP method through chained setters. The host key is the host's hash code as
 * text, so a null host yields the key "null". Every builder that takes a method defaults it to
 * POST.
 */
package net.kd.libraryurlconnection.utils

import org.json.JSONObject

import net.kd.libraryurlconnection.bean.Request

object RequestFactory {
    
    @JvmStatic
    fun build(): Request {
        return Request()
    }
    
    @JvmStatic
    fun build(
        host: Any?, cacheKey: String,  url: String,
        jsonObject: JSONObject?, clazz: Class<*>, cacheTime: Long,
        paramsMap: HashMap<String, *>? = null, method: String = "POST"
    ): Request {
        // A null jsonObject becomes the body text "null".
        return Request(cacheKey, url, jsonObject.toString(), clazz)
            .setHostKey(host?.hashCode().toString())
            .setParamsMap(paramsMap)
            .setMethod(method)
            .setCacheTime(cacheTime) as Request
    }

    @JvmStatic
    fun build(
        host: Any?, url: String,
        clazz: Class<*>, paramsMap: HashMap<String, *>? = null,
        method: String = "POST"
    ): Request {
        // Cache key and JSON body are both empty strings, so this request carries its data only in
        // paramsMap.
        return Request("", url, "", clazz)
            .setHostKey(host?.hashCode().toString())
            .setParamsMap(paramsMap)
            .setMethod(method) as Request
    }
    
    @JvmStatic
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun build(
        host: Any?, url: String, 
        clazz: Class<*>, paramsMap: HashMap<String, *>? = null, 
        method: String = "POST",
        requestClazz: Class<*>): Request {
        // Needs a no-argument constructor; a class that is not a Request fails the cast with
        // ClassCastException.
        val request = requestClazz.newInstance() as Request
        return request.setClazz(clazz)
            .setHostKey(host?.hashCode().toString())
            .setParamsMap(paramsMap)
            .setMethod(method)
            .setUrl(url) as Request
    }


}
