/*
 * Contract for an event carrying an integer action and an optional typed payload.
 */
package net.kd.libraryad.bean

interface AdEventImpl<T> {
    fun setAction(action: Int): AdEventImpl<T>
    val action: Int
    fun setData(data: T): AdEventImpl<T>
    val data: T?
}
