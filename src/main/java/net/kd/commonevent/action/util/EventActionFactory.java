package net.kd.commonevent.action.util;

/**
 * Builds event action strings that are unique per action interface: "<interface>.Notify.<name>".
 */
public class EventActionFactory {

    public static String createNotify(Class<?> actionClass, String name) {
        return actionClass.getName() + ".Notify." + name;
    }
}
