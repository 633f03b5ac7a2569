package com.kd.baseproxy

/**
 * 一些是用于activity的数据集
 */
interface BaseLifeDataImpl<T : LifecycleProxyImpl> {

    /**
     * 设置生命周期代理接口
     */
    fun setLifeProxy(lifeProxy: T?)

    /**
     * 获取生命周期代理
     */
    fun getLifeProxy(): T?
}
