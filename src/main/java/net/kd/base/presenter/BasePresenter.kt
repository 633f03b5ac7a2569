package net.kd.base.presenter

import net.kd.base.viewimpl.IView
import net.kd.baseevent.EventImpl
import net.kd.baseevent.listener.OnEventListener
import net.kd.baselog.LogUtils
import net.kd.basenetwork.bean.Response
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.baseproxy.BaseActivityDataImpl
import net.kd.baseproxy.BaseEntrustDataImpl
import net.kd.baseproxy.BaseLifeDataImpl
import net.kd.baseproxy.LifecyclePresenterProxyImpl
import net.kd.baseproxy.LifecycleProxyImpl
import net.kd.baseproxy.Proxy

/**
 * 任务代理的BasePresenter
 */
abstract class BasePresenter<T : IView> : IPresenter<T>
    , BaseEntrustDataImpl, BaseLifeDataImpl<LifecyclePresenterProxyImpl>, BaseActivityDataImpl
    , OnNetWorkCallback, OnEventListener {

    private var view: T? = null

    override fun getView(): T? {
        return view
    }

    override fun setView(value: T?) {
        this.view = value
        LogUtils.d(this, "${toString()}_value=$value")
    }

    private var proxys: HashMap<Class<*>, Any?>? = null

    fun setProxys(proxys: HashMap<Class<*>, Any?>?) {
        this.proxys = proxys
    }

    override fun getProxys(): HashMap<Class<*>, Any?> {
        return proxys ?: HashMap()
    }

    private var lifeProxy: LifecyclePresenterProxyImpl? = null

    override fun getLifeProxy(): LifecyclePresenterProxyImpl? {
        return lifeProxy
    }

    override fun setLifeProxy(lifeProxy: LifecyclePresenterProxyImpl?) {
        this.lifeProxy = lifeProxy
    }

    override fun getActivityOfEntrust(): Any? {
        if (getView() == null || getView() is BaseActivityDataImpl) {
            return (getView() as BaseActivityDataImpl?)?.getActivityOfEntrust()
        }

        return getView()
    }

    override fun <P> `$`(clazz: Class<P>) = Proxy.`$`(this, clazz)

    /**
     * 依附View
     */
    override fun onAttach(view: IView) {
        setView(view as T)

        LogUtils.d(this, "onAttach——view=$view")
        if (view is BaseLifeDataImpl<*>) {
            (view.getLifeProxy() as LifecycleProxyImpl?)?.onAttachOther(this)
        }

        LogUtils.d(this, "onAttach——lifeProxy=${getLifeProxy()}")
        getLifeProxy()?.onCreate(null)
    }

    /**
     * 取消依附View
     */
    override fun onDetach() {
        LogUtils.d(this, "detachView——view=${getView()}")
        getLifeProxy()?.onDestroy()
    }

    /**
     * 订阅异步任务
     * @param subscription   Subscription
     */
    fun subscribe(subscription: Any?) {
        LogUtils.d(this, "subscribe-lifeProxy=${getLifeProxy()}")
        getLifeProxy()?.subscribe(subscription)
    }

    /**
     * 取消订阅
     */
    fun unSubscribe() {
        getLifeProxy()?.unSubscribe()
    }

    /**
     * 取消订阅，一次性
     */
    fun clearSubscribe() {
        getLifeProxy()?.clearSubscribe()
    }

    /**
     * 网络访问成功回调
     * @param api      接口代码
     * @param data     数据对象
     * @param response Response（基本可不用）
     */
    override fun onSuccess(
        api: Int
        , data: Any?
        , response: Response<*>?
    ) {
        try {
            if (getView() != null) {
                LogUtils.d(this, "onSuccess-api=$api-lifeProxy=${getLifeProxy()}")
                getLifeProxy()?.onSuccess(api, data, response)
                onSuccessAfter(api, data, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 网络访问失败回调
     * @param api      接口代码
     * @param code     网络访问失败代码
     * @param msg      失败原因
     * @param response Response（基本可不用）
     */
    override fun onFailed(
        api: Int
        , code: Int
        , msg: String?
        , response: Response<*>?
    ) {
        try {
            if (getView() != null) {
                LogUtils.d(this, "onFailed-api=$api")
                getLifeProxy()?.onFailed(api, code, msg, response)
                onFailedAfter(api, code, msg, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTokenError(
        api: Int
        , msg: String?
        , response: Response<*>?
    ) {
        try {
            if (getView() != null) {
                LogUtils.d(this, "onTokenError-api=$api")
                getLifeProxy()?.onTokenError(api, msg, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEvent(event: EventImpl) {
        getLifeProxy()?.onEvent(event)
    }

    open fun onSuccessAfter(
        api: Int
        , data: Any?
        , response: Response<*>?
    ) {

    }

    open fun onFailedAfter(
        api: Int
        , code: Int
        , msg: String?
        , response: Response<*>?
    ) {

    }
}
