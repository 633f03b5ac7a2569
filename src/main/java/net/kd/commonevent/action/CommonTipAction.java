/*
 * Declares the confirm and cancel notify action strings, each built by the factory from this
 * interface and a name.
 */
package net.kd.commonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface CommonTipAction {
  interface Notify {
    String Confirm= EventActionFactory.createNotify(CommonTipAction.class, "Confirm");
    String Cancel= EventActionFactory.createNotify(CommonTipAction.class, "Cancel");
  }
}
