package com.kd.baseproxy

//用于默认的
interface LifecycleDefaultMapImpl {
    /** 默认的映射
     */
    fun getLifecycleDefaultMap(): Map<Class<*>?, Class<*>?>?
}
