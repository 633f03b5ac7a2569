/*
 * Static front end for logging: each level method prints through android.util.Log when enabled
 * and, when file writing is enabled, queues a timestamped entry on the LogWriteService set up by
 * init.
 */
package net.landarex.logrecord;

import android.util.Log;

public class LogUtil {

    private static LogConfig sConfig;
    private static LogWriteService sLogWriteService;

    /**
     * 初始化
     */
    public static void init(LogConfig config) {
        // Each init call replaces the config and creates a new service with its own thread.
        sConfig = config;
        sLogWriteService = new LogWriteService();
        sLogWriteService.init();
    }

    /**
     * 销毁
     */
    public static void destroy() {
        if (sLogWriteService != null) {
            sLogWriteService.destroy();
        }
    }

    public static void v(String tag, String content) {
        // Before init every call is a no-op.
        if (sConfig == null) {
            return;
        }
        // Printing and writing are checked separately, so either, both or neither can happen.
        if (sConfig.isPrint()) {
            Log.v(tag, content);
        }
        if (sConfig.isWrite()) {
            writeLog(tag, content);
        }
    }

    public static void d(String tag, String content) {
        if (sConfig == null) {
            return;
        }
        if (sConfig.isPrint()) {
            Log.d(tag, content);
        }
        if (sConfig.isWrite()) {
            writeLog(tag, content);
        }
    }

    public static void i(String tag, String content) {
        if (sConfig == null) {
            return;
        }
        if (sConfig.isPrint()) {
            Log.i(tag, content);
        }
        if (sConfig.isWrite()) {
            writeLog(tag, content);
        }
    }

    public static void w(String tag, String content) {
        if (sConfig == null) {
            return;
        }
        if (sConfig.isPrint()) {
            Log.w(tag, content);
        }
        if (sConfig.isWrite()) {
            writeLog(tag, content);
        }
    }

    public static void e(String tag, String content) {
        if (sConfig == null) {
            return;
        }
        if (sConfig.isPrint()) {
            Log.e(tag, content);
        }
        if (sConfig.isWrite()) {
            writeLog(tag, content);
        }
    }

    private static void writeLog(String tag, String content) {
        LogInfo logInfo = new LogInfo();
        logInfo.setTag(tag);
        logInfo.setContent(content);
        // Time is taken at the call, not when the background thread writes, so queued entries keep
        // their real time.
        logInfo.setTime(System.currentTimeMillis());
        // Config is passed with each entry; the worker reads it when the task runs.
        sLogWriteService.writeLog(sConfig, logInfo);
    }

}
