/*
 * Checks that AccountNotExistDialog, shown on a bare AppCompatActivity, behaves as a one-button
 * notice. The text given to setTipContent must appear in tv_content, and the cancel view must be
 * GONE. Tapping confirm must dismiss the dialog and fire only onConfirm.
 */
package net.landarex.club.person.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import net.landarex.club.R;
import net.landarex.club.home.listener.OnConfirmCancelListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountNotExistDialogTest {

    @Test
    public void oneButtonNoticeShowsTheTipAndConfirms() {
        // Each listener callback appends its name here, so one assertion covers both which
        // callback ran and how often.
        List<String> answers = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccountNotExistDialog dialog = new AccountNotExistDialog(activity, new OnConfirmCancelListener() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        dialog.setTipContent("This account has been closed");
        dialog.show();

        assertEquals("This account has been closed", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // With cancel hidden, confirm is the only way to answer. The final list equal to just
        // "confirm" also shows that no cancel fired.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm"), answers);
    }
}
