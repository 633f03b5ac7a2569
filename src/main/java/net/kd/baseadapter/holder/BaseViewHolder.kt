package net.kd.baseadapter.holder

import android.util.ArrayMap
import android.view.View

/**
 * BaseViewHolder
 * Caches child views and their ViewHolders, keyed by parent id followed by target id
 */
open class BaseViewHolder(itemView: View?) : com.chad.library.adapter.base.viewholder.BaseViewHolder(itemView!!) {

    private val holders: MutableMap<String, ViewHolder<View>> = ArrayMap()

    fun <P : View> f(targetId: Int): P? {
        return f<P>(this.itemView, targetId)
    }

    fun <P : View> f(parentId: Int, targetId: Int): P? {
        return f<P>(this.itemView.findViewById<View>(parentId), targetId)
    }

    open fun <P : View> f(parent: View?, targetId: Int): P? {
        val key = StringBuilder().append(parent?.id.toString()).append(':').append(targetId.toString()).toString()
        return if (holders[key] == null) {
            holders[key] = ViewHolder(parent?.findViewById<View>(targetId) ?: return null)
            holders[key]?.itemView
        } else {
            holders[key]?.itemView
        } as? P
    }

    fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V {
        return `$`<P, V>(this.itemView, targetId, clazz)
    }

    fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V {
        return `$`<P, V>(this.itemView.findViewById<View>(parentId), targetId, clazz)
    }

    fun <P : View, V : ViewHolder<P>> `$`(parent: View?, targetId: Int, clazz: Class<V>): V {
        val key = StringBuilder().append(parent?.id.toString()).append(':').append(targetId.toString()).toString()
        return if (!clazz.isInstance(holders[key])) {
            // first access: build the holder through its (View) constructor and cache it
            val holder = clazz.getDeclaredConstructor(View::class.java).newInstance(parent?.findViewById<View>(targetId))
            holders[key] = holder as ViewHolder<View>
            holder
        } else {
            holders[key]
        } as V
    }

    open fun <P : View> `$`(targetId: Int): ViewHolder<P> {
        return `$`<P>(this.itemView, targetId)
    }

    open fun <P : View> `$`(parentId: Int, targetId: Int): ViewHolder<P> {
        return `$`<P>(this.itemView.findViewById<View>(parentId), targetId)
    }

    open fun <P : View> `$`(parent: View?, targetId: Int): ViewHolder<P> {
        val key = StringBuilder().append(parent?.id.toString()).append(':').append(targetId.toString()).toString()
        return if (holders[key] == null) {
            ViewHolder((parent?.findViewById<P>(targetId) as P)).apply { holders[key] = this as ViewHolder<View> }
        } else {
            holders[key]
        } as ViewHolder<P>
    }
}
