package net.kd.baseutils.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Device helpers.
 */
public class DeviceUtils {

    private static int sLauncherIconCount;

    /**
     * Sets the unread count shown on the launcher icon of the given launcher activity, through the
     * badge broadcast that launchers with icon badges listen to. A count of 0 clears the badge.
     *
     * @param isAdd true adds count to the shown number; false replaces it
     */
    public static void updateLauncherIconCount(Context context, String launcherClassName, int count, boolean isAdd) {
        if (context == null) return;
        sLauncherIconCount = Math.max(isAdd ? sLauncherIconCount + count : count, 0);
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", sLauncherIconCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }
}
