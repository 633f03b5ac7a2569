/*
 * Entry points that hand a request and its callback to RequestUtil, whose constructor performs the
 * whole HTTP exchange and reports the result through the callback. Only request runs that work on
 * a pooled thread; the upload, bitmap and download calls run it on the caller's thread. The
 * constants are file type strings for upload requests.
 */
package com.kd.httpurlconnection.utils

import com.kd.httpurlconnection.bean.BitmapRequest
import com.kd.httpurlconnection.bean.FileRequest
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.callback.CallBack
import com.kd.httpurlconnection.callback.CallBackBitmap
import com.kd.httpurlconnection.callback.CallBackFile
import com.kd.kdcache.utils.CacheThreadFactory

object HttpURLConnectionUtil {

    /** 请求任务添加到任务队列 */
    fun request(
        request: RequestImpl,
        callBack: CallBack<*>
    ) {
        // With the safe call, a null pool proxy means the block never runs and the callback is
        // never called.
        CacheThreadFactory.normalThreadPoolProxy?.execute {
            RequestUtil(request, callBack)
        }
    }

    /** 上传文件 */
    fun uploadMapFile(
        request: FileRequest,
        callBack: CallBack<*>
    ) {
        // The FileRequest argument selects RequestUtil's upload constructor, which blocks the
        // caller until the upload ends.
        RequestUtil(request, callBack)
    }

    /** 下载图片 */
    fun getBitmap(
        request: BitmapRequest,
        callBack: CallBackBitmap
    ) {
        RequestUtil(request, callBack)
    }

    /** 下载文件 */
    fun downloadFile(
        request: FileRequest,
        callBack: CallBackFile
    ) {
        // The cast selects the RequestImpl constructor, so a download is sent as GET or POST by
        // its method instead of going through the upload path.
        RequestUtil(request as RequestImpl, callBack)
    }

    /** 音频文件 */
    const val FILE_TYPE_AUDIO = "audio/*"

    /** 视频文件 */
    const val FILE_TYPE_VIDEO = "video/*"

    /** 图片文件 */
    const val FILE_TYPE_IMAGE = "image/*"

    /** 其他文件 */
    const val FILE_TYPE_FILE = "file/*"

}
