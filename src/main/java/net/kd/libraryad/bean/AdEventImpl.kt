package net.kd.libraryad.bean

/**
 * 广告广播事件: an action code and optional data, sent to every AdEventReceiver.
 */
interface AdEventImpl<T> {
    fun setAction(action: Int): AdEventImpl<T>
    val action: Int
    fun setData(data: T): AdEventImpl<T>
    val data: T
}
