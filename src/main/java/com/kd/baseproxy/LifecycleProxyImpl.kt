/*
 * Declares the create, attach-other and destroy callbacks shared by every lifecycle proxy.
 */
package com.kd.baseproxy

import android.os.Bundle

/**
 * 生命周期代理类
 */
interface LifecycleProxyImpl {
    fun onCreate(savedInstanceState: Bundle?)
    fun onAttachOther(any: Any)
    fun onDestroy()
}
