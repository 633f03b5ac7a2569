package net.kd.appcommonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface AppManorAction {
  interface Notify {
    // A manor task (follow, read ...) was done
    String Do_Task= EventActionFactory.createNotify(AppManorAction.class, "Do_Task");
  }
}
