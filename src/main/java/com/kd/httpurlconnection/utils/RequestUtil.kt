/*
 * Sends one HTTP request during construction and reports the outcome through the callback on the
 * current thread. The RequestImpl constructor chooses GET or POST from request.method. The
 * FileRequest constructor always uploads. Each path builds a fresh HttpURLRequest and treats only
 * status 200 as success, so redirects or other 2xx codes go to onErrorRequest. The GET and POST
 * paths store the connection on the callback before either result method runs.
 */
package com.kd.httpurlconnection.utils

import android.text.TextUtils
import com.kd.httpurlconnection.bean.FileRequest
import com.kd.httpurlconnection.bean.HttpURLRequest
import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.callback.CallBack
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class RequestUtil {

    private val TAG: String = "[UrlConnection]"

    /** 采用HttpURLConnection方式进行http请求，根据请求方式进行分发 */
    constructor(request: RequestImpl, callBack: CallBack<*>) {
        // The match is exact and case-sensitive: "get", "PUT" or a null method match neither
        // branch, so no request is sent and the callback is never called.
        when (request.method) {
            "GET" -> urlHttpGet(request, callBack)
            "POST" -> urlHttpPost(request, callBack)
        }
    }

    /** 上传文件 */
    constructor(request: FileRequest, callBack: CallBack<*>) {
        urlHttpUploadFile(request, callBack)
    }

    /** 采用HttpURLConnection方式进行http请求 -- GET */
    private fun urlHttpGet(request: RequestImpl, callBack: CallBack<*>) {
        val httpURLRequest = HttpURLRequest()
        val response = httpURLRequest.getData(
            request.requestTimeout,
            getUrl(request.url, request.paramsMap),
            request.headerMap
        )
        // The connection is set before onSuccessRequest or onErrorRequest, so both handlers can
        // read it.
        callBack.requestConn = httpURLRequest.requestConn
        if (response.code == 200) {
            callBack.onSuccessRequest(response, request)
        } else {
            callBack.onErrorRequest(response, request)
        }
    }

    /** 采用HttpURLConnection方式进行http请求 -- POST */
    private fun urlHttpPost(request: RequestImpl, callBack: CallBack<*>) {
        val httpURLRequest = HttpURLRequest()
        // Body and Content-Type both come from the same params-first rule, which keeps them
        // consistent.
        val response = httpURLRequest.postData(
            request.requestTimeout,
            request.url,
            getPostBody(request.paramsMap, request.jsonStr),
            getPostBodyType(request.paramsMap, request.jsonStr),
            request.headerMap
        )
        callBack.requestConn = httpURLRequest.requestConn
        if (response.code == 200) {
            callBack.onSuccessRequest(response, request)
        } else {
            callBack.onErrorRequest(response, request)
        }
    }

    /** 采用HttpURLConnection方式进行文件上传 */
    private fun urlHttpUploadFile(
        request: FileRequest,
        callBack: CallBack<*>
    ) {

        val httpURLRequest = HttpURLRequest()
        // The callback is passed into uploadFile as well, and this path never assigns
        // callBack.requestConn.
        val response = httpURLRequest.uploadFile(
            request.requestTimeout,
            request.url,
            request.file,
            request.fileList,
            request.fileMap,
            request.fileKey,
            request.fileType,
            request.paramsMap,
            request.headerMap,
            callBack
        )
        if (response.code == 200) {
            callBack.onSuccessRequest(response, request)
        } else {
            callBack.onErrorRequest(response, request)
        }
    }

    /** GET 请求地址组装 */
    private fun getUrl(path: String?, params: Map<String, *>?): String? {
        // Null params returns path unchanged. Keys and values are URL-encoded as UTF-8, e.g. "a"
        // with {x=1, y="b c"} gives "a?x=1&y=b+c"; a null value is encoded as "null".
        var ret = path
        // An empty map gives "path?", and removing the last character leaves just "path"; a null
        // path with params becomes the text "null" plus the query.
        if (params != null) {
            val sb = StringBuilder(path.toString())
            sb.append("?")
            for (key in params.keys) {
                sb.append(URLEncoder.encode(key, "UTF-8"))
                sb.append("=")
                sb.append(URLEncoder.encode(params[key].toString(), "UTF-8"))
                sb.append("&")
            }
            // Removes the trailing "&" after the last pair, or the lone "?" when the map is empty.
            ret = sb.substring(0, sb.length - 1)
        }
        return ret
    }

    /** POST 请求体组装 */
    private fun getPostBody(params: Map<String, *>?, jsonStr: String?): String? {
        UrlConnectionLog.d(TAG, "getPostBody_params=$params")
        UrlConnectionLog.d(TAG, "getPostBody_jsonStr=$jsonStr")
        // A non-null params map wins even when it is empty, giving an empty body and ignoring
        // jsonStr.
        if (params != null) {
            return getPostBodyFormParameMap(params)
        } else if (!TextUtils.isEmpty(jsonStr)) {
            return jsonStr
        } else
            return null
    }

    /** 使用HASHMAP 组装 */
    private fun getPostBodyFormParameMap(params: Map<String, *>): String? {

        try {
            val stringBuilder = StringBuilder()
            var first = true
            for ((key, value) in params) {
                // The "&" goes before every pair except the first, so {a=1, b=2} becomes "a=1&b=2"
                // with no trailing separator.
                if (first)
                    first = false
                else
                    stringBuilder.append("&")

                stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                stringBuilder.append("=")
                stringBuilder.append(URLEncoder.encode(value.toString(), "UTF-8"))
            }
            return stringBuilder.toString()
        } catch (e: UnsupportedEncodingException) {
        }

        // Reached only when UTF-8 encoding throws UnsupportedEncodingException.
        return null
    }

    /** 设置POST 请求的 Content-Type */
    private fun getPostBodyType(params: Map<String, *>?, jsonStr: String?): String? {
        // Uses the same checks in the same order as getPostBody: params give "text/plain", else a
        // non-empty jsonStr gives JSON, else null.
        if (params != null) {
            return "text/plain"
        } else if (!TextUtils.isEmpty(jsonStr)) {
            return "application/json;charset=utf-8"
        }
        return null
    }

}
