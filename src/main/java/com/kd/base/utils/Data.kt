package com.kd.base.utils

import android.app.Activity
import android.app.Dialog
import android.widget.BaseAdapter

import androidx.fragment.app.Fragment

import com.kd.base.dialog.BaseDialog
import com.kd.base.viewimpl.BaseDataImpl
import com.kd.baseproxy.BaseActivityDataImpl

/**
 * Desc 描述:
 * @see BaseDataImpl
 */
 object Data {

    @JvmStatic
    fun remove(dataImpl: BaseDataImpl?,
               target: Class<*>) {
        remove(dataImpl, target.name)
    }

    @JvmStatic
    fun remove(dataImpl: BaseDataImpl?,
               key: String?) {
        val data = dataImpl?.data ?: return
        data.remove(key)
    }

    @JvmStatic
    fun clear(dataImpl: BaseDataImpl?) {
        val data = dataImpl?.data ?: return
        data.clear()
    }

    /**
     * 从 impl 的缓存中按 key(默认类名)取实例,没有则创建并存入缓存
     */
    @JvmStatic
    fun <A : Any> `$`(impl: Any?,
                      target: Class<A>,
                      vararg args: String): A? {
        if (impl !is BaseDataImpl) return target.newInstance()
        val data = impl.data
        if (data == null) return null
        val name = getVarargFirst(*args) ?: target.name

        val any = data[name] as A?
        if (any != null) return any
        val a: A? = if (BaseAdapter::class.java.isAssignableFrom(target)) {
            newWith(target, impl)
        } else if (BaseDialog::class.java.isAssignableFrom(target)) {
            if (impl is Activity) {
                newWith(target, impl)
            } else if (impl is BaseActivityDataImpl) {
                newWith(target, impl.getActivityOfEntrust())
            } else if (impl is Fragment) {
                newWith(target, impl.getActivity())
            } else if (impl is Dialog) {
                newWith(target, impl.ownerActivity ?: impl.context)
            } else null
        } else target.newInstance()
        if (a != null) {
            data.put(name, a)
            return a
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A> newWith(target: Class<A>, arg: Any?): A {
        val c = target.declaredConstructors.firstOrNull {
            it.parameterTypes.size == 1 && (arg == null || it.parameterTypes[0].isInstance(arg))
        } ?: return target.newInstance()
        return c.newInstance(arg) as A
    }

    private fun getVarargFirst(vararg args: String): String? {
        return if (args.size == 0) null else args[0]
    }
}
