package net.landarex.club;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Closes, after each test, the activities that it built here and the dialogs still shown. Robolectric leaves an
 * activity's window attached until its controller destroys it, while work that the app started (a countdown, an
 * answer of the server, a picture) still reaches the main looper after the test: a frame on such a window then runs
 * while Robolectric sets up the next test, before its application exists.
 */
public final class OpenWindows extends ExternalResource {
    private final List<ActivityController<?>> built = new ArrayList<>();

    /** Robolectric's controller of the activity, closed after the test. */
    public <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        built.add(controller);
        return controller;
    }

    public <T extends Activity> ActivityController<T> build(Class<T> type) {
        return build(type, null);
    }

    @Override
    protected void after() {
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        for (ActivityController<?> controller : built) controller.close();
        ShadowLooper.idleMainLooper();
    }
}
