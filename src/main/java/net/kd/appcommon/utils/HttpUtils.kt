package net.kd.appcommon.utils

/**
 * Url helpers.
 */
object HttpUtils {

    /**
     * The query parameters of url, as written (not decoded, so Base64 values keep their '+'); a
     * parameter without "=" maps to "".
     */
    @JvmStatic
    fun URLRequest(url: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (url == null) return map
        val query = url.substringAfter('?', "").substringBefore('#')
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            map[key] = value
        }
        return map
    }

    /**
     * POSTs the form body to url with the headers and returns the response text ("" when the
     * request fails).
     */
    @JvmStatic
    fun doPost(url: String, header: Map<String, String>, body: String): String {
        return try {
            val conn = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            header.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.outputStream.use { it.write(body.toByteArray()) }
            conn.inputStream.bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            ""
        }
    }
}
