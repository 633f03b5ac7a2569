/*
 * Lets an implementer supply a nullable map from class to class.
 */
package net.kd.baseproxy

interface ProxyImplCustomMapImpl {

    //获取所有可兼有的关系
    fun getProxyImplCustomMap(): Map<Class<*>, Class<*>>?
}
