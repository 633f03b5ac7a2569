// Stand-in for the Bugly crash-report SDK (com.tencent.bugly.crashreport.CrashReport), which is not
// served by Maven Central: initCrashReport only records that reporting was started.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String sAppId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
    }
}
