// Stand-in for Badoo's WeakHandler (com.badoo.mobile:android-weak-handler): posts Runnables to a Looper.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {
    private final Handler handler;

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean post(Runnable r) {
        return handler.post(r);
    }
}
