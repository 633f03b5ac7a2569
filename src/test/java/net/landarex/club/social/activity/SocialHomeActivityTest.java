/*
 * Two tests of SocialHomeActivity. The first publishes a post under tag 101 and waits until both
 * the plaza tag list and the registered-user count are filled. It then checks the first tag's
 * title, that there are at most four tag rows, and that the count contains digits. The second
 * recreates the activity, as a configuration change does, and counts SocialFragment instances to
 * show that restoring leaves exactly one.
 */
package net.landarex.club.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.social.fragment.SocialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The community opens on its plaza: the seed's community tags that have posts, and the registered-user count from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialHomeActivityTest {

    @Test
    public void plazaListsTagsAndUserCount() throws Exception {
        String token = TestServer.login("13900000901");
        // The post is released at once under tag 101. The plaza lists tags that have posts, so
        // this gives the first row an entry to match.
        TestServer.call(token, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"snap\",\"content\":\"<p>snap</p>\",\"tagId\":101,\"releaseNow\":1}");
        // login only produced a token for the raw call. signIn then puts the same account on the
        // device for the screen.
        TestServer.signIn("13900000901");
        SocialHomeActivity home = Robolectric.buildActivity(SocialHomeActivity.class).setup().get();
        RecyclerView tags = home.findViewById(R.id.rv_social_category);
        TextView users = home.findViewById(R.id.tv_register_count);
        // Both conditions are polled together because the tag list and the user count come from
        // separate server answers.
        TestServer.waitFor(() -> tags.getChildCount() > 0 && users.getText().length() > 0);

        assertEquals("随手拍", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_category_title)).getText().toString());
        assertTrue(tags.getChildCount() <= 4);
        assertTrue(users.getText().toString().matches(".*\\d+.*"));
    }

    /** Turning the screen recreates the activity: the restored community page stays the only one. */
    @Test
    public void recreatedScreenKeepsOneCommunityPage() {
        ActivityController<SocialHomeActivity> controller = Robolectric.buildActivity(SocialHomeActivity.class).setup();
        controller.recreate();
        // Recreation queues work on the main looper. Idling the looper lets fragment restoration
        // finish before the fragments are counted.
        ShadowLooper.idleMainLooper();

        int pages = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SocialFragment) pages++;
        }
        assertEquals(1, pages);
    }
}
