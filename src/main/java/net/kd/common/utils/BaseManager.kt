package net.kd.common.utils

import android.util.ArrayMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.kd.basenetwork.bean.Response
import net.kd.basenetwork.listener.OnNetWorkCallback

/**
 * Base of the app-wide managers that make a request once for several callers: each caller's callback
 * is stored under its hash code joined with the request type (api), and the manager, as the
 * request's callback, answers every stored caller of that api once. Listeners (e.g. of a sign-in the
 * manager runs) are kept under their owner's hash code; requests in flight are kept to be disposed.
 */
abstract class BaseManager : OnNetWorkCallback {

    private val mCallbacks: ArrayMap<String, CallerRecord> = ArrayMap()
    val listeners: ArrayMap<String, BaseListener> = ArrayMap()
    private val mDisposable = CompositeDisposable()

    val FIRST_PAGE = 1
    val UNSET_PAGE = -1

    fun saveCallback(hashcode: String, requestType: Int, dataType: Int, callback: OnNetWorkCallback) {
        mCallbacks[hashcode + requestType] = CallerRecord(hashcode, UNSET_PAGE, requestType, dataType, callback)
    }

    fun saveCallbackWithPage(hashcode: String, page: Int, requestType: Int, dataType: Int, callback: OnNetWorkCallback) {
        mCallbacks[hashcode + requestType] = CallerRecord(hashcode, page, requestType, dataType, callback)
    }

    fun saveDispose(disposable: Disposable?) {
        if (disposable != null) mDisposable.add(disposable)
    }

    /** One listener per owner: a second one for the same owner replaces the first. */
    fun setLisiener(owner: Any, listener: BaseListener) {
        listeners[owner.hashCode().toString()] = listener
    }

    fun removeNetRequest(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** Drops every callback the object stored (call from its onDestroy). */
    open fun removeCallbackAndListener(any: Any?) {
        val target = any?.hashCode()?.toString() ?: return
        mCallbacks.keys.filter { it.startsWith(target) }.forEach { mCallbacks.remove(it) }
        listeners.remove(target)
    }

    private fun takeCallers(api: Int): List<CallerRecord> {
        val callers = mCallbacks.values.filter { it.requestType == api }
        callers.forEach { mCallbacks.remove(it.hashcode + it.requestType) }
        return callers
    }

    override fun onSuccess(api: Int, data: Any?, response: Response<*>?) {
        takeCallers(api).forEach { it.callback.onSuccess(api, data, response) }
    }

    override fun onFailed(api: Int, code: Int, msg: String?, response: Response<*>?) {
        takeCallers(api).forEach { it.callback.onFailed(api, code, msg, response) }
    }

    override fun onTokenError(api: Int, msg: String?, response: Response<*>?) {
        takeCallers(api).forEach { it.callback.onTokenError(api, msg, response) }
    }

    class CallerRecord(
        val hashcode: String,
        val page: Int,
        val requestType: Int,
        val dataType: Int,
        val callback: OnNetWorkCallback
    )

    interface BaseListener
}
