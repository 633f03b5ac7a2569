/*
 * Pairs an integer action with a payload of type T through chained setters. data returns the
 * stored payload through an unchecked cast, so before setData it returns the initial null.
 */
package net.kd.libraryad.bean

class AdEvent<T> : AdEventImpl<T> {
    private var mAction = 0
    private var mData: T? = null
    override fun setAction(action: Int): AdEvent<T> {
        mAction = action
        return this
    }

    override fun setData(data: T): AdEventImpl<T> {
        mData = data
        return this
    }

    override val action: Int
        get() = mAction
    @Suppress("UNCHECKED_CAST")
    override val data: T
        get() = mData as T
}
