package net.kd.baseutils.utils;

import android.view.MotionEvent;

/**
 * Touch gesture helpers.
 */
public class GestureUtils {

    private GestureUtils() {
    }

    /** The event lifts the only finger on the screen (the end of a one-finger tap). */
    public static boolean isSinglePointUp(MotionEvent event) {
        return event != null && event.getActionMasked() == MotionEvent.ACTION_UP && event.getPointerCount() == 1;
    }
}
