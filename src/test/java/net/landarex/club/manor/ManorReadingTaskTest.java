/*
 * Checks the reading-task popup on an article screen against the local test server. The signed-in
 * user's task progress is set on the server, and RxJava's computation scheduler is swapped for a
 * TestScheduler, so the countdown moves only when the test advances it. The article opens with the
 * reading task at (0/3); after 30 virtual seconds the server has counted one read. The scheduler
 * hook is reset after each test.
 */
package net.landarex.club.manor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.functiontask.TaskManager;
import net.landarex.club.R;
import net.landarex.club.home.activity.ArticleViewNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ManorReadingTaskTest {

    /**
     * RxJavaPlugins keeps its handlers in static state, so without this reset the test clock would
     * leak into later tests in the same JVM.
     */
    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theReadingWindowCountsDownOnAnArticleAndTheServerCountsTheRead() {
        String phone = "13800000158";
        TestServer.signIn(phone);
        TaskManager.setUrlParams(PelvoVikGradle.serverUrl, "", "test_device", "1.2.0");
        TestServer.progress(phone, 4, 2); // the follow task is done, reading is next
        TestScheduler clock = new TestScheduler();
        // From here on every request for the computation scheduler returns the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, 11L).putExtra(AppArticleIntent.Type, 1);
        Robolectric.buildActivity(ArticleViewNewActivity.class, intent).setup();
        // waitFor polls because the task data reaches the popup only after an asynchronous server
        // reply.
        TestServer.waitFor(() -> "(0/3)".equals(text(R.id.tv_count)));
        assertEquals("阅读3篇文章", text(R.id.tv_task));

        // After 10 virtual seconds the display shows 20S, so the countdown started at 30 seconds
        // (30 - 10 = 20).
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        TestServer.waitFor(() -> "20S".equals(text(R.id.tv_time)));
        // Another 20 seconds brings the countdown to zero, and the server's progress queried with
        // 6 must become 1.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        TestServer.waitFor(() -> TestServer.progress(phone, 6) == 1);
    }

    /**
     * Returns the text of a view in the latest popup, or null when no popup is showing, so waitFor
     * conditions stay false instead of throwing before the popup opens.
     */
    private static String text(int id) {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : ((TextView) w.getContentView().findViewById(id)).getText().toString();
    }
}
