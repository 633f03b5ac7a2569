/*
 * Collects the response body into one string, logs the status code and length, and passes the text
 * and URL to the request's parseObjectResponse for a single-object result. The reader is closed in
 * finally, so the stream is released whether reading succeeds or throws.
 */
package net.kd.libraryurlconnection.callback

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import net.kd.baselog.LogUtils
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.bean.URLResponse

abstract class CallBackObject<T> : CallBack<ResponseImpl<T>>() {

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class)
    override fun onParseResponse(response: URLResponse,request: RequestImpl): ResponseImpl<T> {
        val reader = BufferedReader(InputStreamReader(response.inputStream))
        val buffer = StringBuffer()
        try {
            var line:String? = reader.readLine()
            // Line breaks are dropped, so "{\n}" arrives as "{}".
            while (line != null){
                buffer.append(line)
                line = reader.readLine()
            }
        } finally {
            reader.close()
        }
        val responseText = buffer.toString()
        // Writes the code to standard output as well as to the log.
        print("response.code=" + response.code)
        LogUtils.d(this, "response.code=" + response.code)
        LogUtils.d(this, "response.contentLength=" + response.contentLength)
        LogUtils.d(this, "response.inputStream=" + response.inputStream)
        return request.parseObjectResponse(responseText, response.url)
    }

}
