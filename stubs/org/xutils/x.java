// Stand-in for xUtils 3's x (org.xutils:xutils): app() returns the running Application.
package org.xutils;

import android.app.ActivityThread;
import android.app.Application;

public final class x {
    private x() {
    }

    public static Application app() {
        return ActivityThread.currentApplication();
    }
}
