/*
 * Scales a picture, given as a content Uri or as a File, on an IO thread and then uploads the
 * scaled file. Both entry points end the same way on the main thread. The caller's callback is
 * saved in the inherited table under request type 84, any earlier upload is cancelled, and
 * Api.uploadPhoto is started with this manager as its network callback. BaseManager's onSuccess or
 * onFailed then hands the result to every record saved with type 84. A missing network or a
 * scaling error is reported straight to the caller and saves no record.
 */
package net.kd.appcommonkdnet.utils

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.kd.appcommonnetwork.utils.Api
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.baselog.LogUtils
import net.kd.baseutils.manager.ApplicationManager
import net.kd.baseutils.utils.ImageUtils
import net.kd.baseutils.utils.NetStateUtils
import net.kd.common.utils.BaseManager

object BitmapManager : BaseManager() {
    private val TAG = "BitmapManager"

    private var mUploadPhotoDisposable: Disposable? = null
    private var mScalePhotoDisposable: Disposable? = null
    private var mGetFileDisposable: Disposable? = null

    fun uploadPhoto(uri: Uri, dir: String, width: Int, height: Int, callback: OnNetWorkCallback) {
        // This string becomes the key prefix. A second upload from the same callback object
        // replaces its earlier record, since the key is this string followed by 84.
        val hashcode = callback.hashCode().toString()
        LogUtils.d(TAG, "1")
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(84, 20005, "网络异常", null)
            return
        }

        // Cancels only the previous Uri scaling run, so a File scaling run already under way in
        // the other overload keeps going.
        mGetFileDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        mGetFileDisposable = Observable.just(uri)
            .map {
                val path = ImageUtils.saveScaledImage(ImageUtils.getFile(it, dir, ApplicationManager.getApplication()), dir, width, height)
                File(path)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveCallback(hashcode, 84, -1, callback)
                // mUploadPhotoDisposable is shared by both overloads, so a new upload from either
                // one cancels the upload in flight.
                removeNetRequest(mUploadPhotoDisposable)

                mUploadPhotoDisposable = Api.uploadPhoto(it, this)
            }, {
                callback.onFailed(84, 20005, "网络异常", null)
            })
    }

    fun uploadPhoto(file: File, dir: String, width: Int, height: Int, callback: OnNetWorkCallback) {
        val hashcode = callback.hashCode().toString()
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(84, 20005, "网络异常", null)
            return
        }

        mScalePhotoDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        mScalePhotoDisposable = Observable.just(file)
            .map {
                val path = ImageUtils.saveScaledImage(it.path, dir, width, height)
                File(path)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveCallback(hashcode, 84, -1, callback)
                removeNetRequest(mUploadPhotoDisposable)

                mUploadPhotoDisposable = Api.uploadPhoto(it, this)
            }, {
                callback.onFailed(84, 20005, "网络异常", null)
            })
    }
}
