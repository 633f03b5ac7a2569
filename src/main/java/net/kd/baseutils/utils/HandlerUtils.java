package net.kd.baseutils.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Handler helpers
 */
public class HandlerUtils {

    /**
     * Removes messages with the id
     *
     * @param handler
     * @param id
     */
    public static void remove(Handler handler, int id) {
        // A null handler turns every method here into a no-op.
        if (handler == null) return;
        handler.removeMessages(id);
    }


    /**
     * Removes messages with the id and sends a new one
     *
     * @param handler
     * @param id
     */
    public static void send(Handler handler, int id) {
        if (handler == null) return;
        // Removing first leaves at most one pending message with this id, so repeated calls
        // collapse into one instead of queuing.
        handler.removeMessages(id);
        handler.sendEmptyMessage(id);
    }

    /**
     * Removes messages with the same what and sends the message
     *
     * @param handler
     * @param message
     */
    public static void send(Handler handler, Message message) {
        if (handler == null) return;
        // This also drops pending messages with the same what that carry other contents.
        handler.removeMessages(message.what);
        handler.sendMessage(message);
    }


    /**
     * Removes messages with the id and sends a new one with the object
     *
     * @param handler
     * @param id
     */
    public static void send(Handler handler, int id, Object obj) {
        if (handler == null) return;
        Message message = new Message();
        message.what = id;
        message.obj = obj;
        // Pending messages with this id are dropped whatever their obj, so only the newest object
        // is delivered.
        handler.removeMessages(id);
        handler.sendMessage(message);
    }


    /**
     * Removes messages with the id and sends a new one delayed
     *
     * @param handler
     * @param id
     * @param mils    delay in milliseconds
     */
    public static void delay(Handler handler, int id, Long mils) {
        if (handler == null) return;
        handler.removeMessages(id);
        // mils is a boxed Long, and null throws when it is unboxed. Calling again before the delay
        // ends restarts the wait.
        handler.sendEmptyMessageDelayed(id, mils);
    }

    /**
     * Removes messages with the same what and sends the message delayed
     *
     * @param handler
     * @param message
     * @param mils
     */
    public static void delay(Handler handler, Message message, Long mils) {
        if (handler == null) return;
        handler.removeMessages(message.what);
        // A repeated call before the delay ends replaces the pending message and restarts the
        // wait.
        handler.sendMessageDelayed(message, mils);
    }

    /**
     * Removes messages with the id and sends a new one with the object delayed
     *
     * @param handler
     * @param id
     * @param obj
     * @param mils
     */
    public static void delay(Handler handler, int id, Object obj, Long mils) {
        if (handler == null) return;
        Message message = new Message();
        message.what = id;
        message.obj = obj;
        handler.removeMessages(id);
        handler.sendMessageDelayed(message, mils);
    }

}
