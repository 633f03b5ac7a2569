/*
 * Checks the new-fans part of the message centre against the local test server. Followers are
 * created through direct server calls, then the screens are read. The count must show, then clear
 * once the fans list is read. A list longer than one page must load its remainder on demand.
 */
package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import localserver.TestServer;
import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** B follows A: A's message centre shows one new fan; after A reads the new-fans list the count is gone. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Test
    public void newFanCountShownThenClearedByReading() throws Exception {
        long a = TestServer.signIn("13900000101");
        // One follow from the second user makes the first user's new-fan count exactly 1.
        TestServer.call(TestServer.login("13900000102"), "kd-ucenter/user/focus", "{\"userId\":" + a + "}");

        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        TextView count = controller.get().findViewById(R.id.tv_new_fans_count);
        TestServer.waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());

        // Reading the new-fans list through the server as A marks those fans as read.
        TestServer.call(TestServer.login("13900000101"), "kd-ucenter/user/fans/newFans?page=1&limit=10", null);
        // Pausing and resuming makes the screen ask for its counts again. Without it, the count
        // view would keep showing the stale 1.
        controller.pause().resume();
        TestServer.waitFor(() -> count.getVisibility() == View.GONE);
        assertEquals(View.GONE, count.getVisibility());
    }

    /** Eleven new fans: the first page holds the ten asked for, and loading more brings the eleventh. */
    @Test
    public void fullPageOfNewFansLeavesLoadMoreOpen() {
        long a = TestServer.signIn("13900000111");
        // Logins 112 to 122 inclusive give eleven followers, one more than a page of ten.
        for (int i = 112; i <= 122; i++)
            TestServer.call(TestServer.login("13900000" + i), "kd-ucenter/user/focus", "{\"userId\":" + a + "}");

        AddNewFansActivity page = Robolectric.buildActivity(AddNewFansActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_fans);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        ((AppRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadMore();
        // Idling the main looper lets the load-more that autoLoadMore schedules actually run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }
}
