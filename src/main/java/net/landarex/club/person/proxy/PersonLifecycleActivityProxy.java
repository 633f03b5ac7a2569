/*
 * Adds nothing to its parent; registered for AtMeActivity and PersonLifecycleActivityCustomImpl.
 */
package net.landarex.club.person.proxy;

import net.landarex.club.common.proxy.lifecycle.LifecycleActivityProxy;

public class PersonLifecycleActivityProxy extends LifecycleActivityProxy {

}
