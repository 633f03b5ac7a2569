package net.landarex.club.social.fragment;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.TodayHotPostInfo;
import net.landarex.club.social.activity.SocialHomeActivity;
import net.landarex.club.social.adapter.PostListAdapter;
import net.landarex.club.social.adapter.TodayHotPostNewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The community screen's recommend tab lists the store's community posts newest first, and its hot tab puts
 * the post liked and replied to above a quieter one (the home page has no reachable entrance to this screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialFragmentTabsTest {

    @Test
    public void recommendAndHotTabsListStorePosts() throws Exception {
        String a = TestServer.login("13900001701"), b = TestServer.login("13900001702");
        long busy = publish(a, "Morning market tour"), quiet = publish(a, "Night market snacks");
        TestServer.call(b, "kd-content/contents/appreciate/" + busy, "{}");
        TestServer.call(b, "kd-content/content/saveRootComment", "{\"articleId\":" + busy + ",\"content\":\"great stalls\"}");
        TestServer.signIn("13900001702");
        SocialHomeActivity home = Robolectric.buildActivity(SocialHomeActivity.class).setup().get();

        home.findViewById(R.id.tv_follow).performClick();
        RecyclerView recommend = home.findViewById(R.id.rv_social_recommend);
        TestServer.waitFor(() -> recommend.getAdapter().getItemCount() > 1);
        List<String> feed = new ArrayList<>();
        for (HeadPageContentInfo i : ((PostListAdapter) recommend.getAdapter()).getItems()) feed.add(i.getTitle());
        assertTrue(feed.toString(), feed.indexOf("Night market snacks") == 0 && feed.indexOf("Morning market tour") == 1);

        home.findViewById(R.id.tv_hot_post).performClick();
        RecyclerView hot = home.findViewById(R.id.rv_social_today);
        TestServer.waitFor(() -> hot.getAdapter().getItemCount() > 1);
        List<String> today = new ArrayList<>();
        for (TodayHotPostInfo i : ((TodayHotPostNewAdapter) hot.getAdapter()).getItems()) today.add(i.getTitle());
        assertTrue(today.toString(), today.indexOf("Morning market tour") >= 0
                && today.indexOf("Morning market tour") < today.indexOf("Night market snacks"));
    }

    private static long publish(String token, String title) {
        return TestServer.call(token, "kd-content/kd/contents/save", "{\"articleType\":1,\"title\":\"" + title
                + "\",\"content\":\"<p>" + title + "</p>\",\"tagId\":102,\"releaseNow\":1}").getAsJsonObject("data").get("id").getAsLong();
    }
}
