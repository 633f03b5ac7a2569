/*
 * Checks following end to end against the local test server. One test has user A tap follow on B's
 * personal page, then checks that A's follow set on the server is exactly B and that each side's
 * list screen shows the other's nickname in its first row. The other builds eleven mutual follows
 * and checks that loading a further page inserts one row after the first ten in both lists. Two
 * helpers read a first row's name and record adapter insertions.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;
import net.landarex.club.person.activity.FansFollowActivity;
import net.landarex.club.person.activity.PersonCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Follows: A follows B on B's page; A's follows list and B's fans list show each other. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    /**
     * Returns null while the list is missing or has no laid-out rows, so a polling condition
     * comparing the result with a nickname stays false until the first row appears.
     */
    private static String firstName(FansFollowActivity a, int list) {
        RecyclerView rows = a.findViewById(list);
        if (rows == null || rows.getChildCount() == 0) return null;
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString();
    }

    @Test
    public void followOnTheAuthorPageShowsInBothLists() {
        String a = "13800000351", b = "13800000352";
        TestServer.login(b);
        long bId = TestServer.id(b);
        long aId = TestServer.signIn(a);

        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra(CommonUserIntent.Id, bId)).setup().get();
        TestServer.waitFor(() -> page.findViewById(R.id.btn_follow).isShown());
        page.findViewById(R.id.btn_follow).performClick();
        // The click only starts the follow request, so the server's set is polled first and then
        // asserted to hold B and nothing else.
        TestServer.waitFor(() -> TestServer.follows(a).contains(bId));
        assertEquals(Set.of(bId), TestServer.follows(a));

        FansFollowActivity follows = Robolectric.buildActivity(FansFollowActivity.class, new Intent()
                .putExtra(CommonUserIntent.Id, aId).putExtra(CommonUserIntent.Fans_Follow_Type, 2)).setup().get();
        TestServer.waitFor(() -> TestServer.nickname(b).equals(firstName(follows, R.id.rv_follows)));

        // Type 2 above is read from rv_follows and type 1 here from rv_fans, each on the screen of
        // the signed-in owner.
        TestServer.signIn(b);
        FansFollowActivity fans = Robolectric.buildActivity(FansFollowActivity.class, new Intent()
                .putExtra(CommonUserIntent.Id, bId).putExtra(CommonUserIntent.Fans_Follow_Type, 1)).setup().get();
        TestServer.waitFor(() -> TestServer.nickname(a).equals(firstName(fans, R.id.rv_fans)));
    }

    /** Eleven fans who are also followed: loading more tells each list that one row was inserted after the ten. */
    @Test
    public void aFurtherPageOfFansAndFollowsIsInserted() {
        String c = "13800000361";
        String token = TestServer.login(c);
        long cId = TestServer.id(c);
        // Phones ending 362 to 372 give eleven users; each follows C, and C follows each back with
        // C's token, so both of C's lists hold eleven entries.
        for (int i = 362; i <= 372; i++) {
            TestServer.call(TestServer.login("13800000" + i), "kd-ucenter/user/focus", "{\"userId\":" + cId + "}");
            TestServer.call(token, "kd-ucenter/user/focus", "{\"userId\":" + TestServer.id("13800000" + i) + "}");
        }
        TestServer.signIn(c);
        FansFollowActivity page = Robolectric.buildActivity(FansFollowActivity.class, new Intent()
                .putExtra(CommonUserIntent.Id, cId).putExtra(CommonUserIntent.Fans_Follow_Type, 1)).setup().get();
        // Each entry is start+count, so [10+1] means exactly one insertion of one row at index 10;
        // a second insertion would add a second entry.
        assertEquals("[10+1]", insertedByNextPage(page, R.id.rv_fans, R.id.refresh_layout_fans));
        assertEquals("[10+1]", insertedByNextPage(page, R.id.rv_follows, R.id.refresh_layout_follows));
    }

    private static String insertedByNextPage(FansFollowActivity a, int list, int refresh) {
        RecyclerView rows = a.findViewById(list);
        // The observer is registered only after the first page of ten is in, so only the load-more
        // notifications are recorded.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        List<String> inserted = new ArrayList<>();
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        ((AppRefreshLayout) a.findViewById(refresh)).autoLoadMore();
        // Runs the main-thread work posted by autoLoadMore for a simulated second before the count
        // of eleven is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        return inserted.toString();
    }
}
