/*
 * Exposes a map from class arrays to classes; array keys match by identity only.
 */
package com.kd.baseproxy

//用于自定义的
interface LifecycleCustomMapImpl {
    val lifecycleCustomMap: Map<Array<Class<*>>, Class<*>>
}
