/*
 * Turns a finished HTTP response into typed callbacks delivered on the Android main thread. The
 * caller of a request invokes onSuccessRequest or onErrorRequest. onSuccessRequest runs the
 * subclass's onParseResponse, checks the ResponseImpl status flags, and calls saveResponse on the
 * calling thread. It then posts one of onFailureResponse, onEmptyDataResponse or onSuccessResponse
 * through the shared mMainHandler. Stream helpers in the companion read response bodies into bytes
 * or text.
 */
package com.kd.httpurlconnection.callback

import android.os.Looper
import com.badoo.mobile.util.WeakHandler
import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.bean.ResponseImpl
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection

abstract class CallBack<T> {

    val TAG = "[UrlConnection]"

    /**
     * Connection that cancel disconnects; cancel does nothing while it is null.
     */
    var requestConn: HttpURLConnection? = null

    open fun onEmptyDataResponse(response: T) {
    }

    open fun onFailureResponse(code: Int, error: String?) {
    }

    open fun onSuccessRequest(response: HttpURLResponse, request: RequestImpl) {
        try {
            // A null result, or any exception thrown below (including one from saveResponse), is
            // routed to onErrorRequest instead.
            val requestResponse: T? = onParseResponse(response, request)
            if (requestResponse == null) {
                //解析失败
                onErrorRequest(response, request)
                return
            }
            if (requestResponse is ResponseImpl<*>) {
                val responseImpl = requestResponse as ResponseImpl<T>
                if (!responseImpl.isSuccess) {
                    //请求失败
                    mMainHandler.post { onFailureResponse(responseImpl.code, responseImpl.msg) }
                    return
                }
                if (responseImpl.isEmptyData) {
                    //请求成功、但是没有返回数据
                    mMainHandler.post { onEmptyDataResponse(requestResponse) }
                    return
                }
                // Runs on the calling thread before the success post, so saveResponse has returned
                // before onSuccessResponse is queued.
                if (responseImpl.isSuccess && !responseImpl.isEmptyData) {
                    saveResponse(responseImpl, request)
                }
            }
            // Results that are not a ResponseImpl skip the status checks and always reach
            // onSuccessResponse.
            mMainHandler.post { onSuccessResponse(requestResponse) }
        } catch (e: Exception) {
            e.printStackTrace()
            onErrorRequest(response, request)
        }

    }

    open fun onErrorRequest(response: HttpURLResponse, request: RequestImpl) {
        // Takes the first source that is present: the response body, then the error body, then the
        // exception message. With none of them, the failure text stays an empty string.
        var error: String? = ""
        if (response.inputStream != null) {
            error = getResponseString(response.inputStream)
        } else if (response.errorStream != null) {
            error = getResponseString(response.errorStream)
        } else if (response.exception != null) {
            error = response.exception!!.message
        }
        mMainHandler.post { onFailureResponse(response.code, error) }
    }

    open fun onProgressResponse(progress: Float, total: Long) {}

    @Throws(IOException::class)
    abstract fun onParseResponse(response: HttpURLResponse, request: RequestImpl): T?

    abstract fun onSuccessResponse(response: T)

    fun cancel() {
        if (requestConn != null) {
            requestConn!!.disconnect()
        }
    }

    abstract fun saveResponse(response: ResponseImpl<T>, request: RequestImpl)

    companion object {

        // One handler is shared by every callback instance, and all result callbacks are posted to
        // the main looper through it.
        var mMainHandler = WeakHandler(Looper.getMainLooper())

        @Throws(IOException::class)
        fun input2byte(inStream: InputStream?): ByteArray {
            val swapStream = ByteArrayOutputStream()
            val buff = ByteArray(100)
            var rc = 0
            // Copies in 100-byte chunks and stops at the first read that returns 0 or less.
            while (inStream!!.read(buff, 0, 100).also { rc = it } > 0) {
                swapStream.write(buff, 0, rc)
            }
            return swapStream.toByteArray()
        }

        fun getResponseString(`is`: InputStream?): String? {
            var result: String?
            try {
                val reader = BufferedReader(InputStreamReader(`is`, "utf-8"))
                val builder = StringBuilder()
                var line: String? = null
                // The trimmed template yields the line followed by a newline, so a body with lines
                // a and b becomes "a\nb\n".
                while (reader.readLine().also { line = it } != null) {
                    builder.append("""
    $line

    """.trimIndent())
                }
                `is`!!.close()
                result = builder.toString()
            } catch (e: Exception) {
                // Read or decoding failures give null rather than an exception, so callers must
                // handle a null result.
                result = null
            } finally {
                try { `is`?.close() } catch (e: IOException) { }
            }

            return result
        }

    }
}
