package com.kd.libraryadbase.bean

interface AdEventImpl<T> {
    fun setAction(action: Int): AdEventImpl<T>
    fun getAction(): Int
    fun setData(data: T): AdEventImpl<T>
    /**
     * Nullable because data may never have been set.
     */
    fun getData(): T?
}
