package net.kd.baseproxy

/**
 * @Use : 代理实现接口与其登记类的map（ProxyData 的 Interface_Map 用它判断兄弟实现）
 */
interface ProxyImplCustomMapImpl {

    /**
     * Key and value are both the proxy implementation interface.
     */
    fun getProxyImplCustomMap(): Map<Class<*>, Class<*>>?
}
