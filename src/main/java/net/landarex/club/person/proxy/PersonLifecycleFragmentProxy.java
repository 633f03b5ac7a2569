/*
 * Adds nothing to its parent; PersonLifecycleMap registers it for FollowFragment.
 */
package net.landarex.club.person.proxy;

import net.landarex.club.common.proxy.lifecycle.LifecycleFragmentProxy;

public class PersonLifecycleFragmentProxy extends LifecycleFragmentProxy {

}
