package net.kd.libraryurlconnection.bean

import java.io.File

/**
 * Upload request: one file, a list of files, or a map of field name to file, all sent as
 * multipart parts of fileType under fileKey (or the map's keys).
 */
class FileRequest : Request() {
    var file: File? = null
    var fileList: List<File>? = null
    var fileMap: Map<String, File>? = null
    var fileKey: String? = null
    var fileType: String? = null
}
