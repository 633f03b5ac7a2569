/*
 * Notify event keys for account events such as login, logout and verify status updates. Each comes
 * from EventActionFactory.createNotify with this interface's class and the constant's own name.
 */
package net.kd.appcommonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface AppPersonAction {
  interface Notify {
    //登录
    String Login= EventActionFactory.createNotify(AppPersonAction.class, "Login");
    //退出登录
    String Un_Login= EventActionFactory.createNotify(AppPersonAction.class, "Un_Login");
    String Hide_Article= EventActionFactory.createNotify(AppPersonAction.class, "Hide_Article");
    String Hide_Third_Login= EventActionFactory.createNotify(AppPersonAction.class, "Hide_Third_Login");
    String Person_Verify_Status_Update= EventActionFactory.createNotify(AppPersonAction.class, "Person_Verify_Status_Update");
  }
}
