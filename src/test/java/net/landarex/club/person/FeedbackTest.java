package net.landarex.club.person;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import java.util.List;

import localserver.PersonData;
import net.landarex.club.R;
import net.landarex.club.person.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackTest {

    @Test
    public void emptyTextIsRefusedThenFeedbackReachesTheServer() throws Exception {
        String phone = "13800000301";
        PersonSession.start(phone);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btn_submit).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("The font is too small");
        feedback.findViewById(R.id.btn_submit).performClick();
        PersonSession.waitFor(feedback::isFinishing);
        assertEquals(List.of("The font is too small"), PersonData.feedback(phone));
    }
}
