package net.landarex.club.video.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs recorder callbacks, which come from the recorder's own thread, on the main thread.
 */
public class ThreadUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
