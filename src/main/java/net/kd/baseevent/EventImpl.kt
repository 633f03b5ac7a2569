/*
 * Contract for an event that carries an action string, a payload, a sender, a send time and a
 * sticky flag. The setters return EventImpl so they chain. The isIt family and isType test the
 * action, and isSender tests the sender.
 */
package net.kd.baseevent

/**
 * @Use : 事件的接口要求
 */
interface EventImpl {

    fun setData(data: Any?) : EventImpl

    fun setSender(sender: Any?) : EventImpl

    fun setSendTime(sendTime : Long) : EventImpl

    fun getData(): Any?

    fun getSender(): Any?

    fun getSendTime(): Long

    fun getAction(): String?

    fun setSticky(isSticky : Boolean) : EventImpl

    fun isSticky() : Boolean

    fun setAction(action: String?) : EventImpl

    fun isIt(action: String?): Boolean

    fun isSender(sender: Any?) : Boolean

    /**
     * Combines the action test and the sender test in one call.
     */
    fun isIt(action: String?, sender: Any?): Boolean

    fun isItAll(vararg actions: String?): Boolean

    fun isItOr(vararg actions: String?): Boolean

    fun isType(type: String?): Boolean

}
