package net.kd.libraryurlconnection.bean

import java.io.InputStream

/**
 * Raw result of one HttpURLConnection call: status, streams, or the exception that ended it.
 */
class URLResponse {
    var url: String? = null
    // 0 when the request failed before a status came back
    var code: Int = 0
    var contentLength: Long = 0
    var inputStream: InputStream? = null
    var errorStream: InputStream? = null
    var exception: Exception? = null
}
