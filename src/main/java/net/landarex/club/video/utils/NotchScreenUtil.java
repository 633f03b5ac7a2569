package net.landarex.club.video.utils;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Whether the screen has a notch (a display cutout), in which case the record page keeps the
 * status bar instead of going full screen.
 */
public class NotchScreenUtil {

    public static boolean checkNotchScreen(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) return false;
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
