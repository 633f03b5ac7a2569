/*
 * Shows short toasts centred on the screen, using the Application saved by init, which must be
 * called first. Each new toast cancels the previous one, so rapid calls show only the latest
 * message.
 */
package net.kd.baseutils.utils;

import android.app.Application;
import android.view.Gravity;
import android.widget.Toast;

public class ViewUtils {
    private ViewUtils() {
    }

    private static Application sApp;
    private static Toast sToast;

    public static void init(Application app) {
        sApp = app;
    }

    public static void showToast(int resId) {
        showToast(sApp.getString(resId));
    }

    public static void showToast(String text) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        sToast = Toast.makeText(sApp, text, Toast.LENGTH_SHORT);
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }

}
