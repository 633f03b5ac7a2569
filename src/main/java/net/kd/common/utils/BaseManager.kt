/*
 * Serves as the network callback for many callers at once. Each caller's OnNetWorkCallback is
 * stored in a map keyed by its hashcode string followed by the request type. When a result arrives
 * for a request type, each record with that type is removed and its callback is run. A second map
 * holds BaseListener values keyed by an object's hashcode string. Records and listeners stay until
 * a result of their type arrives or removeCallbackAndListener is called with the object that
 * registered them.
 */
package net.kd.common.utils

import android.app.Application
import android.util.ArrayMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.kd.basenetwork.bean.Response
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.baselog.LogUtils

abstract class BaseManager : OnNetWorkCallback {
    private val TAG = "BaseManager"

    private var mContext: Application? = null

    private var mCallbacks: ArrayMap<String, CallerRecord>? = ArrayMap()
    private var mListeners: ArrayMap<String, BaseListener>? = ArrayMap()
    val listeners: ArrayMap<String, BaseListener>
        @JvmName("listeners") get() = getListeners()
    private var mDisposable: CompositeDisposable? = null

    val FIRST_PAGE = 1
    val UNSET_PAGE = -1

    fun getContext(): Application? {
        return mContext
    }

    open fun setContext(context: Application?): BaseManager {
        this.mContext = context

        return this
    }

    fun getCallBacks(): ArrayMap<String, CallerRecord> {
        return if (this.mCallbacks == null) ArrayMap() else this.mCallbacks as ArrayMap<String, CallerRecord>
    }

    /**
     * Keyed by obj's hashcode string, so a second listener set for the same object replaces the
     * first.
     */
    fun setLisiener(obj: Any, listener: BaseListener) {
        getListeners<BaseListener>().put(obj.hashCode().toString(), listener)
    }

    fun getCallerRecord(hashcode: String): CallerRecord? {
        return getCallBacks().get(hashcode)
    }

    fun <T : BaseListener> getListeners(): ArrayMap<String, T> {
        return if (this.mListeners == null) ArrayMap() else this.mListeners as ArrayMap<String, T>
    }

    val compositeDisposable: CompositeDisposable?
        get() = mDisposable

    /**
     * Creates the composite on first use, even when disposable is null; nothing shown here
     * disposes it.
     */
    fun saveDispose(disposable: Disposable?) {
        if (mDisposable == null) mDisposable = CompositeDisposable()
        disposable?.let {
            mDisposable?.add(disposable)
        }
    }

    /**
     * The four-argument CallerRecord constructor stores page and sets needFormat to true. For
     * hashcode "1234" and requestType 84, the key is "123484".
     */
    fun saveCallbackWithPage(hashcode: String, page: Int, requestType: Int, dataType: Int, callback: OnNetWorkCallback) {
        val record = CallerRecord(hashcode, page, requestType, callback)
        record.dataType = dataType
        getCallBacks()[hashcode + requestType] = record
    }

    fun saveCallback(hashcode: String, requestType: Int, dataType: Int, callback: OnNetWorkCallback) {
        val record = CallerRecord(hashcode, requestType, callback)
        record.dataType = dataType
        getCallBacks()[hashcode + requestType] = record
    }

    /**
     * Only disposes the request; its saved record stays in the map until a result of its request
     * type arrives or the caller is removed.
     */
    fun removeNetRequest(disposable: Disposable?) {
        disposable?.let {
            if (!disposable.isDisposed) {
                disposable?.dispose()
            }
        }
    }

    /**
     * 如果对象继承此类，注意要在onDestory回调remove操作，以免造成内存泄漏
     *
     * @param ob 必须和注册callback的对象为同一个
     */
    open fun removeCallbackAndListener(ob: Any?) {
        ob?.let {
            val obStr = ob.hashCode().toString()
            removeCallBack(obStr)
            removeListener(obStr)
        }
    }

    private fun removeCallBack(target: String) {
        // callback keys are the caller's hashcode followed by the request type
        val keys: MutableList<String?> = ArrayList(getCallBacks().keys)
        for (i in keys.indices) {
            val key = keys[i]
            // Every record saved under target is removed, so a caller registered for several
            // request types loses all of them.
            if (key != null && getCallerRecord(key)?.hashcode == target) {
                getCallBacks().remove(key)
            }
        }
    }

