package net.landarex.club.common.utils

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.kd.baseutils.utils.ImageUtils
import net.kd.logrecord.LogUtil
import net.kd.network.callback.OnServerCallback
import net.kd.network.utils.NetWorkUtils
import net.kd.network.utils.ServerUtils
import net.landarex.club.common.data.Configs
import org.xutils.x

object BitmapManager : BaseManager() {
    private val TAG = "BitmapManager"

    private var mUploadPhotoDisposable: Disposable? = null
    private var mScalePhotoDisposable: Disposable? = null
    private var mGetFileDisposable: Disposable? = null

    fun uploadPhoto(uri: Uri, callback: OnServerCallback) {
        val hashcode = callback.hashCode().toString()
        LogUtil.d(TAG, "1")
        // With no network, the callback fails at once with request type 84 and code 20005, and no
        // work starts.
        if (!NetWorkUtils.checkNetWork(getContext())) {
            callback.onFailed(84, 20005, "网络异常", Any())
            return
        }

        // Only the latest Uri is processed. A job disposed here never calls its callback.
        mGetFileDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        mGetFileDisposable = Observable.just(uri)
            .map {
                // Runs on the io scheduler and writes the scaled copy into TEMP_PHOTO_DIR.
                val path = ImageUtils.saveScaledImage(ImageUtils.getFile(it, Configs.TEMP_PHOTO_DIR, x.app()), Configs.TEMP_PHOTO_DIR, 540, 960)
                File(path)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Registered before the upload starts, so BaseManager.onSuccess finds it under
                // request type 84.
                saveCallback(hashcode, 84, -1, callback)
                // Both overloads share this disposable, so a new upload from either one cancels
                // any upload still running.
                removeNetRequest(mUploadPhotoDisposable)

                // This manager is the server callback, and it routes the response to the saved
                // record.
                mUploadPhotoDisposable = ServerUtils.uploadPhoto(it, this)
            }, {
                // A scaling error is reported with the same code and message as a network failure.
                callback.onFailed(84, 20005, "网络异常", Any())
            })
    }

    /**
     * Same flow as the Uri overload, except the given file is scaled directly.
     */
    fun uploadPhoto(file: File, callback: OnServerCallback) {
        val hashcode = callback.hashCode().toString()
        if (!NetWorkUtils.checkNetWork(getContext())) {
            callback.onFailed(84, 20005, "网络异常", Any())
            return
        }

        mScalePhotoDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        mScalePhotoDisposable = Observable.just(file)
            .map {
                val path = ImageUtils.saveScaledImage(it.path, Configs.TEMP_PHOTO_DIR, 540, 960)
                File(path)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveCallback(hashcode, 84, -1, callback)
                removeNetRequest(mUploadPhotoDisposable)

                mUploadPhotoDisposable = ServerUtils.uploadPhoto(it, this)
            }, {
                callback.onFailed(84, 20005, "网络异常", Any())
            })
    }
}
