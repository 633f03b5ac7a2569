/*
 * Supplies BaseProxy's custom maps: the proxy-implementation map binds AopProxyImpl to itself, and
 * the lifecycle map is returned as null rather than an empty map.
 */
package net.kd.libraryaop.proxy;

import java.util.HashMap;
import java.util.Map;

import net.kd.baseproxy.LifecycleCustomMapImpl;
import net.kd.baseproxy.ProxyImplCustomMapImpl;

public class AopProxyMap implements LifecycleCustomMapImpl, ProxyImplCustomMapImpl {

    @Override
    public Map<Class<?>, Class<?>> getProxyImplCustomMap() {
        Map map = new HashMap(12);
        map.put(AopProxyImpl.class, AopProxyImpl.class);
        return map;
    }

    @Override
    public Map<Class<?>[], Class<?>> getLifecycleCustomMap() {
        return null;
    }
}