    private fun removeListener(target: String) {
        val keys: MutableList<String?> = ArrayList(getListeners<BaseListener>().keys)
        for (i in keys.indices) {
            val key = keys[i]
            if (key != null && key == target) {
                getListeners<BaseListener>().remove(keys[i])
                break
            }
        }
    }

    /**
     * Removes only the first entry whose value equals listener and stops right after, so the live
     * key set is not walked after it changes.
     */
    fun removeListener(listener: BaseListener?) {
        for (key: String? in getListeners<BaseListener>().keys) {
            if (key != null) {
                if (getListeners<BaseListener>().get(key) == listener) {
                    getListeners<BaseListener>().remove(key)
                    break
                }
            }
        }
    }

    /**
     * Returning false skips delivery and keeps the record, so the record is offered again with the
     * next success of the same request type.
     */
    open fun onSuccessBeforeReturn(key: String, requestType: Int, serverResponse: Response<*>?, caller: CallerRecord): Boolean {
        return true
    }

    /**
     * Matching is by request type alone, so if two callers both saved type 84, one success reaches
     * both. Iterating a copy of the keys lets entries be removed inside the loop. Removing a
     * record before calling back lets the callback save a new record under the same key without
     * that record being dropped.
     */
    override fun onSuccess(requestType: Int, data: Any?, serverResponse: Response<*>?) {
        for (key: String? in ArrayList(getCallBacks().keys)) {
            if (key != null) {
                val caller = getCallerRecord(key)
                if (caller != null && requestType == caller.requestType) {
                    if (onSuccessBeforeReturn(key, requestType, serverResponse, caller)) {
                        getCallBacks().remove(key)
                        caller.callback?.onSuccess(caller.requestType, data, serverResponse)
                    }
                }
            }
        }
    }

    /**
     * Unlike onSuccess, there is no hook here; every record of this request type is removed and
     * told of the token error.
     */
    override fun onTokenError(requestType: Int, errorMsg: String?, response: Response<*>?) {
        LogUtils.d(TAG, "onTokenError=$requestType")
        for (key: String? in ArrayList(getCallBacks().keys)) {
            if (key != null) {
                val caller = getCallerRecord(key)
                if (caller != null && requestType == caller.requestType) {
                    getCallBacks().remove(key)
                    caller.callback?.onTokenError(caller.requestType, errorMsg, response)
                }
            }
        }
    }

    override fun onFailed(requestType: Int, errorCode: Int, errorMsg: String?, response: Response<*>?) {
        LogUtils.d(TAG, "onFailed_requestType=${requestType}_errorCode=${errorCode}_errorMsg=$errorMsg")
        for (key: String? in ArrayList(getCallBacks().keys)) {
            if (key != null) {
                val caller = getCallerRecord(key)
                if (caller != null && requestType == caller.requestType) {
                    getCallBacks().remove(key)
                    caller.callback?.onFailed(caller.requestType, errorCode, errorMsg, response)
                }
            }
        }
    }

    /**
     * The primary constructor sets hashcode, requestType and callback in init, leaving page at 1,
     * needFormat false and dataType 0 until the caller sets them.
     */
    open class CallerRecord(hashcode: String, requestType: Int, callback: OnNetWorkCallback?) {
        var hashcode: String = ""
        var page: Int = 1
        var requestType: Int = 0
        var callback: OnNetWorkCallback? = null
        var needFormat: Boolean = false
        var dataType: Int = 0

        /**
         * Delegates to the primary constructor first, so init runs before page is set and
         * needFormat becomes true.
         */
        constructor(hashcode: String, page: Int, requestType: Int, callback: OnNetWorkCallback?) : this(hashcode, requestType, callback) {
            this.hashcode = hashcode
            this.page = page
            this.requestType = requestType
            this.callback = callback
            this.needFormat = true
        }

        init {
            this.hashcode = hashcode
            this.requestType = requestType
            this.callback = callback
        }
    }

    /**
     * A marker interface with no members; its values are what the listener map stores.
     */
    interface BaseListener
}
