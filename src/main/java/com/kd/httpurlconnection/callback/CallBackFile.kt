/*
 * Downloads a response body into a file whose directory and name come from the constructor,
 * creating the directory if needed. Progress is reported on the main thread while the file is
 * written. The returned File becomes the success result in the base callback flow. Any failure
 * returns null, which sends the response to onErrorRequest.
 */
package com.kd.httpurlconnection.callback

import com.kd.httpurlconnection.bean.HttpURLResponse
import com.kd.httpurlconnection.bean.RequestImpl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

abstract class CallBackFile (private val mDestFileDir: String, private val mdestFileName: String) : CallBack<File>() {

    override fun onParseResponse(response: HttpURLResponse, request: RequestImpl): File? {
        var file: File? = null
        var `is`: InputStream? = null
        val buf = ByteArray(8192)
        var fos: FileOutputStream? = null
        try {
            `is` = response.inputStream
            // Progress is posted only when the content length is positive, since it is the
            // percentage divisor. For example, 250 of 1000 bytes reports 25.0.
            val total = response.contentLength.toLong()
            var sum: Long = 0
            val dir = File(mDestFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            file = File(dir, mdestFileName)
            fos = FileOutputStream(file)
            var len: Int = 0
            while (`is`!!.read(buf).also { len = it } != -1) {
                sum += len.toLong()
                fos.write(buf, 0, len)
                // Freezes the current byte count so each posted runnable reports the value at the
                // time it was posted, not a later one.
                val finalSum = sum
                if (total > 0) mMainHandler.post(object : Runnable {
                    override fun run() {
                        onProgressResponse(finalSum * 100.0f / total, total)
                    }
                })
            }
            fos.flush()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                fos?.close()
                `is`?.close()
            } catch (e: IOException) {
            }

            try {
                fos?.close()
            } catch (e: IOException) {
            }

        }
    }
}
