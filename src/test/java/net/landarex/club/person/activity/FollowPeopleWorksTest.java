package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B follows A, then A publishes a first post: B's "from people I follow" notices list it. */
@RunWith(RobolectricTestRunner.class)
public class FollowPeopleWorksTest {

    @Test
    public void firstPublishOfAFollowedAuthorIsListed() throws Exception {
        String a = TestServer.login("13900000601");
        // The second user follows the first by id before the first user publishes, so the publish
        // counts as the work of a followed author.
        TestServer.call(TestServer.login("13900000602"), "kd-ucenter/user/focus", "{\"userId\":" + TestServer.id("13900000601") + "}");
        TestServer.call(a, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"Ice on the lake\",\"content\":\"<p>first of the winter</p>\",\"releaseNow\":1}");

        TestServer.signIn("13900000602");
        // Signing in the follower first makes the screen load that user's notices.
        FollowPeopleWorksActivity works = Robolectric.buildActivity(FollowPeopleWorksActivity.class).setup().get();
        RecyclerView rows = works.findViewById(R.id.rv_follow_people_works);
        TestServer.waitFor(() -> rows.getChildCount() > 0);
        assertEquals("Ice on the lake", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_msg_content)).getText().toString());
    }
}
