package com.kd.baseproxy

interface BaseEntrustDataImpl {
    /**
     * 获取代理
     */
    fun <P> `$`(clazz: Class<P>): P?

    /**
     * 初始化直接的代理对象
     */
    fun getProxys(): HashMap<Class<*>, Any>
}
