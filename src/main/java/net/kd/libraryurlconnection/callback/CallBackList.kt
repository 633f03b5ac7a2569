/*
 * Reads the whole response body as text and passes it, with the response URL, to the request's
 * parseListResponse, which builds the list result. The reader is closed in finally even if reading
 * fails, and read errors propagate as IOException.
 */
package net.kd.libraryurlconnection.callback

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList

import net.kd.baselog.LogUtils
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.bean.URLResponse

abstract class CallBackList<T> : CallBack<ResponseImpl<ArrayList<T>>>() {
    
    @Throws(IOException::class)
    override fun onParseResponse(
        response: URLResponse,
        request: RequestImpl
    ): ResponseImpl<ArrayList<T>> {        
        val reader = BufferedReader(InputStreamReader(response.inputStream))
        val buffer = StringBuffer()
        try {
            var line:String? = reader.readLine()
            // readLine strips line breaks, so a body of "a\nb" is joined as "ab" before parsing.
            while (line != null){
                buffer.append(line)
                line = reader.readLine()
            }
        } finally {
            reader.close()
        }
        val responseText = buffer.toString()
        LogUtils.d(this, "response.code=" + response.code)
        LogUtils.d(this, "response.contentLength=" + response.contentLength)
        LogUtils.d(this, "response.inputStream=" + response.inputStream)
        return request.parseListResponse(responseText, response.url)
    }

}
