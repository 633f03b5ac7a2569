/*
 * Tells whether a package is installed by asking the PackageManager for its info.
 * NameNotFoundException or a null context gives false, and the public checks wrap fixed package
 * names.
 */
package net.kd.baseutils.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether another app is installed on the device.
 */
public class InstallUtils {

    private InstallUtils() {
    }

    public static boolean isInstalledWeixin(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isInstalledZhifubao(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) return false;
        try {
            // Flags 0 asks for no extra info, since only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
