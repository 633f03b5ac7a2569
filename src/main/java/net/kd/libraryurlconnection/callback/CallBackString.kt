/*
 * Returns the response body as a string via getResponseString; any exception while reading is
 * replaced by a RuntimeException whose message is always "failure".
 */
package net.kd.libraryurlconnection.callback

import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.URLResponse

abstract class CallBackString : CallBack<String>() {

    override fun onParseResponse(response: URLResponse, request: RequestImpl): String? {
        return try {
            getResponseString(response.inputStream)
        } catch (e: Exception) {
            throw RuntimeException("failure")
        }
    }

}
