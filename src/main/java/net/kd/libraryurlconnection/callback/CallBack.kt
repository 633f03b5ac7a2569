/*
 * Base class for request callbacks that turns a URLResponse into a typed result and delivers the
 * outcome on the main thread. onSuccessRequest and onErrorRequest run on the caller's thread,
 * where parsing, stream reading and saveResponse happen, and only the user-facing hooks are posted
 * through mMainHandler. The companion helpers read a stream fully into bytes or into text.
 */
package net.kd.libraryurlconnection.callback

import android.os.Looper
import com.badoo.mobile.util.WeakHandler
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.bean.URLResponse
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection

abstract class CallBack<T> {

    companion object {

        /**
         * Bound to the main looper; the user-facing hooks below are posted through it, and
         * URLRequest posts upload progress through it too.
         */
        var mMainHandler = WeakHandler(Looper.getMainLooper())

        /**
         * 将输入流转化成byte数组, 方便多次使用的输入流的复用
         * @param inStream
         * @return
         * @throws IOException
         */
        @Throws(IOException::class)
        fun input2byte(inStream: InputStream?): ByteArray {
            // Reads 100-byte chunks until read returns 0 or -1; a null stream throws
            // NullPointerException, and the stream is left open.
            val outStream = ByteArrayOutputStream()
            var len = 100
            val buffer = ByteArray(len)
            do {
                len = inStream!!.read(buffer, 0, 100)
                if (len <= 0) break
                outStream.write(buffer, 0, len)
            } while (true)
            return outStream.toByteArray()
        }

        /**
         * 输入流转字符串
         * @param inputStream
         * @return
         */
        fun getResponseString(inputStream: InputStream?): String? {
            var responseStr: String? = null
            try {
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
                val stringBuilder = StringBuilder()
                do {
                    val line: String? = bufferedReader.readLine()
                    if (line == null) {
                        break
                    }
                    // trimIndent turns this block into the line followed by a newline, so lines a
                    // and b give a\nb\n; a line that starts with spaces loses them.
                    stringBuilder.append("""
    $line

    """.trimIndent())
                } while (true)
                // Any exception is logged and null is returned. The stream is always closed.
                responseStr = stringBuilder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                }
            }
            return responseStr
        }
    }

    var requestConn: HttpURLConnection? = null

    /**
     * 取消请求
     */
    fun cancel() {
        // Does nothing while requestConn is null.
        requestConn?.let {
            it.disconnect()
        }
    }

    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class)
    abstract fun onParseResponse(response: URLResponse, request: RequestImpl): T?//子线程解析数据
    abstract fun onSuccessResponse(response: T)//成功
    open fun onEmptyDataResponse(response: T) {}//成功,空数据
    open fun onFailureResponse(code: Int, error: String?) {}//失败
    open fun onProgressResponse(progress: Float, total: Long) {}//进度
    open fun saveResponse(response: ResponseImpl<T>, request: RequestImpl) {}//保存数据,子线程执行

    open fun onSuccessRequest(response: URLResponse, request: RequestImpl) {
        try {
            // A null parse result counts as a failure. For a ResponseImpl, empty data posts
            // onEmptyDataResponse and returns with no save and no success call, while a successful
            // non-empty result is saved on this thread before the success post. Any other result,
            // including an unsuccessful ResponseImpl with data, still goes to onSuccessResponse.
            val result = onParseResponse(response, request) ?: run {
                onErrorRequest(response, request)
                return
            }

            if (result is ResponseImpl<*>) {
                if (result.isEmptyData()) {
                    mMainHandler.post {
                        onEmptyDataResponse(result)
                    }
                    return
                } else if (result.isSuccess() && !result.isEmptyData()) {
                    saveResponse(result as ResponseImpl<T>, request)
                }
            }

            mMainHandler.post {
                onSuccessResponse(result)
            }
        } catch (e: Exception) {
            // Only exceptions from parsing or saving arrive here, not from the posted hooks, which
            // run later on the main thread.
            e.printStackTrace()
            onErrorRequest(response, request)
        }
    }

    open fun onErrorRequest(response: URLResponse, request: RequestImpl) {
        // The error text prefers the normal body, then the error body, then the exception message,
        // else an empty string; reading a stream consumes and closes it.
        val error = if (response.inputStream != null) {
            getResponseString(response.inputStream)
        } else if (response.errorStream != null) {
            getResponseString(response.errorStream)
        } else if (response.exception != null) {
            response.exception!!.message
        } else {
            ""
        }
        mMainHandler.post {
            onFailureResponse(response.code, error)
        }
    }
}
