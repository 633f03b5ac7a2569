package com.kd.base.adapter

import android.util.ArrayMap
import android.view.View
import java.lang.reflect.InvocationTargetException

/**
 * 功能描述: 负责获取ViewHolder
 */
open class BaseViewHolder(itemView: View?):BaseRecyclerAdapter.BaseHolder(itemView!!) {

    private val holders = ArrayMap<String,ViewHolder<View>>()


    fun <P: View> f(targetId:Int): P? {
        return  f(itemView,targetId)
    }

    fun <P : View> f(parentId: Int, targetId: Int): P? {
      return  f(itemView.findViewById(parentId),targetId)
    }

    // 缓存键: 父视图id + 目标id
    fun <P:View> f(parent:View?,targetId: Int): P? {
        val key = "${parent?.id}:$targetId"
        val value  = if(holders[key]== null)  ViewHolder(parent?.findViewById<View>(targetId) ?: return null).apply { holders[key] = this }  else holders[key]
        return value?.itemView as P?
    }

  @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
  fun <P:View,V:ViewHolder<P>>  `$`(targetId: Int, clazz: Class<V>):V{
     return `$`(itemView,targetId,clazz)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun <P:View,V:ViewHolder<P>>  `$`(parentId:Int,targetId: Int, clazz: Class<V>): V = `$`(itemView.findViewById(parentId),targetId,clazz)

    // 通过反射以View为参数创建指定类型的ViewHolder
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun <P:View,V:ViewHolder<P>> `$`(parent: View?, targetId: Int, clazz: Class<V>): V {
        val key = "${parent?.id}:$targetId"
        return if(!clazz.isInstance(holders[key])) {
            val  viewHolder = clazz.getDeclaredConstructor(View::class.java).newInstance(parent?.findViewById<View>(targetId)).apply {  holders[key] = this as ViewHolder<View>  }
            viewHolder as V
        }
        else holders[key] as V
    }

    fun <P:View> `$`(targetId: Int):ViewHolder<P>{
        return  `$`(itemView,targetId)
    }

    fun <P:View> `$`(parentId: Int, targetId: Int): ViewHolder<P> {
        return `$`(itemView.findViewById(parentId),targetId)
    }

    fun <P:View> `$`(parent: View?, targetId: Int): ViewHolder<P> {
        val key = "${parent?.id}:$targetId"
        return if(holders[key] == null) ViewHolder<P>(parent?.findViewById(targetId)).apply { holders[key] = this as ViewHolder<View> }
        else { holders[key] as ViewHolder<P> }
    }

}
