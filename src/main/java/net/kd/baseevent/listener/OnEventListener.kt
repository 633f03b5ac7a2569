/*
 * Receives events. onEvent has an empty default body, so overriding it is optional.
 */
package net.kd.baseevent.listener

import net.kd.baseevent.EventImpl

/**
 * @Use : 事件监听接口
 */
interface OnEventListener {

    fun onEvent(event: EventImpl){}

}
