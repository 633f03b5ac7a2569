/*
 * Signs in a user, opens the recommend-follow screen, taps follow on the first suggestion and then
 * the follow-all button, checking after each step the set of user ids the test server records as
 * followed by that phone.
 */
package net.landarex.club.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.main.activity.RecommendFollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendFollowTest {

    @Test
    public void followOneThenAllReachesTheServer() {
        String phone = "13800000031";
        TestServer.signIn(phone);
        RecommendFollowActivity activity = Robolectric.buildActivity(RecommendFollowActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_follow);
        // Explicit measure and layout make the list bind rows, so getChildAt(0) returns the first
        // suggestion.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView follow = list.getChildAt(0).findViewById(R.id.tv_follow);

        follow.performClick();
        // The row is looked up again on each poll, because its text changes only after the server
        // has answered.
        TestServer.waitFor(() -> activity.getString(R.string.followed).contentEquals(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_follow)).getText()));
        assertEquals(Set.of(1L), TestServer.follows(phone));

        activity.findViewById(R.id.btn_all_follow).performClick();
        // Follow-all closes the screen; once it is finishing, the server must hold all four ids,
        // including the one already followed.
        TestServer.waitFor(activity::isFinishing);
        assertEquals(Set.of(1L, 2L, 3L, 4L), TestServer.follows(phone));
    }
}
