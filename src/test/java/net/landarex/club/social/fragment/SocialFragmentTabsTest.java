/*
 * Robolectric tests of the community screen's tabs and their parts, fed with posts published to
 * the local server under tag 102. One test checks the recommend tab's newest-first order and the
 * hot tab's ranking of an active post. Another fails a hot-tab load-more by hand and checks that
 * the retry loads exactly the server's second page. The remaining tests build adapters and a
 * dialog directly. They cover the default head picture, the hot-comment avatar link in both feed
 * adapters, and the category picker forwarding the tapped entry.
 */
package net.landarex.club.social.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.librarynetwork.data.ResponseCodes;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.TodayHotPostInfo;
import net.landarex.club.home.dialog.HeadChildTitleSelectDialog;
import net.landarex.club.social.activity.SocialHomeActivity;
import net.landarex.club.social.adapter.HeadFollowAdapter;
import net.landarex.club.social.adapter.HeadSocialAdapter;
import net.landarex.club.social.adapter.PostListAdapter;
import net.landarex.club.social.adapter.TodayHotPostNewAdapter;
import net.landarex.club.social.bean.HeadSocialInfo;
import net.landarex.club.social.presenter.TodayHotPostPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // A publishes both posts. B likes and comments on only the first one, which gives the hot
        // ranking its difference, and B is then the account signed in on the device.
        String a = TestServer.login("13900001701"), b = TestServer.login("13900001702");
        // "Night market snacks" is published second, so it is the newer post and must head the
        // recommend feed.
        long busy = publish(a, "Morning market tour"), quiet = publish(a, "Night market snacks");
        TestServer.call(b, "kd-content/contents/appreciate/" + busy, "{}");
        TestServer.call(b, "kd-content/content/saveRootComment", "{\"articleId\":" + busy + ",\"content\":\"great stalls\"}");
        TestServer.signIn("13900001702");
        SocialHomeActivity home = Robolectric.buildActivity(SocialHomeActivity.class).setup().get();

        // The test taps tv_follow before reading rv_social_recommend, and tv_hot_post before
        // reading rv_social_today.
        home.findViewById(R.id.tv_follow).performClick();
        RecyclerView recommend = home.findViewById(R.id.rv_social_recommend);
        // The test waits for more than one item so both posts are present. Indexes 0 and 1 then
        // hold as long as these two are the newest posts in the store.
        TestServer.waitFor(() -> recommend.getAdapter().getItemCount() > 1);
        List<String> feed = new ArrayList<>();
        for (HeadPageContentInfo i : ((PostListAdapter) recommend.getAdapter()).getItems()) feed.add(i.getTitle());
        // The collected titles are the failure message, so a wrong order shows what was actually
        // listed.
        assertTrue(feed.toString(), feed.indexOf("Night market snacks") == 0 && feed.indexOf("Morning market tour") == 1);

        home.findViewById(R.id.tv_hot_post).performClick();
        RecyclerView hot = home.findViewById(R.id.rv_social_today);
        TestServer.waitFor(() -> hot.getAdapter().getItemCount() > 1);
        List<String> today = new ArrayList<>();
        for (TodayHotPostInfo i : ((TodayHotPostNewAdapter) hot.getAdapter()).getItems()) today.add(i.getTitle());
        // Only the relative order is checked, because other tests' tag-102 posts may also appear
        // in today's list.
        assertTrue(today.toString(), today.indexOf("Morning market tour") >= 0
                && today.indexOf("Morning market tour") < today.indexOf("Night market snacks"));
    }

    /** A load-more of the hot tab that the network fails is asked for again by the next load-more: no page is skipped. */
    @Test
    public void hotTabLoadMoreAfterAFailureLoadsTheFailedPage() {
        String a = TestServer.login("13900001703");
        // 45 posts fill two pages of 20 with 5 left over (20 + 20 + 5), so a full second page is
        // sure to exist.
        for (int i = 0; i < 45; i++) publish(a, "Street food " + i);
        TestServer.signIn("13900001703");
        SocialHomeActivity home = Robolectric.buildActivity(SocialHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_hot_post).performClick();
        RecyclerView hot = home.findViewById(R.id.rv_social_today);
        TodayHotPostNewAdapter adapter = (TodayHotPostNewAdapter) hot.getAdapter();
        // The first load-more point is reached when the adapter holds exactly one page of 20.
        TestServer.waitFor(() -> adapter.getItemCount() == 20);
        Answer answer = new Answer();
        // Fetching page 2 with page size 20 directly gives the ids that the retried load-more must
        // show. The other arguments are passed as they stand.
        Api.getTodayHotPost(1L, 2, 20, 0, answer);
        List<Long> secondPage = new ArrayList<>();
        for (PostInfo p : (List<PostInfo>) answer.await().data) secondPage.add(p.getId());

        // The presenter is found by walking each top-level fragment's child fragments for a
        // TodayHotPostFragment. If none is found it stays null and the calls below throw.
        TodayHotPostPresenter presenter = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof TodayHotPostFragment) presenter = ((TodayHotPostFragment) c).getPresenter();
        // The last item of the first page, at index 19, is the cursor passed to each load-more
        // request.
        long lastId = adapter.getItems().get(19).getArticleId();
        // A load-more goes out and the connection drops: its reply never comes, the network layer reports the failure.
        presenter.getNextPageList(lastId);
        presenter.clearSubscribe();
        presenter.onFailed(39, ResponseCodes.Network_Error, "服务异常或连接错误", null);
        // The retry passes the same last id. The assertion below requires it to ask for page 2
        // again rather than moving past the failed attempt.
        presenter.getNextPageList(lastId);
        TestServer.waitFor(() -> adapter.getItemCount() > 20);

        List<Long> shown = new ArrayList<>();
        for (TodayHotPostInfo i : adapter.getItems().subList(20, adapter.getItemCount())) shown.add(i.getArticleId());
        // Items from index 20 onward must equal the server's second page exactly and in order. A
        // skipped page would show different ids here.
        assertEquals(secondPage, shown);
    }

    /** A post whose author has no avatar shows the app's default head picture in the recommend list. */
    @Test
    public void authorWithoutAvatarShowsTheDefaultHead() {
        String a = TestServer.login("13900001704");
        publish(a, "Quiet lane");
        TestServer.signIn("13900001704");
        SocialHomeActivity home = Robolectric.buildActivity(SocialHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_follow).performClick();
        RecyclerView recommend = home.findViewById(R.id.rv_social_recommend);
        TestServer.waitFor(() -> recommend.getAdapter().getItemCount() > 0);
        // A fixed 1080 by 4000 measure and layout makes the RecyclerView create and bind view
        // holders that findViewHolderForAdapterPosition can return.
        recommend.measure(0, 0);
        recommend.layout(0, 0, 1080, 4000);
        SimpleDraweeView head = recommend.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdv_head_picture);
        assertTrue(head.getController().isSameImageRequest(
                Fresco.newDraweeControllerBuilder().setUri("res:///" + R.drawable.home_def_head).build()));
    }

    /** In both post feeds, the hot comment's avatar opens its commenter's page, not the post author's. */
    @Test
    public void hotCommentAvatarOpensTheCommentersPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Post 1 by user 7, its hot comment by user 8.
        HeadSocialInfo post = new HeadSocialInfo("Author", "", false, 0, "Harbour walk", "", 0, 1, 0, new ArrayList<>(),
                "Lovely light", "", "Commenter", 7L, 8L, 1L, "", "", false, false, 0, 1);
        // Each adapter gets its own mutable copy of the one-post list and goes through the same
        // steps. Their last constructor argument is passed as null.
        for (RecyclerView.Adapter<?> adapter : List.of(new HeadSocialAdapter(activity, new ArrayList<>(List.of(post)), null),
                new HeadFollowAdapter(activity, new ArrayList<>(List.of(post)), null))) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            // Setting the list as the content view attaches it to the activity's window before the
            // layout pass.
            activity.setContentView(list);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_hot_user_head).performClick();
            // getNextStartedActivity removes the intent it returns. Because of that, the second
            // adapter's check reads its own start and not the first adapter's.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The extra must hold 8, the commenter, and not 7, the author.
            assertEquals(8L, opened.getLongExtra(CommonUserIntent.Id, 0));
        }
    }

    /** The category picker built for the recommend tab passes the tapped category on to that tab. */
    @Test
    public void categoryPickerOfTheRecommendTabPassesTheTappedCategory() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<HeadChildTitleInfo> picked = new ArrayList<>();
        // This anonymous subclass only records what the dialog reports. The dialog is given this
        // fragment as its listener.
        SocialRecommendFragment recommend = new SocialRecommendFragment() {
            @Override
            public void onItemClickListener(View view, int pos, HeadChildTitleInfo info) {
                picked.add(info);
            }
        };
        // food is kept as a variable so the assertion compares against the same object. In the
        // list, entry 101 is passed as selected and 102 is not.
        HeadChildTitleInfo food = new HeadChildTitleInfo(102, "美食", false);
        HeadChildTitleSelectDialog dialog = new HeadChildTitleSelectDialog(activity, recommend,
                new ArrayList<>(List.of(new HeadChildTitleInfo(101, "随手拍", true), food)));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv_category);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        // Position 1 is the food entry, the one not marked selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of(food), picked);
    }

    /**
     * Publishes a post released at once under tag 102, using the title both as the title and as
     * the paragraph content, and returns the new id from data.id. The title is pasted into the
     * JSON text unescaped, so it must contain no quote or backslash.
     */
    private static long publish(String token, String title) {
        return TestServer.call(token, "kd-content/kd/contents/save", "{\"articleType\":1,\"title\":\"" + title
                + "\",\"content\":\"<p>" + title + "</p>\",\"tagId\":102,\"releaseNow\":1}").getAsJsonObject("data").get("id").getAsLong();
    }
}
