/*
 * A Request whose constructor only copies the URL, parameter and header maps into the base.
 */
package net.kd.libraryurlconnection.bean

open class BitmapRequest(
    url: String?,
    paramsMap: Map<String, String>?,
    headerMap: Map<String, String>?
) :
    Request() {
    init {
        setUrl(url)
        setParamsMap(paramsMap)
        setHeaderMap(headerMap)
    }

}
