/*
 * Sends HTTP GET, POST and multipart file-upload requests through HttpURLConnection and wraps each
 * outcome in an HttpURLResponse. Every public request method opens a connection with
 * getHttpURLConnection, stores it in requestConn, applies headers, connects, writes any body and
 * then hands the connection to getHttpURLResponse to collect the status, length and streams. Any
 * exception along that path is caught and turned by getExceptonResponse into a response that
 * carries only the exception. Uploads write the form parameters first, then the file parts, then
 * the closing delimiter, all separated by one BOUNDARY shared through the companion object.
 */
package com.kd.httpurlconnection.bean

import android.text.TextUtils
import com.kd.httpurlconnection.callback.CallBack
import com.kd.httpurlconnection.utils.UrlConnectionLog
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.util.UUID

class HttpURLRequest {

    /**
     * Holds the connection of the latest request started on this instance, so each new request
     * replaces it and callers can read it through getRequestConn.
     */
    private var requestConn: HttpURLConnection? = null

    @Throws(IOException::class)
    private fun getHttpURLConnection(connectTimeout: Int, requestURL: String, requestMethod: String): HttpURLConnection {
        val url = URL(requestURL)
        // The cast throws for URLs whose connection is not an HttpURLConnection, and the callers
        // catch this like any other failure.
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = connectTimeout
        // The read timeout stays at 15000 ms whatever connectTimeout is passed.
        conn.readTimeout = 15 * 1000
        conn.requestMethod = requestMethod
        return conn
    }

    private fun setHeader(conn: HttpURLConnection?, headerMap: Map<String, String>?) {
        if (headerMap != null) {
            for (key in headerMap.keys) {
                // setRequestProperty replaces any value already set for the same key, so a
                // Content-Type in headerMap overrides bodyType in postData and the multipart type
                // in uploadFile.
                conn!!.setRequestProperty(key, headerMap[key])
            }
        }
    }

    fun getRequestConn(): HttpURLConnection? {
        return requestConn
    }

    fun setRequestConn(requestConn: HttpURLConnection?) {
        this.requestConn = requestConn
    }

    fun getData(timeout: Int, requestURL: String, headerMap: Map<String, String>?): HttpURLResponse {
        val response: HttpURLResponse
        try {
            requestConn = getHttpURLConnection(timeout, requestURL, "GET")
            requestConn!!.doInput = true
            if (headerMap != null) {
                setHeader(requestConn, headerMap)
            }
            // Headers must be set before this call, because request properties cannot be changed
            // once the connection is open.
            requestConn?.connect()
            response = getHttpURLResponse(requestURL, requestConn)
        } catch (e: Exception) {
            // requestConn is still null here if building the URL or opening the connection failed.
            response = getExceptonResponse(requestConn, e)
        }
        return response
    }

    fun postData(timeout: Int, requestURL: String, body: String?, bodyType: String?, headerMap: Map<String, String>?): HttpURLResponse {
        val response: HttpURLResponse
        try {
            requestConn = getHttpURLConnection(timeout, requestURL, "POST")
            requestConn!!.doOutput = true
            requestConn!!.doInput = true
            requestConn!!.useCaches = false
            UrlConnectionLog.d(TAG, "bodyType=$bodyType")
            UrlConnectionLog.d(TAG, "headerMap=$headerMap")
            // TextUtils.isEmpty is true for null and for "", so Content-Type is only sent when
            // bodyType has characters.
            if (!TextUtils.isEmpty(bodyType)) {
                requestConn!!.setRequestProperty("Content-Type", bodyType)
            }
            if (headerMap != null) {
                setHeader(requestConn, headerMap)
            }
            requestConn!!.connect()
            UrlConnectionLog.d(TAG, "body=$body")
            if (!TextUtils.isEmpty(body)) {
                // The body is encoded as UTF-8, and closing the writer also closes the
                // connection's output stream before the response is read.
                val pw = PrintWriter(OutputStreamWriter(requestConn!!.outputStream, "UTF-8"))
                pw.print(body)
                pw.flush()
                pw.close()
            }
            response = getHttpURLResponse(requestURL, requestConn)
        } catch (e: Exception) {
            response = getExceptonResponse(requestConn, e)
        }
        return response
    }

