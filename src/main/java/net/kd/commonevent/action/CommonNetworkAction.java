/*
 * Declares the network notify action for an expired token, built by the shared action factory.
 */
package net.kd.commonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface CommonNetworkAction {
  interface Notify {
	//token过期
	String Token_Error= EventActionFactory.createNotify(CommonTipAction.class, "Token_Error");
  }
}
