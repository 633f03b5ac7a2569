package net.kd.appcommonkdnet.utils

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.kd.appcommonnetwork.utils.Api
import net.kd.basenetwork.bean.Response
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.baseutils.manager.ApplicationManager
import net.kd.baseutils.utils.ImageUtils

/**
 * 图片上传：把选中的图片缩放后存到临时目录，再上传到服务器（请求 84），结果交给调用方的回调；
 * removeCallbackAndListener 之后到达的结果不再交付
 */
object BitmapManager {
    private val callbacks = HashMap<OnNetWorkCallback, Disposable>()

    fun uploadPhoto(uri: Uri, dir: String, width: Int, height: Int, callback: OnNetWorkCallback) {
        upload(Observable.fromCallable { ImageUtils.getFile(uri, dir, ApplicationManager.getApplication()) ?: File("") }, dir, width, height, callback)
    }

    fun uploadPhoto(file: File, dir: String, width: Int, height: Int, callback: OnNetWorkCallback) {
        upload(Observable.just(file), dir, width, height, callback)
    }

    /** Cancels the callback's running upload; a result that still arrives is dropped. */
    fun removeCallbackAndListener(callback: OnNetWorkCallback) {
        callbacks.remove(callback)?.dispose()
    }

    private fun upload(source: Observable<File>, dir: String, width: Int, height: Int, callback: OnNetWorkCallback) {
        removeCallbackAndListener(callback)
        callbacks[callback] = source
            .map { File(ImageUtils.saveScaledImage(it, dir, width, height) ?: it.path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isFile) {
                    callbacks.remove(callback)
                    callback.onFailed(84, -1, null, null)
                    return@subscribe
                }
                callbacks[callback] = Api.uploadPhoto(it, Relay(callback))
            }, {
                callbacks.remove(callback)
                callback.onFailed(84, -1, it.message, null)
            })
    }

    /** Hands the upload's answer on while the callback is still registered. */
    private class Relay(val callback: OnNetWorkCallback) : OnNetWorkCallback {
        override fun onFailed(api: Int, code: Int, msg: String?, response: Response<*>?) {
            if (callbacks.remove(callback) != null) callback.onFailed(api, code, msg, response)
        }

        override fun onSuccess(api: Int, data: Any?, response: Response<*>?) {
            if (callbacks.remove(callback) != null) callback.onSuccess(api, data, response)
        }

        override fun onTokenError(api: Int, msg: String?, response: Response<*>?) {
            if (callbacks.remove(callback) != null) callback.onTokenError(api, msg, response)
        }
    }
}
