package net.kd.baseproxy

/**
 * @Use: 定义LifecycleProxy和实现接口的关系，或者接口关系的Map
 */
interface LifecycleDefaultMapImpl {

    /**
     * 获取默认的代理映射
     */
    fun getLifecycleDefaultMap(): Map<Class<*>, Class<*>>
}
