/*
 * Keeps three static registries that the lifecycle-proxy lookup reads: default proxy classes keyed
 * by exact entrust class, custom proxy classes keyed by arrays of classes, and a set of registered
 * interfaces. The combine methods rebuild the default and custom maps from the objects they are
 * given, and any of those objects that also implements ProxyImplCustomMapImpl adds its entries to
 * the interface registry. find and findDefault then resolve a proxy class for an entrust, and
 * filterClassImpl tells whether a class directly declares a registered interface.
 */
package net.kd.baseproxy

import net.kd.baselog.LogUtils

object ProxyData {
    /**
     * Lookups use the exact class as the key, so a subclass of a registered entrust gets null.
     */
    private val Life_Default_Map = HashMap<Class <*> ,Class <*>>(12)
    /**
     * Array keys hash by identity, so this map is only ever searched by iterating over its keys.
     */
    private val Life_Custom_Map = HashMap<Array<Class<*>>,Class <*>>()
    private val Interface_Map = HashMap<Class<*>,Class <*>>()

    /**
     * These six entries let filterClassImpl recognise the built-in lifecycle interfaces before any
     * custom map is merged.
     */
    init {
        Interface_Map[LifecycleApplicationProxyImpl::class.java] = LifecycleApplicationProxyImpl::class.java
        Interface_Map[LifecycleServiceProxyImpl::class.java] = LifecycleServiceProxyImpl::class.java
        Interface_Map[LifecycleActivityProxyImlp::class.java]= LifecycleActivityProxyImlp::class.java
        Interface_Map[LifecycleFragmentProxyImpl::class.java]=LifecycleFragmentProxyImpl::class.java
        Interface_Map[LifecycleDialogProxyImpl::class.java]=LifecycleDialogProxyImpl::class.java
        Interface_Map[LifecyclePresenterProxyImpl::class.java]=LifecyclePresenterProxyImpl::class.java
    }

    @JvmStatic
    fun combineLifecycleDefaultMaps(vararg maps: LifecycleDefaultMapImpl?){
        // Each call replaces all earlier defaults, and a later map in the arguments overrides an
        // earlier one for the same key.
        Life_Default_Map.clear()
        maps.forEach {
            it?.let {
                it.getLifecycleDefaultMap()?.let {
                    Life_Default_Map.putAll(it)
                }
                if(it is ProxyImplCustomMapImpl){
                    combineProxyImplCustomMaps(it)
                }
            }
        }
    }

    @JvmStatic
    fun combineLifecycleCustomMaps(vararg maps: LifecycleCustomMapImpl?){
        Life_Custom_Map.clear()
        maps.forEach {
            it?.let{
                it.getLifecycleCustomMap()?.let {
                    Life_Custom_Map.putAll(it)
                }
                if(it is ProxyImplCustomMapImpl){
                    combineProxyImplCustomMaps(it)
                }
            }
        }
    }

    /**
     * Interface_Map is never cleared, so entries build up across calls and are never dropped.
     */
    fun combineProxyImplCustomMaps(vararg maps: ProxyImplCustomMapImpl?){
        maps.forEach {
            it?.
            let {
                it.getProxyImplCustomMap()?.let {
                    Interface_Map.putAll(it)
                }
            }
        }
    }


    /**
     * 找寻 实现了 LifecrleProxy 方法 的 Class
     *
     * @param entrust           findCustomLifeCyleClass or default field
     * @param defaultClazz      default class
     */
    @JvmStatic
    fun find(entrust: Any, defaultClazz: Class<*>): Class<*> {
        val c = findCustomLifeCyleClass(entrust)
        return c ?: defaultClazz
    }


    @JvmStatic
    fun findDefault(entrust: Class<*>): Class<*>? {
        LogUtils.d(this,"Life_Default_Map=${Life_Default_Map}_entrust=${entrust}")
        return Life_Default_Map[entrust]
    }


    /**
     * 判断是否存在 Interface_Map 中登记的继承接口 有代码复用 其作用和继承抽象类类似 存在就返回该接口 不存在就返回 null
     */
    fun filterClassImpl(current: Class<*>?): Class<*>?{
        // current must not be null; only interfaces that current declares itself are checked, not
        // those it inherits, and the first one in declaration order wins.
        val interfaces = current!!.interfaces
        for ( currents in interfaces){
            if(Interface_Map.containsKey(currents))return currents
        }
        return null
    }


    private fun findCustomLifeCyleClass(entrust: Any): Class<*>? {
        // HashMap order is unspecified, so when the entrust matches several key arrays, which
        // proxy class is returned is not fixed.
        for (classes in Life_Custom_Map.keys) {
            for (clazz in classes) {
                if (!notCustomLifecycle(clazz!!, entrust))
                    return Life_Custom_Map[classes]
            }
        }
        return null
    }

    /**
     * 在自定义LifecycleProxy中  需要对implements 实现的进行对应查找
     *
     */
    private fun notCustomLifecycle(
        clazz: Class<*>,
        entrust: Any
    ): Boolean {
        // Returns false, meaning a match, when clazz is the entrust's exact class, or when the
        // entrust directly implements clazz and clazz directly extends LifecycleCustomImpl.
        return clazz != entrust.javaClass && !(isImplement(
            clazz,
            entrust
        ) && isImplementLifecycleCustomImpl(clazz))
    }

    /**
     * 是否实现了 implements  而不是 extend
     *
     */
    private fun isImplement(
        clazz: Class<*>,
        entrust: Any
    ): Boolean {
        // The marker interface itself is excluded, so it alone cannot match an entrust.
        if (clazz == LifecycleCustomImpl::class.java) return false
        val cls = entrust.javaClass.interfaces
        for (c in cls) {
            if (clazz == c) return true
        }
        return false
    }


    /**
     * 并且 是该 标志接口实现类 是 LifecycleProxy 的定制类（并非标志接口 某些情况复用代码 会有歧义）
     */
    private fun isImplementLifecycleCustomImpl(clazz: Class<*>): Boolean {
        val cls = clazz.interfaces
        for (c in cls) {
            if (LifecycleCustomImpl::class.java == c) return true
        }
        return false
    }


}
