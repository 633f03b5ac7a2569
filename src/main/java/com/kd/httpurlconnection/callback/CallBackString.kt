/*
 * Delivers the response body as UTF-8 text, with each line followed by a newline. A read failure
 * returns null, which the base class treats as a parse failure.
 */
package com.kd.httpurlconnection.callback

import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl

abstract class CallBackString : CallBack<String>() {

    override fun onParseResponse(response: HttpURLResponse, request: RequestImpl): String? {
        try {
            return CallBack.getResponseString(response.inputStream)
        } catch (e: Exception) {
            throw  RuntimeException("failure")
        }
    }

}
