/*
 * Builds and sends HTTP requests with HttpURLConnection and packs each outcome into a URLResponse.
 * Each public call (GET, POST with a text body, or a multipart file upload) opens a connection
 * through getHttpURLConnection, applies headers, connects, writes any body, and then hands off to
 * getHttpURLResponse, which reads the status, length and streams. The connection is kept in
 * requestConn so the catch path of each public call can disconnect it and return a response
 * carrying the exception. All headers have to be set before connect, because bodies are written
 * only after it.
 */
package net.kd.libraryurlconnection.bean

import android.text.TextUtils
import net.kd.baselog.LogUtils
import net.kd.libraryurlconnection.callback.CallBack
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

class URLRequest {

    /**
     * BOUNDARY is created once when the companion is first used, so every multipart upload in the
     * process shares the same delimiter.
     */
    companion object {

        private val TWO_HYPHENS = "--"
        private val BOUNDARY = UUID.randomUUID().toString()//使用唯一的分隔符
        private val LINE_END = "\r\n"

    }

    /**
     * Each public call overwrites this with its new connection, and the catch path disconnects
     * whatever it holds at that moment.
     */
    var requestConn: HttpURLConnection? = null

    fun getData(timeout: Int, requestURL: String, headerMap: Map<String, String>?): URLResponse {
        try {
            requestConn = getHttpURLConnection(timeout, requestURL, "GET")

            requestConn?.let {
                it.doInput = true
            }

            //添加消息头
            if (headerMap != null) setHeader(requestConn, headerMap)

            // connect only opens the link; the response is read later in getHttpURLResponse, where
            // asking for the status code waits for the server.
            requestConn?.let {
                it.connect()
            }

            return getHttpURLResponse(requestURL, requestConn)
        } catch (e: Exception) {
            return getExceptonResponse(requestConn, e)
        }
    }

    fun postData(timeout: Int, requestURL: String, body: String?, bodyType: String?, headerMap: Map<String, String>?): URLResponse {
        try {
            requestConn = getHttpURLConnection(timeout, requestURL, "POST")

            requestConn?.let {
                it.doOutput = true
            }

            requestConn?.let {
                it.doInput = true
            }
            requestConn?.let {
                it.useCaches = false
            }

            LogUtils.d(this, "bodyType=" + bodyType)
            LogUtils.d(this, "headerMap=" + headerMap)

            //添加消息头
            if (!TextUtils.isEmpty(bodyType)) {
                requestConn?.let {
                    it.setRequestProperty("Content-Type", bodyType)
                }
            }
            if (headerMap != null) setHeader(requestConn, headerMap)

            // Headers are final from here: setting a request property after connect throws
            // IllegalStateException, which the catch below turns into an exception response.
            requestConn?.let {
                it.connect()
            }

            //拼接body
            LogUtils.d(this, "body=" + body)
            // A null or empty body writes nothing; otherwise the text is encoded as UTF-8, and
            // closing the writer also closes the connection's output stream before the status is
            // read.
            if (!TextUtils.isEmpty(body)) {
                val printWriter = PrintWriter(OutputStreamWriter(requestConn?.outputStream, "UTF-8"))
                printWriter.print(body)
                printWriter.flush()
                printWriter.close()
            }

            return getHttpURLResponse(requestURL, requestConn)
        } catch (e: Exception) {
            return getExceptonResponse(requestConn, e)
        }
    }

    fun uploadFile(timeout: Int, requestURL: String, file: File?, fileList: List<File>?, fileMap: Map<String, File>?,
             fileKey: String?, fileType: String?, paramsMap: Map<String, Any?>?,
             headerMap: Map<String, String>?, callBack: CallBack<*>?): URLResponse {
        try {
            requestConn = getHttpURLConnection(timeout, requestURL, "POST")

            // Sets the multipart Content-Type with the shared BOUNDARY; headerMap comes afterwards
            // and can override it.
            setConnection(requestConn)

            //添加消息头
            if (headerMap != null) setHeader(requestConn, headerMap)

            requestConn?.let {
                it.connect()
            }

            val outputStream = DataOutputStream(requestConn?.outputStream)

            //拼接params
            if (paramsMap != null) {
                val textParamsString = getParamsString(paramsMap)
                outputStream.write(textParamsString.toByteArray())
                outputStream.flush()
            }

            //拼接file
            if (file != null) {  //单文件
                writeFile(file, fileKey, fileType, outputStream, callBack)
            } else if (fileList != null) {  //多文件
                for (fileTemp: File in fileList) {
                    writeFile(fileTemp, fileKey, fileType, outputStream, null)
                }
            } else if (fileMap != null) {  //文件Map
                for (key: String in fileMap.keys) {
                    writeFile(fileMap[key], key, fileType, outputStream, null)
                }
            }

            //数据全部写完后的结尾
            val end_data = LINE_END + TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END
            outputStream.write(end_data.toByteArray())
            outputStream.flush()

            return getHttpURLResponse(requestURL, requestConn)
        } catch (e: Exception) {
            return getExceptonResponse(requestConn, e)
        }
    }

    /**
     * The connect timeout comes from the caller in milliseconds, while the read timeout is fixed
     * at 15000 ms. A malformed URL, or one whose connection is not an HttpURLConnection, throws
     * here and lands in the caller's catch.
     */
    private fun getHttpURLConnection(connectTimeout: Int,
                                     requestURL: String,
                                     requestMethod: String): HttpURLConnection {
        val url = URL(requestURL)
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = connectTimeout
        conn.readTimeout = 1000 * 15
        conn.requestMethod = requestMethod

        return conn
    }

