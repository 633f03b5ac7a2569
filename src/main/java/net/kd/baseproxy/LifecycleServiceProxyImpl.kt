package net.kd.baseproxy

/**
 * @Use : Service类代理接口
 */
interface LifecycleServiceProxyImpl : LifecycleProxyImpl {

}
