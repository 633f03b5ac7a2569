/*
 * Registers lifecycle proxy maps once and attaches proxies to objects that support them.
 */
package net.landarex.club.main.proxy;

import com.kd.baseproxy.BaseEntrustDataImpl;
import com.kd.baseproxy.Proxy;
import com.kd.baseproxy.ProxyData;
import com.kd.kdaop.proxy.AopLifecycleMap;
import com.sina.weibo.sdk.share.BaseActivity;

import net.landarex.club.common.proxy.lifecycle.LifecycleMap;
import net.landarex.club.person.proxy.PersonLifecycleMap;

public final class AppProxyData {

    static {
        ProxyData.combineLifecycleDefaultMaps(new LifecycleMap());
        ProxyData.combineLifecycleCustomMaps(new AopLifecycleMap(), new PersonLifecycleMap());
    }

    public static void injectLifecyleProxy(Object obj) {
        // Other objects are ignored; BaseActivity's default mapping is passed along to the lookup.
        if (obj instanceof BaseEntrustDataImpl) {
            Proxy.$(obj, ProxyData.find(obj, ProxyData.findDefault(BaseActivity.class)));
        }
    }

}
