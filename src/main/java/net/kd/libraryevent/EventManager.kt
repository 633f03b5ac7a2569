/*
 * Wraps the default EventBus to post Event objects that carry an action string, optional data and,
 * in debug mode, the caller's stack frame, and to register subscribers, unregister them and remove
 * sticky events. The debug flag is shared by send and sendSticky. Every method except isRegistered
 * returns the singleton, so calls can be chained, for example
 * EventManager.debug(true).send("refresh").
 */
package net.kd.libraryevent

import android.text.TextUtils
import net.kd.baseevent.EventImpl
import net.kd.baseevent.bean.Event
import net.kd.baselog.LogUtils
import org.greenrobot.eventbus.EventBus

object EventManager {

    private var isDebug = false

    @JvmStatic
    fun debug(debug: Boolean): EventManager {
        // The flag is read on each send, so changing it affects only events posted afterwards.
        isDebug = debug
        return this
    }

    @JvmStatic
    @JvmOverloads
    fun send(action: String?, data: Any? = null): EventManager {
        // In debug mode the caller's stack frame is attached as the sender
        val sender = (if (isDebug) Throwable().stackTrace[1] else null)

        // Logging runs before the empty-action check, so rejected calls still leave a log line.
        LogUtils.d(
            this,
            "send_sender=${sender}_action=${action}_data=${data}_sendTime=${System.currentTimeMillis()}"
        )
        // TextUtils.isEmpty treats both null and "" as empty, and such calls return without
        // posting anything.
        if (TextUtils.isEmpty(action)) {
            return this
        }
        EventBus.getDefault().post(
            Event().setAction(action)
                .setData(data).setSender(sender)
        )
        return this
    }

    @JvmStatic
    @JvmOverloads
    fun sendSticky(action: String?, data: Any? = null): EventManager {
        val sender = (if (isDebug) Throwable().stackTrace[1] else null)
        LogUtils.d(
            this,
            "sendSticky_sender=${sender}_action=${action}_data=${data}_sendTime=${System.currentTimeMillis()}"
        )
        if (TextUtils.isEmpty(action)) {
            return this
        }
        // EventBus keeps one sticky event per event class, and every post here is an Event, so
        // each sticky post replaces the previous one whatever its action.
        EventBus.getDefault().postSticky(
            Event().setAction(action)
                .setData(data).setSender(sender).setSticky(true)
        )
        return this
    }

    @JvmStatic
    fun register(subscriber: Any): EventManager {
        EventBus.getDefault().register(subscriber)
        return this
    }

    @JvmStatic
    fun unregister(subscriber: Any): EventManager {
        EventBus.getDefault().unregister(subscriber)
        return this
    }

    @JvmStatic
    fun isRegistered(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    @JvmStatic
    fun removeStricky(event: EventImpl): EventManager {
        // EventBus removes the stored sticky event only if it equals the given object.
        EventBus.getDefault().removeStickyEvent(event)
        return this
    }

    @JvmStatic
    fun removeAllStricky(): EventManager {
        EventBus.getDefault().removeAllStickyEvents()
        return this
    }

}
