/*
 * Mutable event holding an integer action, starting at zero, and an optional payload; both setters
 * return this same instance so calls can be chained.
 */
package com.kd.libraryadbase.bean

class AdEvent<T> : AdEventImpl<T> {
   private var mAction = 0
  private var mData : T ?= null

    override fun setAction(action: Int): AdEvent<T> {
        mAction = action
        return this
    }

    /**
     * Returns the interface type, so a chain continuing after setData sees only AdEventImpl
     * members.
     */
    override fun setData(data: T): AdEventImpl<T> {
        mData = data
        return this
    }

    override fun getAction(): Int {
        return mAction
    }

    override fun getData(): T? {
        return mData
    }
}
