/*
 * Keeps global registries of lifecycle proxy classes and proxy interfaces, which the combine
 * methods fill and find, findDefault and filterClassImpl query. combineLifecycleDefaultMaps and
 * combineLifecycleCustomMaps each replace their whole map. INTERFACE_MAP starts with four built-in
 * lifecycle entries and only grows. find prefers a custom lifecycle class matched against the
 * interfaces that the entrust's class declares directly, and otherwise returns the default class
 * it is given.
 */
package com.kd.baseproxy

import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * Description:代理的映射集合,由Proxy统一管理
 *
 */
object ProxyData {
    /**
     * 默认生命周期集合,key为接口类型,value:默认的代理类型
     */
    private val LIFE_DEFAULT_MAP = HashMap<Class<*>, Class<*>>(12)//生命周期默认集合
    /**
     * 自定义生命周期集合,key为接口即包含元素:自定义接口,默认接口
     */
    private val LIFE_CUSTOM_MAP = HashMap<Array<Class<*>>, Class<*>>()//生命周期自定义集合

    /**
     * 接口集合,例 : 委托Activity的集合为 LifecycleActivityProxyImlp.class:LifecycleActivityProxyImlp.class
     */
    private val INTERFACE_MAP = HashMap<Class<*>, Class<*>>() //需要代理的接口集合

    /**
     * Runs once, when the object is first used; combineProxyImplCustomMaps can overwrite these
     * keys, but nothing removes them.
     */
    init {
        //默认的生命周期代理接口
        INTERFACE_MAP[LifecycleActivityProxyImlp::class.java] = LifecycleActivityProxyImlp::class.java
        INTERFACE_MAP[LifecycleFragmentProxyImpl::class.java] = LifecycleFragmentProxyImpl::class.java
        INTERFACE_MAP[LifecycleDialogProxyImpl::class.java] = LifecycleDialogProxyImpl::class.java
        INTERFACE_MAP[LifecyclePresenterProxyImpl::class.java] = LifecyclePresenterProxyImpl::class.java
    }

    /**
     * 1_原理一:生命周期默认集合
     */
    @JvmStatic
    fun combineLifecycleDefaultMaps(vararg maps: LifecycleDefaultMapImpl?) {
        //先清空所有的关系
        LIFE_DEFAULT_MAP.clear()
        //存储所有的生命周期默认集合
        for (map in maps) {
            if (map == null) continue
            // When several maps share a key, the map given later wins, because putAll overwrites
            // the earlier value.
            map.lifecycleDefaultMap?.let { LIFE_DEFAULT_MAP.putAll(it) }
            if (map is ProxyImplCustomMapImpl) {
                // A map that is also a ProxyImplCustomMapImpl adds its entries to INTERFACE_MAP as
                // well, and that map is not cleared first.
                combineProxyImplCustomMaps(map)
            }
        }
    }

    /**
     * 2_原理二:生命周期自定义集合
     */
    @JvmStatic
    fun combineLifecycleCustomMaps(vararg maps: LifecycleCustomMapImpl?) {
        //先清空所有的关系
        LIFE_CUSTOM_MAP.clear()

        //存储所有的自定义生命周期集合
        for (map in maps) {
            if (map == null) continue
            map.lifecycleCustomMap?.let { LIFE_CUSTOM_MAP.putAll(it) }
            if (map is ProxyImplCustomMapImpl) {
                combineProxyImplCustomMaps(map)
            }
        }
    }

    /**
     * 合并需要代理的接口集合
     */
    fun combineProxyImplCustomMaps(vararg maps: ProxyImplCustomMapImpl?) {
        for (map in maps) {
            if (map == null) continue
            map.proxyImplCustomMap?.let { INTERFACE_MAP.putAll(it) }
        }
    }

    /**
     * 优先返回自定义生命周期
     *
     * @param entrust       委托对象
     * @param defaultClazz 默认进入的代理(无代理的情况)
     */
    @JvmStatic
    fun find(entrust: Any, defaultClazz: Class<*>): Class<*> {
        // A custom lifecycle class always takes priority, and defaultClazz is returned only when
        // no custom key matches.
        val customPClass = findCustomLifeCyleClass(entrust)
        return customPClass ?: defaultClazz
    }

    @JvmStatic
    fun findDefault(entrust: Class<*>?): Class<*>? {
        // A null or unregistered class gives null, because HashMap accepts a null key.
        return LIFE_DEFAULT_MAP[entrust]
    }

    fun filterClassImpl(current: Class<*>?): Class<*>? {
        // Throws if current is null. Only the interfaces the class declares directly are checked,
        // in declaration order, and the first one registered in INTERFACE_MAP is returned.
        for (itface in current!!.interfaces) {
            if (INTERFACE_MAP.containsKey(itface)) return itface
        }
        return null
    }

    private fun findCustomLifeCyleClass(entrust: Any): Class<*>? {
        // Array keys hash by identity, so the lookup below works only because entry is the same
        // key object taken from this map.
        for (entry in LIFE_CUSTOM_MAP.keys) {
            for (i in entry.indices) {
                // A match on any single class in the key array is enough to select that array's
                // mapped class.
                if (notCustomLifecycle(entry[i], entrust)) continue
                return LIFE_CUSTOM_MAP[entry] //如果实现了 当前自定义声明周期,则退出并返回
            }
        }
        return null
    }

    /**
     * @param entrust 是否实现了对应接口
     */
    private fun notCustomLifecycle(cls: Class<*>, entrust: Any): Boolean {
        //如果是当前类本身
        if (cls == entrust.javaClass) return false
        // Otherwise cls must be an interface that the entrust's class lists directly, and cls must
        // itself directly extend LifecycleCustomImpl. For example, interface A :
        // LifecycleCustomImpl on the entrust's own class matches, but the same interface inherited
        // from a superclass does not.
        return !isImplement(cls, entrust) || !isImplementLifecycleCustomImpl(cls)
    }

    /**
     * note:这里有知识点:
     * [.getInterfaces]只会找直接实现的,间接实现的是找不到的
     *
     * @return 根据当前cls,找到其对应实现的接口,是否存在与interfaces中,已过滤 LifecycleCustomImpl的实现
     */
    private fun isImplement(cls: Class<*>, entrust: Any): Boolean {
        // LifecycleCustomImpl itself never counts as a custom lifecycle match.
        if (cls == LifecycleCustomImpl::class.java) return false
        val activityImpls = entrust.javaClass.interfaces
        for (anInterface in activityImpls) {
            if (cls == anInterface) {
                return true
            }
        }
        return false
    }

    /**
     * @param cls 是否实现了 LifecycleCustomImpl
     * @return 是否是具体的自定义接口
     */
    private fun isImplementLifecycleCustomImpl(cls: Class<*>): Boolean {
        val interfaces = cls.interfaces
        for (anInterface in interfaces) {
            if (LifecycleCustomImpl::class.java == anInterface) return true
        }
        return false
    }
}
