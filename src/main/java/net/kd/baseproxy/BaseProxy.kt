package net.kd.baseproxy

import java.util.HashMap
import net.kd.baselog.LogUtils

/**
 * @Use : 被委托的基础数据
 */
abstract class BaseProxy<T> : BaseProxyImpl<T>, BaseActivityDataImpl {
    override var entrust: T? = null
        protected set

    override fun attchEntrust(entrust: T) : BaseProxy<*> {
        LogUtils.d(
            this,
            "attchEntrust_range=" + getSaveRangeOfProxy() + "_entrust=" + entrust + "_proxy=" + toString()
        )
        this.entrust = entrust
        return this
    }

    override fun detachEntrust() {
        LogUtils.d(
            this,
            ("detachEntrust_range=" + getSaveRangeOfProxy() + "_entrust=" + entrust + "_proxy=" + toString())
        )
        this.entrust = null
    }

    override fun getProxys(): HashMap<Class<*>, Any?> {
        return if (entrust is BaseEntrustDataImpl)
            (this.entrust as BaseEntrustDataImpl)
                .getProxys()
        else HashMap()
    }

    override fun <P> `$`(clazz: Class<P>): P {
        return Proxy.`$`(this, clazz)
    }

    override fun getSaveRangeOfProxy(): Int {
        return BaseProxyImpl.Save_In_Activity
    }

    override fun isCoexistOfBrotherClass(): Boolean {
        return false
    }

    override fun isCoexistOfBrotherImpl(): Boolean {
        return false
    }

    override fun isCoexistOfInheritClass(): Boolean {
        return false
    }

    override fun getActivityOfEntrust(): Any? {
        return run {
            Proxy.getActivity(entrust)
        }
    }
}
