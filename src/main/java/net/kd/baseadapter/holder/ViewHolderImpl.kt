package net.kd.baseadapter.holder

import android.view.View

/**
 * ViewHolderImpl
 * Helper interface for looking up child views and their ViewHolders
 */
interface ViewHolderImpl<V : ViewHolder<View>> {

    /**
     * Get the Holder of a child view
     */
    fun <P : View> `$`(targetId: Int): V?

    /**
     * 获取布局中的子布局的Holder
     * Get the Holder of a child view in the parent view
     */
    fun <P : View> `$`(parentId: Int, targetId: Int): V?

    /**
     * Get a ViewHolder of the given class for a child view in the parent view
     */
    fun <P : View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V?

    /**
     * Get a ViewHolder of the given class for a child view
     */
    fun <P : View, V : ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>): V?

    /**
     * 获取子View
     * Get the child view
     */
    fun <P : View> f(targetId: Int, clazz: Class<P>): P?
}
