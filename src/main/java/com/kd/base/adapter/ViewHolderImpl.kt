package com.kd.base.adapter

import android.view.View
import java.lang.reflect.InvocationTargetException

interface ViewHolderImpl {
    fun <P: View> f(targetId: Int,clazz: Class<P>): P?
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun <P : View,V :ViewHolder<P>> `$`(targetId: Int, clazz: Class<V>):V
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun <P:View, V : ViewHolder<P>> `$`(parentId: Int, targetId: Int, clazz: Class<V>): V

    fun <P:View> `$`(targetId: Int):ViewHolder<P>
    fun <P:View> `$`(parentId: Int, targetId: Int):ViewHolder<P>
}
