/*
 * Streams an HTTP response body into a file named destFileName under destFileDir, creating the
 * directory first, and returns that file, or null if any step throws. As chunks of up to 8192
 * bytes are written, progress percentages are posted to mMainHandler, so onProgressResponse runs
 * there rather than on the reading thread.
 */
package net.kd.libraryurlconnection.callback

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.URLResponse

abstract class CallBackFile(private val destFileDir: String, private val destFileName: String) :
    CallBack<File>() {

    override fun onParseResponse(
        response: URLResponse,
        request: RequestImpl
    ): File? {
        var inputStream: InputStream? = null
        val buf = ByteArray(8192)
        var len = 0
        var fos: FileOutputStream? = null
        try {
            inputStream = response.inputStream
            var sum: Long = 0
            val dir = File(destFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, destFileName)
            fos = FileOutputStream(file)
            val total = response.contentLength
            while (inputStream!!.read(buf).also { len = it } != -1) {
                sum += len.toLong()
                fos.write(buf, 0, len)
                // Copied to a val so each posted lambda reports the count at the moment of
                // posting, not the later value of sum.
                val finalSum = sum
                // Skipped when the length is unknown or zero; after 4096 of 8192 bytes it reports
                // 50.0.
                if (total > 0) mMainHandler.post { onProgressResponse(finalSum * 100.0f / total, total) }
            }
            fos.flush()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
        return null
    }

}
