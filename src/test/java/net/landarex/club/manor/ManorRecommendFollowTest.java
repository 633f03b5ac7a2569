/*
 * Follows two recommended authors and checks that the task popup counts each follow and then moves
 * on to the reading task. The task state is held by the local server, and waitFor polls the popup
 * text through text and count until each round trip shows up. The list is measured and laid out by
 * hand so its first two rows exist as child views that can be clicked.
 */
package net.landarex.club.manor;

import static org.junit.Assert.assertEquals;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.functiontask.TaskManager;
import net.landarex.club.R;
import net.landarex.club.manor.activity.ManorRecommendFollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ManorRecommendFollowTest {

    @Test
    public void followingTwoAuthorsCompletesTheFollowTaskAndTheWindowMovesOn() {
        String phone = "13800000152";
        TestServer.signIn(phone);
        // as StartActivity sets the behaviour report address
        TaskManager.setUrlParams(PelvoVikGradle.serverUrl, "", "test_device", "1.2.0");

        ManorRecommendFollowActivity activity = Robolectric.buildActivity(ManorRecommendFollowActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_authors);
        // Waits for at least two authors and for the (0/2) count before any row is touched, so
        // clicks don't race the first load.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= 2 && "(0/2)".equals(count()));
        // Without a layout pass the RecyclerView has no child rows, and getChildAt would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("关注2位作者", text(R.id.tv_task));

        list.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // One follow moves the count to (1/2).
        TestServer.waitFor(() -> "(1/2)".equals(count()));
        list.getChildAt(1).findViewById(R.id.tv_follow).performClick();
        // The second follow completes the task, and the popup switches to the next task's (0/3)
        // count.
        TestServer.waitFor(() -> "(0/3)".equals(count()));

        // The server has recorded two follows for this account.
        assertEquals(2, TestServer.progress(phone, 4));
        assertEquals("阅读3篇文章", text(R.id.tv_task));
        // The second row's button now shows the followed label.
        assertEquals(activity.getString(R.string.manor_followed),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_follow)).getText().toString());
    }

    private static String count() {
        return text(R.id.tv_count);
    }

    /**
     * Returns null while no popup is showing, so waitFor conditions can be polled before the popup
     * exists.
     */
    private static String text(int id) {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : ((TextView) w.getContentView().findViewById(id)).getText().toString();
    }
}