    private val TAG = "[UrlConnection]"

    fun uploadFile(timeout: Int, requestURL: String, file: File?, fileList: List<File>?, fileMap: Map<String, File>?, fileKey: String?, fileType: String?, paramsMap: Map<String, *>?, headerMap: Map<String, String>?, callBack: CallBack<*>?): HttpURLResponse {
        val response: HttpURLResponse
        try {
            requestConn = getHttpURLConnection(timeout, requestURL, "POST")
            // Sets the multipart Content-Type that carries BOUNDARY, which every part written
            // below must use.
            setConnection(requestConn)
            if (headerMap != null) {
                setHeader(requestConn, headerMap)
            }
            requestConn!!.connect()
            val out = DataOutputStream(requestConn!!.outputStream)

            //添加参数
            if (paramsMap != null) {
                // The parameter block starts with "--BOUNDARY" with no CRLF in front, while every
                // file part begins with CRLF, so each part follows the previous one as CRLF plus
                // delimiter.
                val paramsString = getParamsString(paramsMap)
                out.write(paramsString.toByteArray())
                out.flush()
            }
            //添加文件参数
            when {
                file != null -> //单个文件
                    writeFile(file, fileKey, fileType, out, callBack)
                fileList != null -> //多个文件,相同键名
                    for (content in fileList) {
                        writeFile(content, fileKey, fileType, out, null)
                    }
                fileMap != null -> //多个文件,不同键名
                    for (key in fileMap.keys) {
                        writeFile(fileMap[key], key, fileType, out, null)
                    }
            }

            // The closing delimiter "--BOUNDARY--" ends the multipart body, after which the
            // response is read.
            val end_data = "\r\n--" + BOUNDARY + "--" + "\r\n"
            out.write(end_data.toByteArray())
            out.flush()
            response = getHttpURLResponse(requestURL, requestConn)
        } catch (e: Exception) {
            response = getExceptonResponse(requestConn, e)
        }
        return response
    }

