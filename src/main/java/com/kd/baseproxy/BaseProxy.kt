package com.kd.baseproxy

import com.kd.baseproxy.utils.ProxyLog

/**
 * 对于代理实例的父类
 */
abstract class BaseProxy<T> : BaseProxyImpl<T>, BaseActivityDataImpl {

    private val TAG = "BaseProxy"

    /**
     * 代理保存的范围
     */
    override fun getSaveRangeOfProxy(): Int {
        return BaseProxyImpl.SAVE_IN_ACTIVITY
    }

    /**
     * 保存在是否保存兄弟类数据
     */
    override fun isCoexistOfBrotherImpl(): Boolean {
        return false
    }

    /**
     * 保存在是否保存兄弟类数据
     */
    override fun isCoexistOfBrotherClass(): Boolean {
        return false
    }

    /**
     * 保存在是否保存继承类数据
     */
    override fun isCoexistOfInheritClass(): Boolean {
        return false
    }

    /**
     * 获取代理
     */
    override fun <P> `$`(clazz: Class<P>): P? {
        return Proxy.`$`(this, clazz)
    }

    /**
     * 返回委托所在的Activity
     */
    override val activityOfEntrust: Any?
        get() = Proxy.getActivity(getEntrust())

    /**
     * 初始化直接的代理对象
     */
    override fun getProxys(): HashMap<Class<*>, Any> {
        return if (getEntrust() is BaseEntrustDataImpl) (getEntrust() as BaseEntrustDataImpl?)!!.getProxys() else HashMap()
    }

    /**
     * 获取委托
     */
    override fun getEntrust(): T {
        return mEntrust as T
    }

    /**
     * 代理委托
     */
    private var mEntrust: T? = null

    /**
     * 设置委托
     */
    protected open fun setEntrust(entrust: T?) {
        mEntrust = entrust
    }

    /**
     * 附加宿主
     */
    override fun attchEntrust(entrust: T): BaseProxy<*> {
        ProxyLog.d(
            TAG,
            "attchEntrust_range=${getSaveRangeOfProxy()}_entrust=${entrust}_proxy=${this.toString()}"
        )
        setEntrust(entrust)
        return this
    }

    /**
     * 剥离宿主
     */
    override fun detachEntrust() {
        ProxyLog.d(
            TAG,
            "detachEntrust_range=${getSaveRangeOfProxy()}_entrust=${getEntrust()}_proxy=${this.toString()}"
        )
        setEntrust(null)
    }
}
