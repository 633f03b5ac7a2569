/*
 * Supplies a map that links arrays of classes to single classes.
 */
package net.kd.baseproxy

/**
 * @Use : LifecycleCustomImpl 对应拉起实现类的map
 */
interface LifecycleCustomMapImpl {

    fun getLifecycleCustomMap(): Map<Array<Class<*>>, Class<*>>
}