    private fun setHeader(conn: HttpURLConnection?, headerMap: Map<String, String>?) {
        if (headerMap != null) {
            //添加消息头
            for (key: String in headerMap.keys) {
                conn!!.setRequestProperty(key, headerMap[key])
            }
        }
    }

    private fun setConnection(conn: HttpURLConnection?) {
        conn!!.doOutput = true
        conn.doInput = true
        conn.useCaches = false

        conn.setRequestProperty("Connection", "Keep-Alive")//使用长连接
        conn.setRequestProperty("Charset", "UTF-8")
        conn.setRequestProperty("Content-Type", "multipart/form-data;" + " BOUNDARY=" + BOUNDARY)
    }

    private fun getParamsString(paramsMap: Map<String, Any?>): String {
        val paramsSb = StringBuffer()
        for (key: String in paramsMap.keys) {
            // Each entry becomes one text part: delimiter, headers, blank line, value. Parts are
            // joined by CRLF; the last part's line break comes with the next delimiter.
            // Values are written via toString, and a null value writes the text null.
            if (paramsSb.isNotEmpty()) paramsSb.append(LINE_END)
            paramsSb.append(TWO_HYPHENS)
            paramsSb.append(BOUNDARY)
            paramsSb.append(LINE_END)
            paramsSb.append("Content-Disposition: form-data; name=\"" + key + "\"")
            paramsSb.append(LINE_END)
            paramsSb.append("Content-Type: text/plain")
            paramsSb.append(LINE_END)
            if (paramsMap[key] is String) {
                paramsSb.append("Content-Lenght: " + (paramsMap[key] as String).length)
                paramsSb.append(LINE_END)
            }
            paramsSb.append(LINE_END)
            paramsSb.append(paramsMap[key])
        }
        return paramsSb.toString()
    }

    /**
     * Writes one file part: its header, then the file bytes in 2048-byte chunks. fileType must be
     * non-null, or the !! throws before anything is written.
     */
    private fun writeFile(file: File?, fileKey: String?, fileType: String?,
                          outputStream: DataOutputStream, callBack: CallBack<*>?) {
        outputStream.write(getFileParamsString(file, fileKey, fileType!!).toByteArray())
        outputStream.flush()

        var total: Long = 0
        val fileInputStream = FileInputStream(file)
        val fileSize = file!!.length()
        val buffer = ByteArray(1024 * 2)
        var len: Int
        try {
        while (true) {
            len = fileInputStream.read(buffer)
            if (len == -1) break
            outputStream.write(buffer, 0, len)
            total += len.toLong()
            // Progress is posted to the main thread once per chunk with a copy of total. A
            // 5000-byte file reads 2048, 2048 and 904 bytes, giving 0.4096, 0.8192 and 1.0; an
            // empty file posts nothing.
            callBack?.let {
                val current = total
                CallBack.mMainHandler.post {
                    it.onProgressResponse(current.toFloat() / fileSize, fileSize)
                }
            }
        }
        outputStream.flush()
        } finally {
            fileInputStream.close()
        }
    }

    /**
     * The leading CRLF ends the preceding part's data, whether that was the last param or an
     * earlier file; the final blank line separates these headers from the file bytes.
     */
    private fun getFileParamsString(file: File?, fileKey: String?, fileType: String): String {
        val fileParamsSb = StringBuffer()
        fileParamsSb.append(LINE_END)
        fileParamsSb.append(TWO_HYPHENS)
        fileParamsSb.append(BOUNDARY)
        fileParamsSb.append(LINE_END)
        fileParamsSb.append("Content-Disposition: form-data; name=\"" + fileKey + "\"; " +
                "filename=\"" + file!!.name + "\"")
        fileParamsSb.append(LINE_END)
        fileParamsSb.append("Content-Type: " + fileType)
        fileParamsSb.append(LINE_END)
        fileParamsSb.append("Content-Lenght: " + file.length())
        fileParamsSb.append(LINE_END)
        fileParamsSb.append(LINE_END)
        return fileParamsSb.toString()
    }

    /**
     * Reading responseCode makes the connection finish sending and wait for the status line.
     * getInputStream throws IOException for error statuses, which leaves inputStream null and puts
     * the body in errorStream. contentLength is -1 when the server sends no length, and code falls
     * back to 0 only when conn is null.
     */
    private fun getHttpURLResponse(requestURL: String, conn: HttpURLConnection?): URLResponse {
        val urlResponse = URLResponse()
        LogUtils.d(this, "conn=" + conn)
        LogUtils.d(this, "conn.responseCode=" + conn?.responseCode)
        LogUtils.d(this, "conn.contentLength=" + conn?.contentLength)
        val inputStream = try { conn?.inputStream } catch (e: IOException) { null }
        LogUtils.d(this, "conn.inputStream=" + inputStream)
        urlResponse.url = requestURL
        urlResponse.code = conn?.responseCode ?: 0
        urlResponse.contentLength = conn?.contentLength?.toLong() ?: 0
        urlResponse.inputStream = inputStream
        urlResponse.errorStream = conn?.errorStream
        return urlResponse
    }

    /**
     * Disconnects the held connection, prints the trace, and returns a new response with the
     * exception set and no streams assigned.
     */
    private fun getExceptonResponse(conn: HttpURLConnection?, e: Exception): URLResponse {
        conn?.let {
            it.disconnect()
        }
        e.printStackTrace()
        val urlResponse = URLResponse()
        urlResponse.exception = e
        return urlResponse
    }
}
