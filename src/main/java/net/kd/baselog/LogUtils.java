/*
 * Static logging facade. Each level method does nothing until init supplies a config. After that,
 * it prints to logcat when printing is on and hands the entry to a LogWriteService when writing is
 * on. init builds and starts a new service on each call, and destroy releases the current one.
 */
package net.kd.baselog;

import android.util.Log;

/**
 * <pre>
 *     desc   : Log 工具类
 * </pre>
 */
public class LogUtils {

    private static LogConfig sConfig;

    private static LogWriteService sLogWriteService;

    public static void init(LogConfig config) {
        sConfig = config;

        sLogWriteService = new LogWriteService();

        sLogWriteService.init();
    }

    public static void destroy() {
        if (sLogWriteService != null) {
            sLogWriteService.destroy();
        }
    }

    public static void v(String tag, String msg) {
        if (sConfig == null) {
            return;
        }

        if (sConfig.isPrint()) {
            Log.v(tag, msg);
        }

        if (sConfig.isWrite()) {
            writeLog(tag, msg);
        }
    }

    public static void d(Object tag, String msg) {
        if (sConfig == null) {
            return;
        }

        // A String is used as the tag, and any other object contributes its class name, so tag
        // must not be null.
        String ttag = "";
        if (tag instanceof String) {
            ttag = tag.toString();
        } else {
            ttag = tag.getClass().getName();
        }

        if (sConfig.isPrint()) {
            Log.d(ttag, msg);
        }

        if (sConfig.isWrite()) {
            writeLog(ttag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sConfig == null) {
            return;
        }

        if (sConfig.isPrint()) {
            Log.i(tag, msg);
        }

        if (sConfig.isWrite()) {
            writeLog(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (sConfig == null) {
            return;
        }

        if (sConfig.isPrint()) {
            Log.w(tag, msg);
        }

        if (sConfig.isWrite()) {
            writeLog(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sConfig == null) {
            return;
        }

        if (sConfig.isPrint()) {
            Log.e(tag, msg);
        }

        if (sConfig.isWrite()) {
            writeLog(tag, msg);
        }
    }

    private static void writeLog(String tag, String msg) {
        LogInfo logInfo = new LogInfo();
        logInfo.setTag(tag);
        logInfo.setContent(msg);
        // Stamps the entry with the time of this call.
        logInfo.setTime(System.currentTimeMillis());

        sLogWriteService.writeLog(sConfig, logInfo);
    }
}
