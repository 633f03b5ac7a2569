/*
 * Base contract shared by every lifecycle proxy: creation, handler messages, events, destruction
 * and attaching another object.
 */
package net.kd.baseproxy

import android.os.Bundle
import android.os.Message

/**
 * @Use : 生命周期代理的基础接口
 */
interface LifecycleProxyImpl {

    fun onAttachOther(other: Any?)

    /**
     * Activity 对应生命周期
     */
    fun onCreate(savedInstanceState: Bundle?)
    fun onHandler(message: Message?)
    fun onEvent(event: Any?)
    fun onDestroy()

}
