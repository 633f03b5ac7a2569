/*
 * A Request that carries one file, a list of files or a name-keyed map of files, along with the
 * URL, parameter and header maps.
 */
package net.kd.libraryurlconnection.bean

import java.io.File

class FileRequest(
    url: String, paramsMap: Map<String, String>?, headerMap: Map<String, String>?
) : Request() {
    var file: File? = null
    var fileList: List<File>? = null
    var fileMap: Map<String, File>? = null
    var fileKey: String? = null
    var fileType: String? = null

    init {
        setUrl(url)
        setParamsMap(paramsMap)
        setHeaderMap(headerMap)
    }

    /**
     * Delegates to the primary constructor first, so the base Request is set up before the file
     * fields. Here fileType must be non-null, though the property allows null.
     */
    constructor(
        url: String,
        file: File?,
        fileList: List<File>?,
        fileMap: Map<String, File>?,
        fileKey: String?,
        fileType: String,
        paramsMap: Map<String, String>?, headerMap: Map<String, String>?
    ) :
            this(url, paramsMap, headerMap) {
        this.file = file
        this.fileList = fileList
        this.fileMap = fileMap
        this.fileKey = fileKey
        this.fileType = fileType
    }
}
