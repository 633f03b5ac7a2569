/*
 * Looks up a process name first among the running app processes that ActivityManager reports. For
 * the calling process only, it then falls back to Application.getProcessName on Android P and up.
 * It returns null when neither source knows the pid.
 */
package net.kd.baseutils.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

import net.kd.baseutils.manager.ApplicationManager;

/**
 * Process information.
 */
public class ProcessUtils {

    /**
     * Name of the process with this pid, or null when it cannot be told.
     */
    public static String getProcessName(int pid) {
        Application app = ApplicationManager.getApplication();
        if (app != null) {
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
            if (infos != null) {
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == pid) return info.processName;
                }
            }
        }
        // Application.getProcessName exists only from API 28 and names only the current process,
        // hence both checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pid == android.os.Process.myPid()) {
            return Application.getProcessName();
        }
        return null;
    }
}
