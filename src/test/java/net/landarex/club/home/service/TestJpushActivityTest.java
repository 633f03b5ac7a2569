/*
 * Builds the page with a content extra, reads the shown text, then delivers a second intent
 * through newIntent and reads the same view again.
 */
package net.landarex.club.home.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import kd.net.commonintent.intent.CommonPushIntent;
import net.landarex.club.R;
import net.landarex.club.home.activity.TestJpushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The push debug page shows the pushed content, and a newer push replaces it. */
@RunWith(RobolectricTestRunner.class)
public class TestJpushActivityTest {

    @Test
    public void showsContentOfLatestPush() {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), TestJpushActivity.class)
                .putExtra(CommonPushIntent.Content, "first push");
        ActivityController<TestJpushActivity> page = Robolectric.buildActivity(TestJpushActivity.class, first).setup();
        // The view is kept across newIntent, so the second check shows the running page updated in
        // place rather than rebuilt.
        TextView content = page.get().findViewById(R.id.tv_push_content);
        assertEquals("first push", content.getText().toString());
        // A copy of the first intent with only the content extra replaced.
        page.newIntent(new Intent(first).putExtra(CommonPushIntent.Content, "second push"));
        assertEquals("second push", content.getText().toString());
    }
}
