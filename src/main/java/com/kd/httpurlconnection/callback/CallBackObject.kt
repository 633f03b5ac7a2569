/*
 * Reads the whole response body as text and passes it, with the response URL, to
 * RequestImpl.parseObjectResponse. The single-object ResponseImpl it returns drives the base
 * callback flow.
 */
package com.kd.httpurlconnection.callback

import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.bean.ResponseImpl
import com.kd.httpurlconnection.utils.UrlConnectionLog
import java.io.BufferedReader
import java.io.InputStreamReader

abstract class CallBackObject<T> : CallBack<ResponseImpl<T>>() {

    override fun onParseResponse(response: HttpURLResponse, request: RequestImpl): ResponseImpl<T>? {
        // Decodes with the platform default charset.
        var bufferedReader :BufferedReader = BufferedReader(InputStreamReader(response.inputStream))
        val sb = StringBuffer()
        try {
            var line =bufferedReader. readLine()
            // Lines are concatenated with no separators, dropping the body's line breaks.
            while ( line != null) {
                sb.append(line)
                line = bufferedReader.readLine()
            }
        } finally {
            bufferedReader.close()
        }
        val responseString: String = sb.toString()
        // Prints the status code to standard output in addition to the log lines below.
        System.out.print("response.code=" + response.code)
        UrlConnectionLog.d(TAG, "response.code=" + response.code)
        UrlConnectionLog.d(TAG, "response.contentLength=" + response.contentLength)
        UrlConnectionLog.d(TAG, "response.inputStream=" + response.inputStream)
        return request.parseObjectResponse(responseString, response.url)
    }
}
