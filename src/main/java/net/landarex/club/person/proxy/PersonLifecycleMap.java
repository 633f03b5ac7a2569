/*
 * Supplies the person module's custom lifecycle mappings from target classes to the proxy class
 * used for them.
 */
package net.landarex.club.person.proxy;

import com.kd.baseproxy.LifecycleCustomMapImpl;

import java.util.HashMap;
import java.util.Map;

import net.landarex.club.person.activity.AtMeActivity;
import net.landarex.club.person.fragment.FollowFragment;

/**
 * 针对自定义的类：key由其定义的 LifecycleCustomImpl 接口为名；value填写的类名。类似扩展，某个类你可能想做一些处理，就定义 LifecycleCustomImpl
 * 即可。
 */
public class PersonLifecycleMap implements LifecycleCustomMapImpl {

    @Override
    public Map<Class<?>[], Class<?>> getLifecycleCustomMap() {
        // Array keys compare by identity, so each put adds its own entry; capacity 4 holds all
        // three.
        Map<Class<?>[], Class<?>> map = new HashMap<>(4);
        map.put(new Class<?>[]{AtMeActivity.class}, PersonLifecycleActivityProxy.class);
        map.put(new Class<?>[]{FollowFragment.class}, PersonLifecycleFragmentProxy.class);
        // Classes implementing the marker interface get the same activity proxy as AtMeActivity.
        map.put(new Class<?>[]{PersonLifecycleActivityCustomImpl.class}, PersonLifecycleActivityProxy.class);
        return map;
    }

}
