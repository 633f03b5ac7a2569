/*
 * Drives the feedback screen under Robolectric against the local test server: an empty and then a
 * whitespace-only submission must both leave the screen open, and a real message must close it and
 * be the one entry the server stores for that phone.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import java.util.List;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void emptyTextIsRefusedThenFeedbackReachesTheServer() {
        String phone = "13800000301";
        TestServer.signIn(phone);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Clicking submit before any text is typed covers the empty case; the blank-spaces case
        // follows, and the screen is checked to be still open only after both.
        feedback.findViewById(R.id.btn_submit).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("The font is too small");
        feedback.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(feedback::isFinishing);
        assertEquals(List.of("The font is too small"), TestServer.feedback(phone));
    }
}
