/*
 * Entry points for callers. request runs RequestUtil on a pooled thread from CacheThreadFactory.
 * The upload, bitmap and download helpers run it directly on the caller's thread, so they block
 * until the callback has run.
 */
package net.kd.libraryurlconnection.utils

import net.kd.librarycache.utils.CacheThreadFactory
import net.kd.libraryurlconnection.bean.BitmapRequest
import net.kd.libraryurlconnection.bean.FileRequest
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.callback.CallBack
import net.kd.libraryurlconnection.callback.CallBackBitmap
import net.kd.libraryurlconnection.callback.CallBackFile

object URLConnectionUtil {


    const val FILE_TYPE_IMAGE: String = "image/*"
    const val FILE_TYPE_VIDEO: String = "video/*"
    const val FILE_TYPE_AUDIO: String = "audio/*"
    const val FILE_TYPE_FILE: String = "file/*"


    fun request(request: RequestImpl, callBack: CallBack<*>) {
        val proxy = CacheThreadFactory.getNormalThreadPoolProxy()
        // If the pool proxy is null, nothing is scheduled and the callback is never invoked.
        proxy?.execute(Runnable {
            RequestUtil(request, callBack)
        })
    }

    fun uploadMapFile(request: FileRequest, callBack: CallBack<*>) {
        RequestUtil(request, callBack)
    }


    fun getBitmap(request: BitmapRequest, callBack: CallBackBitmap) {
        RequestUtil(request, callBack)
    }

    /**
     * Runs synchronously on the caller's thread. The FileRequest is sent by its method (GET or
     * POST), not uploaded, so the reply body reaches the CallBackFile.
     */
    fun downloadFile(request: FileRequest, callBack: CallBackFile) {
        RequestUtil(request as RequestImpl, callBack)
    }


}
