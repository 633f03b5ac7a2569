/*
 * Mutable event bean whose setters return itself for chaining. Actions are matched by exact
 * equality in isIt and by substring in isType. setSender keeps text built from the sender's class
 * name and hash code, not the object itself, and isSender matches against that text. The send time
 * defaults to the moment of construction unless it is overwritten.
 */
package net.kd.baseevent.bean

import net.kd.baseevent.EventImpl

/**
 * @Use : 事件的Bean
 */
class Event : EventImpl {

    var mAction: String? = null
    var mData: Any? = null
    var mSender: Any? = null
    var sticky: Boolean = false
    /**
     * Stamped when the event is constructed; setSendTime replaces it.
     */
    var mSendTime: Long = System.currentTimeMillis()

    override fun setAction(action: String?) : EventImpl {
        mAction = action
        return this
    }

    override fun setData(data: Any?): EventImpl {
        mData = data
        return this
    }

    override fun setSender(sender: Any?): EventImpl {
        // Stores a string such as "com.x.Foo:12345", not a reference to the sender, so getSender
        // returns this text.
        mSender = if (sender == null) (null)
        else sender::class.java.name + ":" + sender.hashCode()
        return this
    }

    override fun setSendTime(sendTime: Long): EventImpl {
        mSendTime = sendTime
        return this
    }

    override fun getAction(): String? {
        return mAction
    }

    override fun getData(): Any? {
        return mData
    }

    override fun getSender(): Any? {
        return mSender
    }

    override fun getSendTime(): Long {
        return mSendTime
    }

    override fun setSticky(isSticky: Boolean) : EventImpl {
        sticky = isSticky
        return this
    }

    override fun isSticky(): Boolean {
        return sticky
    }

    override fun isIt(action: String?) : Boolean {
        // A null action never matches, even when mAction is also null.
        return action != null && action == mAction
    }

    override fun isSender(sender: Any?): Boolean {
        // True when the hash code of the given sender, as decimal text, appears inside the stored
        // sender string.
        return sender != null
                && mSender != null
                && (mSender as String).contains(sender.hashCode().toString())
    }

    override fun isIt(action: String?, sender: Any?): Boolean {
        return isIt(action) && isSender(sender)
    }

    override fun isItAll(vararg actions: String?): Boolean {
        // A null or empty array yields false.
        if (actions.isNullOrEmpty()) return false
        var isIt = false
        for (action: String? in actions) {
            isIt = isIt(action)
        }
        return isIt
    }

    override fun isItOr(vararg actions: String?): Boolean {
        if (actions.isNullOrEmpty()) return false
        var isIt = false
        for (action: String? in actions) {
            // Stops at the first action that matches; null entries never match.
            isIt = isIt(action)
            if (isIt) break
        }
        return isIt
    }

    override fun isType(type: String?): Boolean {
        // Substring test: with action "user_login", the type "user" returns true.
        return type != null && mAction != null && mAction!!.contains(type)
    }

    override fun toString(): String {
        return ("mAction=" + mAction
                + "-mData=" + mData
                + "-mSender=" + mSender
                + "-sticky=" + sticky
                + "-mSendTime=" + mSendTime)
    }

}
