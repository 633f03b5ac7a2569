/*
 * Shows the other-reason dialog over a bare activity, presses commit once with no text and once
 * with padded text, and collects committed reasons in a list through the commit listener.
 */
package net.landarex.club.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting with an "other" reason: an empty reason is refused with a tip, a typed one is handed
 * on (trimmed) and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportReasonDialogTest {

    @Test
    public void emptyOtherReasonIsRefusedTypedOneIsCommitted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> reasons = new ArrayList<>();

        OtherReasonDialog dialog = new OtherReasonDialog(activity);
        // The method reference records every commit, so an extra or repeated commit would show up
        // in the list.
        dialog.setOtherReasonDialogCommit(reasons::add);
        dialog.show();
        dialog.findViewById(R.id.tv_commit).performClick();
        // An empty commit leaves the dialog open; the tip is read from the latest toast
        // Robolectric captured.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.input_report_content), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_report_content)).setText("  copies my article  ");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertFalse(dialog.isShowing());
        // Exactly one entry, with the surrounding spaces gone.
        assertEquals(List.of("copies my article"), reasons);
    }
}
