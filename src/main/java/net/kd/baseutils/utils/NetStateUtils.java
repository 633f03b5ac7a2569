/*
 * Reports connectivity through the application held by ApplicationManager, so callers pass no
 * context; without an application or ConnectivityManager it answers false.
 */
package net.kd.baseutils.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.kd.baseutils.manager.ApplicationManager;

/**
 * Network state.
 */
public class NetStateUtils {

    /**
     * Whether the device has a connected network.
     */
    public static boolean hasNetWork() {
        Application app = ApplicationManager.getApplication();
        if (app == null) return false;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network that is still connecting counts as none.
        return info != null && info.isConnected();
    }
}
