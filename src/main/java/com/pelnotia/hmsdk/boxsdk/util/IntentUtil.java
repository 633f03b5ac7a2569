/*
 * Reads int, String and boolean values from a Bundle and never throws: a null Bundle or an
 * exception during the lookup is logged and yields -1, null or false.
 */
package com.pelnotia.hmsdk.boxsdk.util;

import android.os.Bundle;
import android.util.Log;

public final class IntentUtil {
    public static int getIntExtra(Bundle extras, String name) {
        int result = -1;
        if (extras != null) {
            try {
                // The default of -1 is also returned for a missing key, so callers cannot tell a
                // stored -1 from an absent value.
                return extras.getInt(name, -1);
            } catch (Exception e) {
                Log.e("HmBox.IntentUtil", "getIntExtra exception:" + e.getMessage());
            }
        }

        return result;
    }

    public static String getStringExtra(Bundle extras, String name) {
        String string = null;
        if (extras != null) {
            try {
                // Stays null when the Bundle is null, the key is missing or the lookup throws.
                string = extras.getString(name);
            } catch (Exception e) {
                Log.e("HmBox.IntentUtil", "getStringExtra exception:" + e.getMessage());
            }
        }

        return string;
    }

    public static boolean getBooleanExtra(Bundle extras, String name) {
        boolean result = false;
        if (extras != null) {
            try {
                // The no-default getBoolean gives false for a missing key, the same value as the
                // fallback below.
                return extras.getBoolean(name);
            } catch (Exception e) {
                Log.e("HmBox.IntentUtil", "getBooleanExtra exception:" + e.getMessage());
            }
        }

        return result;
    }
}
