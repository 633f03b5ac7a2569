package net.kd.baseproxy

import java.util.HashMap

/**
 * @Use : 被委托的基础数据接口
 */
interface BaseEntrustDataImpl {

    /**
     * 如果【委托(entrustInterface)】在委托是有继承关系【BaseProxy(BaseProxyImpl)】建议重写本方法
     */
    fun getProxys(): HashMap<Class<*>, Any?>

    fun <P> `$`(clazz : Class<P>): P?
}
