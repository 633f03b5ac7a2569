/*
 * Declares the callback that receives an ad event of any payload type, possibly null.
 */
package net.kd.libraryad.bean

interface AdEventReceiver {
    fun <T> onEvent(event: AdEventImpl<T>?)
}
