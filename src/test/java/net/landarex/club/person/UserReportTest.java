/*
 * Reports one user from another user's profile page and checks what TestServer stored. User b is
 * created and its id read; user a then signs in and opens PersonCenterActivity with that id. From
 * the menu it opens the report dialog, picks the sixth reason, types text and submits. The
 * server's report list for b, queried with 0, must then hold exactly that text.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.PersonCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Reporting a user from their page: the server stores the report against that user, with its text. */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Test
    public void reportReachesServerWithTargetAndText() {
        String a = "13800002801", b = "13800002802";
        TestServer.login(b);
        long bId = TestServer.id(b);
        TestServer.signIn(a);
        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra(CommonUserIntent.Id, bId)).setup().get();
        page.findViewById(R.id.iv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_report_user).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.rv_report_content);
        // The reasons load from the server, so all six rows must be bound before the last one is
        // tapped.
        TestServer.waitFor(() -> reasons.getChildCount() == 6);
        reasons.getChildAt(5).performClick(); // "other": the typed text is sent
        ((EditText) report.findViewById(R.id.et_input_report_content)).setText("spams my posts");
        report.findViewById(R.id.tv_submit).performClick();
        // Submitting is asynchronous; waiting for a non-empty list keeps the equality check from
        // running too early.
        TestServer.waitFor(() -> !TestServer.reportReasons(bId, 0).isEmpty());
        assertEquals(List.of("spams my posts"), TestServer.reportReasons(bId, 0));
    }
}
