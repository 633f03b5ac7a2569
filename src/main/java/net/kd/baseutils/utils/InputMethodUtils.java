/*
 * Each helper gets the InputMethodManager from the given context and asks it to hide, show or
 * toggle the soft keyboard. A null context or view, or a missing manager, makes the call do
 * nothing.
 */
package net.kd.baseutils.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows, hides and toggles the soft keyboard.
 */
public class InputMethodUtils {

    public static void closeInputMethod(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs only the view's window token, so any view in that window will do.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputMethod(Context context, View view) {
        if (context == null || view == null) return;
        // Focus comes first because showSoftInput acts on the focused view; without it the
        // keyboard may not appear.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleInputMethod(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
