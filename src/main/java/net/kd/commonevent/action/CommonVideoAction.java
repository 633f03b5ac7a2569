/*
 * Declares the video-start notify action string, built by the factory from this interface.
 */
package net.kd.commonevent.action;

import net.kd.commonevent.action.util.EventActionFactory;

public interface CommonVideoAction {
    interface Notify {
        String Video_Start = EventActionFactory.createNotify(CommonVideoAction.class, "Video_Start");

    }
}
