package net.kd.base.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import net.kd.base.dialog.BaseDialog
import net.kd.baseadapter.adapter.BaseAdapter
import net.kd.baseadapter.listener.BaseAdapterDataImpl
import net.kd.baseadapter.listener.OnAdapterListener
import net.kd.basebinddata.listener.BaseDataImpl
import net.kd.baseproxy.BaseActivityDataImpl

object Data {

    /**
     * 移除
     */
    @JvmStatic
    fun remove(
        dataImpl: BaseDataImpl?
        , target: Class<*>
    ) {
        remove(dataImpl, target.name)
    }

    /**
     * 移除
     */
    @JvmStatic
    fun remove(
        dataImpl: BaseDataImpl?
        , key: String?
    ) {
        dataImpl?.getData()?.remove(key)
    }

    /**
     * 清除
     */
    @JvmStatic
    fun clear(dataImpl: BaseDataImpl?) {
        dataImpl?.getData()?.clear()
    }

    /**
     * 是否有缓存
     */
    @JvmStatic
    fun <A> contain(
        impl: Any?
        , target: Class<A>
        , vararg args: String
    ): Boolean {
        if (impl == null) {
            return false
        }

        if (impl is BaseDataImpl) {
            if (impl.getData() == null) {
                return false
            }

            return impl.getData()?.containsKey(getVarargFirst(*args) ?: target.name) ?: false
        } else {
            return false
        }
    }

    /**
     * 缓存
     */
    @JvmStatic
    fun <A> save(
        impl: Any?
        , target: Class<A>
        , value: Any
        , vararg args: String
    ): Boolean {
        if (impl == null) {
            return false
        }

        if (impl is BaseDataImpl) {
            if (impl.getData() == null) {
                return false
            }

            impl.getData()?.put(getVarargFirst(*args) ?: target.name, value)
            return true
        } else {
            return false
        }
    }

    /**
     * 获取
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <A> `$`(
        impl: Any?
        , target: Class<A>
        , vararg args: String?
    ): A {
        if (impl is BaseDataImpl) {
            if (impl.getData() == null) {
                return target.newInstance()
            }

            val key = getVarargFirst(*args) ?: target.name
            var tmpView = impl.getData()!![key]
            if (tmpView == null) {
                tmpView = if (isBaseDialog(target)) {
                    when (impl) {
                        is Activity -> {
                            target.getDeclaredConstructor(Context::class.java).newInstance(impl)
                        }

                        is BaseActivityDataImpl -> {
                            target.getDeclaredConstructor(Context::class.java)
                                .newInstance(impl.getActivityOfEntrust())
                        }

                        is Fragment -> {
                            target.getDeclaredConstructor(Context::class.java)
                                .newInstance(impl.activity)
                        }

                        is Dialog -> {
                            target.getDeclaredConstructor(Context::class.java)
                                .newInstance(impl.ownerActivity ?: impl.context)
                        }

                        else -> {
                            return target.newInstance()
                        }
                    }
                } else {
                    target.newInstance()
                }

                if (tmpView is BaseAdapter<*, *>) {
                    when (impl) {
                        is Activity -> {
                            tmpView.setContext(impl)
                        }

                        is BaseActivityDataImpl -> {
                            tmpView.setContext(impl.getActivityOfEntrust() as Context?)
                        }

                        is Fragment -> {
                            tmpView.setContext(impl.activity)
                        }

                        is Dialog -> {
                            tmpView.setContext(impl.ownerActivity ?: impl.context)
                        }
                    }
                }

                if (tmpView is BaseAdapterDataImpl) {
                    if (impl is OnAdapterListener) {
                        tmpView.setAdapterListener(impl)
                    }
                }

                impl.getData()!![key] = tmpView
            }

            return tmpView as A
        }

        return target.newInstance()
    }

    private fun <A> isBaseDialog(target: Class<A>): Boolean {
        if (target.superclass == BaseDialog::class.java) {
            return true
        }

        if (target.superclass != null &&
            target.superclass.superclass == BaseDialog::class.java
        ) {
            return true
        }

        if (target.superclass != null &&
            target.superclass.superclass != null &&
            target.superclass.superclass.superclass == BaseDialog::class.java
        ) {
            return true
        }

        return false
    }

    private fun <A> isBaseAdapter(target: Class<A>): Boolean {
        if (target.superclass == BaseAdapter::class.java) {
            return true
        }

        if (target.superclass != null &&
            target.superclass.superclass == BaseAdapter::class.java
        ) {
            return true
        }

        if (target.superclass != null &&
            target.superclass.superclass != null &&
            target.superclass.superclass.superclass == BaseAdapter::class.java
        ) {
            return true
        }

        return false
    }

    private fun getVarargFirst(vararg args: String?): String? {
        return if (args.isNotEmpty()) args[0] else null
    }
}
