/*
 * Holds a nullable lifecycle proxy of type T that can be read and replaced.
 */
package net.kd.baseproxy

/**
 * @Use : 定义组件Life接口
 */
interface BaseLifeDataImpl<T :LifecycleProxyImpl>{

    fun getLifeProxy() : T?

    fun setLifeProxy(t : T?)
}
