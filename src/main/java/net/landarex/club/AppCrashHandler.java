/*
 * Handles uncaught exceptions: logs them (stack trace to the platform log), calls
 * ActivityUtils.finishAll, then kills the current process.
 */
package net.landarex.club;

import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ActivityUtils;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private final String TAG = "AppCrashHandler ";
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtils.e(TAG, "App发生闪退");
        android.util.Log.e(TAG, "App发生闪退", e);

        ActivityUtils.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