    @Throws(ProtocolException::class)
    private fun setConnection(conn: HttpURLConnection?) {
        conn!!.doOutput = true
        conn.doInput = true
        conn.useCaches = false
        conn.setRequestProperty("Connection", "Keep-Alive")
        conn.setRequestProperty("Charset", "UTF-8")
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + HttpURLRequest.BOUNDARY)
    }

    /**
     * 拼接需要上传的表单参数
     */
    private fun getParamsString(paramsMap: Map<String, *>): String {
        val paramsBuilder = StringBuffer()
        for (key in paramsMap.keys) {
            // The CRLF goes only between parts, so the first part starts directly with the
            // delimiter.
            if (paramsBuilder.isNotEmpty()) {
                paramsBuilder.append(LINE_END)
            }
            paramsBuilder.append(TWO_HYPHENS)
            paramsBuilder.append(BOUNDARY)
            paramsBuilder.append(LINE_END)
            paramsBuilder.append("Content-Disposition: form-data; name=\"$key\"")
            paramsBuilder.append(LINE_END)
            paramsBuilder.append("Content-Type: text/plain")
            paramsBuilder.append(LINE_END)
            if (paramsMap[key] is String) {
                // For {"a" to "hi"} the part is "--BOUNDARY", the disposition for name "a", the
                // text/plain type, a length line with 2, a blank line and "hi", joined by CRLF;
                // the length is the String's character count.
                paramsBuilder.append("Content-Lenght: " + (paramsMap[key] as String).length)
                paramsBuilder.append(LINE_END)
            }
            paramsBuilder.append(LINE_END)
            // Values that are not Strings are written through their toString and get no length
            // line.
            paramsBuilder.append(paramsMap[key])
        }
        return paramsBuilder.toString()
    }

    /**
     * 将文件写入到输出流中
     */
    @Throws(IOException::class)
    private fun writeFile(file: File?, fileKey: String?, fileType: String?, outputStream: DataOutputStream, callBack: CallBack<*>?) {
        // fileType must be non-null, otherwise the !! throws and the whole upload returns an
        // exception response.
        outputStream.write(getFileParamsString(file, fileKey, fileType!!).toByteArray())
        outputStream.flush()
        val fileInputStream = FileInputStream(file)
        try {
        val length = file!!.length()
        var bufferSize: Int
        var sum = 0L
        val buffer = ByteArray(2048)
        // apply stores the count from read in bufferSize before the comparison against -1.
        while (fileInputStream.read(buffer).apply { bufferSize = this } != -1) {
            outputStream.write(buffer, 0, bufferSize)
            // finalSum is a val, so each posted lambda sees the total at its own iteration rather
            // than the later value of sum.
            val finalSum = sum + bufferSize
            sum = finalSum
            if (callBack != null) {
                CallBack.mMainHandler.post {
                    // The progress value is a percentage: after 1024 of 4096 bytes it is 1024 *
                    // 100f / 4096 = 25f.
                    val sumProgress = finalSum * 100f
                    callBack.onProgressResponse(sumProgress / length, length)
                }
            }
        }
        outputStream.flush()
        } finally {
            fileInputStream.close()
        }
    }

    /**
     * 获取产生的文件参数信息
     */
    private fun getFileParamsString(file: File?, fileKey: String?, fileType: String): String {
        // The leading CRLF ends the content of whatever part was written before this one.
        return StringBuffer()
                .append(LINE_END)
                .append(TWO_HYPHENS)
                .append(BOUNDARY)
                .append(LINE_END)
                .append("Content-Disposition: form-data; name=\"$fileKey\"; filename=\"" + file!!.name + "\"")
                .append(LINE_END)
                .append("Content-Type: $fileType")
                .append(LINE_END)
                .append("Content-Lenght: " + file.length())
                .append(LINE_END)
                .append(LINE_END)
                .toString()
    }


    @Throws(IOException::class)
    private fun getHttpURLResponse(requestURL: String, conn: HttpURLConnection?): HttpURLResponse {
        val response = HttpURLResponse()
        UrlConnectionLog.d(TAG, "conn=$conn")
        UrlConnectionLog.d(TAG, "conn.responseCode=" + conn?.responseCode)
        UrlConnectionLog.d(TAG, "conn.contentLength=" + conn?.contentLength)
        // HttpURLConnection.getInputStream throws for status 400 and above, so such responses keep
        // their code and error stream and have no input stream.
        val inputStream = try { conn?.inputStream } catch (e: IOException) { null }
        UrlConnectionLog.d(TAG, "conn.inputStream=" + inputStream)
        response.url = requestURL
        // With a null connection the code stays 0 and contentLength 0, and the input stream is
        // also null.
        response.code = if (conn != null) conn.responseCode else 0
        response.contentLength = (if (conn != null) conn.contentLength else 0).toLong()
        response.inputStream = inputStream
        // errorStream is normally null for a successful status and holds the server's body for an
        // error status.
        response.errorStream = conn?.errorStream
        return response
    }

    private fun getExceptonResponse(conn: HttpURLConnection?, e: Exception): HttpURLResponse {
        if (conn != null) {
            // Disconnecting releases the failed connection; the returned response has only its
            // exception set.
            conn.disconnect()
        }
        e.printStackTrace()
        val response = HttpURLResponse()
        response.exception = e
        return response
    }

    companion object {
        /**
         * The UUID is generated once when the class loads, so all instances and requests share the
         * same boundary.
         */
        private val BOUNDARY = UUID.randomUUID().toString()  //边界标识   随机生成
        private val TWO_HYPHENS = "--"  //前缀
        private val LINE_END = "\r\n"
    }
}
