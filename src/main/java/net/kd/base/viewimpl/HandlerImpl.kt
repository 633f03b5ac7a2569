package net.kd.base.viewimpl

import android.os.Handler
import android.os.Message

/**
 * 功用：Handler接口
 */
interface HandlerImpl {

    /**
     * 是否已初始化Handler
     */
    fun isHadInitHandler(): Boolean

    /**
     * 得到Handler实例
     */
    fun getHandler(): Handler?

    /**
     * 处理Handler消息
     */
    fun onHandler(msg: Message?) {}
}
