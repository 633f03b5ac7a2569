/*
 * Declares what a proxy offers about its entrust: attchEntrust binds one and returns the proxy,
 * detachEntrust releases it, and the save range and coexist flags are queried per proxy.
 */
package com.kd.baseproxy

/**
 * 封装子类都有的公共获取类
 */
interface BaseProxyImpl<T> : BaseEntrustDataImpl {

    /**
     * 代理保存的范围
     */
    fun getSaveRangeOfProxy(): Int

    /**
     * 需要存在兄弟实例对象
     */
    fun isCoexistOfBrotherImpl(): Boolean

    /**
     * 需要存在兄弟实例对象
     */
    fun isCoexistOfBrotherClass(): Boolean

    /**
     * 需要并存继承的对象
     */
    fun isCoexistOfInheritClass(): Boolean

    /**
     * 获取委托
     */
    fun getEntrust(): T

    /**
     * 附加关联宿主
     */
    fun attchEntrust(entrust: T): BaseProxy<*>

    /**
     * 剥离
     */
    fun detachEntrust()

    companion object {
        // BaseProxy returns this range by default.
        const val SAVE_IN_ACTIVITY = 1 //在Activity中保存
        const val SAVE_ANY_WAY = 0 //随便保存
    }
}
