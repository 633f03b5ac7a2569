/*
 * Adds Application-level hooks for base-context attachment and memory trimming to the lifecycle
 * proxy.
 */
package net.kd.baseproxy

import android.content.Context

/**
 * @Use : Application类代理接口
 */
interface LifecycleApplicationProxyImpl :LifecycleProxyImpl{

    fun attachBaseContext(base: Context)

    fun onTrimMemory(level: Int)

}
