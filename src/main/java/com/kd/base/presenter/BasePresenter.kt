package com.kd.base.presenter

import com.kd.base.viewimpl.IView
import com.kd.baseproxy.BaseActivityDataImpl
import com.kd.baseproxy.BaseEntrustDataImpl
import com.kd.baseproxy.BaseLifeDataImpl
import com.kd.baseproxy.LifecyclePresenterProxyImpl
import com.kd.baseproxy.Proxy

import io.reactivex.disposables.Disposable

import net.kd.logrecord.LogUtil
import net.kd.network.base.BaseServerResponse
import net.kd.network.callback.OnServerCallback

/**
 * Desc 描述:逻辑层基类
 */
abstract class BasePresenter<T : IView> : IPresenter<T>
    , BaseEntrustDataImpl
    , BaseLifeDataImpl<LifecyclePresenterProxyImpl>
    , BaseActivityDataImpl
    , OnServerCallback {


    override var lifeProxy: LifecyclePresenterProxyImpl? = null
    private var proxysValue: HashMap<Class<*>, Any>? = null

    private var view: T? = null
    private val TAG = BasePresenter::class.java.simpleName

    fun setProxys(proxys: HashMap<Class<*>, Any>?) {
        this.proxysValue = proxys
    }

    override fun getProxys(): HashMap<Class<*>, Any> {
        return proxysValue ?: HashMap()
    }

    override fun getActivityOfEntrust(): Any? {
        return if (getView() == null || getView() is BaseActivityDataImpl) (getView() as BaseActivityDataImpl?)?.getActivityOfEntrust()
        else getView()
    }

    override fun getView(): T? {
        return view
    }

    override fun setView(value: T?) {
        this.view = value
        LogUtil.d(TAG, toString() + "_value=" + value)
    }

    override fun <P> `$`(clazz: Class<P>): P {
        return Proxy.`$`(this, clazz)
    }

    override fun onAttch(view: IView) {
        setView(view as T)
        if (view as? BaseLifeDataImpl<*> != null) {
            (view as? BaseLifeDataImpl<*>)?.lifeProxy
                    ?.onAttachOther(this)
        }
        lifeProxy?.onCreate(null)
    }

    override fun onDetach() {
        lifeProxy?.onDestroy()
    }

    fun subscribe(subscription: Disposable) {
        lifeProxy?.subscribe(subscription)
    }

    fun unSubscribe() {
        lifeProxy?.unSubscribe()
    }

    fun clearSubscribe() {
        lifeProxy?.clearSubscribe()
    }

    override fun onSuccess(requestType: Int,
                           serverResponse: BaseServerResponse<*>?) {
        LogUtil.d(TAG, "onSuccess=${requestType}_serverResponse=$serverResponse")
        if (getView() != null) {
            lifeProxy?.onSuccess(requestType, serverResponse)
            onNetRequestSuccess(requestType, serverResponse)

        }
    }

    override fun onFailed(requestType: Int,
                          errorCode: Int,
                          errorMsg: String?,
                          data: Any?) {
        LogUtil.d(TAG, "onFailed=${requestType}_errorCode=$errorCode")
        if (getView() != null) {
            lifeProxy?.onFailed(requestType, errorCode, errorMsg, data)
            onNetRequestFailed(requestType, errorCode, errorMsg, data)
        }
    }


    override fun onTokenError(requestType: Int,
                              errorMsg: String?) {
        LogUtil.d(TAG, "onTokenError=${requestType}_errorMsg=$errorMsg")
        if (getView() != null) {
            lifeProxy?.onTokenError(requestType, errorMsg)
        }
    }

    open fun onNetRequestSuccess(requestType: Int,
                                 serverResponse: BaseServerResponse<*>?) {}

    open fun onNetRequestFailed(requestType: Int,
                                errorCode: Int,
                                errorMsg: String?,
                                data: Any?) {}

}
