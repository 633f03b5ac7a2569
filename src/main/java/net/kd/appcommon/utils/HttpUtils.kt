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
}
