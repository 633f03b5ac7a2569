/*
 * Callback contract for objects that accept events with any payload type.
 */
package com.kd.libraryadbase.bean

interface AdEventReceiver {
    fun <T> onEvent(event: AdEventImpl<T>)

}
