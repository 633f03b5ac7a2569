/*
 * Marker interface; PersonLifecycleMap maps implementers to PersonLifecycleActivityProxy.
 */
package net.landarex.club.person.proxy;

import com.kd.baseproxy.LifecycleCustomImpl;

public interface PersonLifecycleActivityCustomImpl extends LifecycleCustomImpl {

}
