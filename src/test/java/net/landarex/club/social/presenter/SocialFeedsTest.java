/*
 * Calls the feed APIs used by the community presenters, against posts one account publishes under
 * a travel tag and a question tag. A second account replies to and likes only the first travel
 * post. The tag's post list must give the travel posts newest first, and its reply list must put
 * the post replied to first. The recommend feed must order all three posts newest first. The hot
 * list must rank the liked and replied post above the quieter travel post.
 */
package net.landarex.club.social.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonnetwork.bean.ArticleListInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.QuerySocialFollowListRequest;
import net.kd.appcommonnetwork.utils.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The community lists as their presenters ask for them: a tag's newest posts (only its own, newest first), its
 * newest replies (the post replied to last first), the recommend feed (every community post, newest first) and
 * today's hot posts (most liked and replied first).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialFeedsTest {
    /**
     * Tag ids used both for publishing and for filtering. The post under QUESTIONS must stay out
     * of both travel lists.
     */
    private static final long TRAVEL = 103, QUESTIONS = 104;

    @Test
    public void tagPostsRepliesRecommendAndHot() throws Exception {
        String a = TestServer.login("13900000601");
        String b = TestServer.login("13900000602");
        // The posts are published in the order p1, p2, p3, so newest first means p3, p2, p1.
        long p1 = publish(a, "first trip", TRAVEL), p2 = publish(a, "second trip", TRAVEL), p3 = publish(a, "a question", QUESTIONS);
        Thread.sleep(5); // the reply comes a moment after the newest post
        // The reply goes to the older travel post. That makes the reply order (p1, p2) the
        // opposite of the post order (p2, p1), which is what tells the two lists apart.
        TestServer.call(b, "kd-content/content/saveRootComment", "{\"articleId\":" + p1 + ",\"content\":\"been there\"}");
        TestServer.call(b, "kd-content/contents/appreciate/" + p1, "{}");
        TestServer.signIn("13900000601");

        Answer posts = new Answer();
        Api.queryArticleList(0, 0, 19, 1, 1L, TRAVEL, posts);
        // The expected list holds exactly p2 and p1, so the question post p3 must be filtered out
        // by TRAVEL.
        assertEquals(List.of(p2, p1), ids(((ArticleListInfo) posts.await().data).getList()));
        Answer replies = new Answer();
        Api.queryCategoryReplyList(0, 0, 19, 1, 1L, TRAVEL, replies);
        assertEquals(List.of(p1, p2), ids(((ArticleListInfo) replies.await().data).getList()));

        Answer recommend = new Answer();
        Api.querySocialFollowList(new QuerySocialFollowListRequest(0, 0, 20, 1, 1L, 0L, "device"), recommend);
        List<Long> feed = ids(((ArticleListInfo) recommend.await().data).getList());
        // The feed may also hold posts from other tests, so only the relative positions of the
        // three posts are asserted.
        assertTrue(feed.indexOf(p3) < feed.indexOf(p2) && feed.indexOf(p2) < feed.indexOf(p1));
        Answer hot = new Answer();
        Api.getTodayHotPost(1L, 1, 20, 0, hot);
        List<Long> today = ids((List<PostInfo>) hot.await().data);
        // If p1 is missing, the first condition fails. If p2 is missing, indexOf gives -1 and the
        // second condition fails.
        assertTrue(today.indexOf(p1) >= 0 && today.indexOf(p1) < today.indexOf(p2));
    }

    /**
     * Publishes a post released at once under the given tag and returns its id from data.id. The
     * title is inserted unescaped, so it must not contain quotes.
     */
    private static long publish(String token, String title, long tag) throws Exception {
        return TestServer.call(token, "kd-content/kd/contents/save", "{\"articleType\":1,\"title\":\"" + title
                + "\",\"content\":\"<p>" + title + "</p>\",\"tagId\":" + tag + ",\"releaseNow\":1}").getAsJsonObject("data").get("id").getAsLong();
    }

    /**
     * Keeps the feed's order, so the result can be compared with List.of or searched with indexOf.
     */
    private static List<Long> ids(List<PostInfo> posts) {
        List<Long> ids = new ArrayList<>();
        for (PostInfo p : posts) ids.add(p.getId());
        return ids;
    }
}
