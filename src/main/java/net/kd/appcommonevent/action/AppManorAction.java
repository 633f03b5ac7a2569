/*
 * The notify event key for doing a task, built by EventActionFactory from this interface and its
 * name.
 */
package net.kd.appcommonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface AppManorAction {
  interface Notify {
    //做任务
    String Do_Task= EventActionFactory.createNotify(AppManorAction.class, "Do_Task");
  }
}
