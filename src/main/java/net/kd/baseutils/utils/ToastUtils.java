/*
 * Shows short toasts with the application from ApplicationManager, so no activity is needed; the
 * resource-id overload resolves the string and delegates.
 */
package net.kd.baseutils.utils;

import android.app.Application;
import android.widget.Toast;

import net.kd.baseutils.manager.ApplicationManager;

/**
 * Short toasts shown with the application context.
 */
public class ToastUtils {

    public static void showToast(int resId) {
        Application app = ApplicationManager.getApplication();
        if (app == null) return;
        showToast(app.getString(resId));
    }

    public static void showToast(CharSequence text) {
        Application app = ApplicationManager.getApplication();
        // Null or empty text shows nothing.
        if (app == null || text == null || text.length() == 0) return;
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}
