/*
 * Performs one HTTP exchange during construction, on the calling thread: a RequestImpl is sent
 * through URLRequest as a GET or POST chosen by its method, and a FileRequest is uploaded. Each
 * path builds the URL or body from the request's parameter map or JSON string, then calls
 * onSuccessRequest for status 200 and onErrorRequest for anything else. Which constructor runs is
 * fixed by the argument's static type.
 */
package net.kd.libraryurlconnection.utils

import android.text.TextUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.kd.baselog.LogUtils
import net.kd.libraryurlconnection.bean.FileRequest
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.URLRequest
import net.kd.libraryurlconnection.callback.CallBack

class RequestUtil{

    constructor(request: RequestImpl, callBack: CallBack<*>){
        // Methods other than "GET" and "POST" match no branch, so no request is sent and the
        // callback is never called; the match is case-sensitive.
        when(request.getMethod()){
            "GET" -> {
                urlHttpGet(request, callBack)
            }
            "POST" -> {
                urlHttpPost(request, callBack)
            }
        }
    }
    /**
     * A FileRequest given to this constructor goes through the upload path.
     */
    constructor(request: FileRequest, callBack: CallBack<*>){
        urlHttpUploadFile(request, callBack)
    }

    private fun urlHttpGet(request: RequestImpl, callBack: CallBack<*>){
        val urlRequest = URLRequest()
        val 
        responseImpl = urlRequest.getData(
            request.getRequestTimeout(),
        getUrl(request.getUrl()!!, request.getParamsMap()),
            request.getHeaderMap())

        // Set after the exchange returns, so the callback can read the connection that URLRequest
        // opened.
        callBack.requestConn = urlRequest.requestConn
        // Only exactly 200 counts as success; 201 or 204 go to onErrorRequest.
        if(responseImpl.code == 200){
            callBack.onSuccessRequest(responseImpl, request)
        }else{
            callBack.onErrorRequest(responseImpl, request)
        }
    }

    private fun urlHttpPost(request: RequestImpl, callBack: CallBack<*>){
        val urlRequest = URLRequest()
        val
        responseImpl = urlRequest.postData(
            request.getRequestTimeout(),
            request.getUrl()!!,
        getPostBody(request.getParamsMap(), request.getJsonStr()),
        getPostBodyType(request.getParamsMap(), request.getJsonStr()),
            request.getHeaderMap())

        callBack.requestConn = urlRequest.requestConn
        if(responseImpl.code == 200){
            callBack.onSuccessRequest(responseImpl, request)
        }else{
            callBack.onErrorRequest(responseImpl, request)
        }
    }

    private fun urlHttpUploadFile(request: FileRequest, callBack: CallBack<*>){
        val urlRequest = URLRequest()
        val responseImpl = urlRequest.uploadFile(
            request.getRequestTimeout()
        , request.getUrl()!!, request.file, request.fileList,
            request.fileMap, request.fileKey, request.fileType,
            request.getParamsMap(), request.getHeaderMap(), callBack)
        // The upload path passes the callback into uploadFile itself and does not set requestConn,
        // unlike GET and POST.
        if(responseImpl.code == 200){
            callBack.onSuccessRequest(responseImpl, request)
        }else{
            callBack.onErrorRequest(responseImpl, request)
        }
    }

    /**
     * Builds path?k=v&k=v and drops the trailing character; "/a" with {x=1, y=2} gives
     * "/a?x=1&y=2", and an empty map gives "/a". Keys and values are URL-encoded as UTF-8, so
     * {q="a b&c"} gives "/a?q=a+b%26c", and a null value becomes "null".
     */
    private fun getUrl(path: String, paramsMap: Map<String, *>?): String {
        var urlString = path
        if (paramsMap != null) {
            urlString += "?"
            for (key in paramsMap.keys) {
                urlString += URLEncoder.encode(key, "UTF-8") + "=" +
                        URLEncoder.encode(paramsMap[key].toString(), "UTF-8") + "&"
            }
            urlString = urlString.substring(0, urlString.length - 1)
        }
        return urlString
    }

    private fun getPostBody(params: Map<String, *>?, jsonStr: String?): String? {
        LogUtils.d(this, "getPostBody_params=" + params)
        LogUtils.d(this, "getPostBody_jsonStr=" + jsonStr)
        // A non-null parameter map wins even when a JSON string is also set, and the JSON is then
        // not sent; with neither, the body is null.
        return if (params != null) {
            getPostBodyFormParameMap(params)
        } else if (!TextUtils.isEmpty(jsonStr)) {
            jsonStr
        } else {
            null
        }
    }
    /**
     * Encodes each entry as key=value joined by '&', both URL-encoded as UTF-8; {a="x y", n=3}
     * gives "a=x+y&n=3", a null value gives "null", and an empty map gives "".
     */
    private fun getPostBodyFormParameMap(params: Map<String, *>): String? {
        return try {
            val builder = StringBuilder()
            var isFirst = true
            for ((key, value) in params) {
                if (isFirst) {
                    isFirst = false
                } else {
                    builder.append("&")
                }
                builder.append(URLEncoder.encode(key, "UTF-8"))
                builder.append("=")
                if (value is String) {
                    builder.append(URLEncoder.encode(value, "UTF-8"))
                } else {
                    builder.append(URLEncoder.encode(value.toString(), "UTF-8"))
                }
            }
            builder.toString()
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }

    /**
     * Mirrors getPostBody: parameter maps are labelled "text/plain", JSON strings
     * "application/json;charset=utf-8", and a missing body gets no type.
     */
    private fun getPostBodyType(params: Map<String, *>? , jsonStr: String?): String? {
        return if (params != null) {
            "text/plain"
        } else if (!TextUtils.isEmpty(jsonStr)) {
            "application/json;charset=utf-8"
        } else {
            null
        }
    }
}
