/*
 * Checks the notice lists that another user's actions fill, through the app's Api calls and the
 * reply screen, against the local test server. Each test makes users and content by direct server
 * calls, then signs in the recipient. The recipient's view is read through Answer objects, which
 * the Api methods fill and await() returns. Keys C1002, C1001 and C1006 hold the praise, reply and
 * new-fan counts. Reading the lists is what clears them. The reply screen tests cover paging after
 * a dropped load and the default avatar.
 */
package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import localserver.TestServer;
import localserver.TestServer.Answer;
import net.kd.appcommonnetwork.bean.FansInfoResult;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.appcommonnetwork.bean.MsgUnReadCountInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.librarynetwork.data.ResponseCodes;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * B likes and replies to A's post and follows A: A's unread counts have one praise, one reply and one new fan;
 * the praise and reply lists (as their presenters ask for them) and the new-fans list show B; reading them
 * clears the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListsTest {

    @Test
    public void actionsOfBListedForAAndClearedByReading() throws Exception {
        String tokenA = TestServer.login("13900000501"), tokenB = TestServer.login("13900000502");
        long bId = TestServer.id("13900000502");
        long post = TestServer.call(tokenA, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"A's post\",\"content\":\"<p>hello</p>\",\"releaseNow\":1}")
                .getAsJsonObject("data").get("id").getAsLong();
        // Each of B's three actions, a like, a root comment and a follow, should add exactly one
        // to one of A's counts.
        TestServer.call(tokenB, "kd-content/contents/appreciate/" + post, "{}");
        TestServer.call(tokenB, "kd-content/content/saveRootComment", "{\"articleId\":" + post + ",\"content\":\"nice one\"}");
        TestServer.call(tokenB, "kd-ucenter/user/focus", "{\"userId\":" + TestServer.id("13900000501") + "}");

        TestServer.signIn("13900000501");
        MsgUnReadCountInfo before = unread();
        assertEquals(1, before.getC1002());
        assertEquals(1, before.getC1001());
        assertEquals(1, before.getC1006());

        // Each list is read once here, and reading them is what clears the counts checked at the
        // end.
        MsgInfo praise = list("C1002").get(0);
        assertEquals(bId, praise.getUserId());
        assertEquals(post, praise.getArticleId());
        MsgInfo reply = list("C1001").get(0);
        assertEquals(bId, reply.getUserId());
        assertEquals("nice one", reply.getContent());
        Answer fans = new Answer();
        Api.getNewFans(10, 1, fans);
        assertEquals(bId, ((FansInfoResult) fans.await().data).getRecords().get(0).getId());

        MsgUnReadCountInfo after = unread();
        // Every count is back to zero after the praise, reply and new-fans lists have been read
        // once.
        assertEquals(0, after.getC1002() + after.getC1001() + after.getC1006());
    }

    /** A's reply list of 15: page 1 shows ten; a load-more that the network drops, asked for again, shows the other five. */
    @Test
    public void replyPageThatFailedToLoadIsAskedForAgain() throws Exception {
        String tokenA = TestServer.login("13900000503"), tokenB = TestServer.login("13900000504");
        long post = TestServer.call(tokenA, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"A's long thread\",\"content\":\"<p>hello</p>\",\"releaseNow\":1}")
                .getAsJsonObject("data").get("id").getAsLong();
        // Fifteen replies fill page one with ten and leave five for page two.
        for (int i = 1; i <= 15; i++) {
            TestServer.call(tokenB, "kd-content/content/saveRootComment", "{\"articleId\":" + post + ",\"content\":\"reply " + i + "\"}");
        }

        TestServer.signIn("13900000503");
        ReplyActivity a = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        RecyclerView replies = a.findViewById(R.id.rv_reply);
        TestServer.waitFor(() -> replies.getAdapter().getItemCount() == 10);

        // The load-more of page 2 fails as a dropped connection does: the call is gone, and the network error comes back.
        a.getPresenter().getNexMsgList();
        // The page-2 call is dropped before it answers, then the network failure is reported to
        // the presenter as if it had come back. The second request must still fetch page 2.
        a.getPresenter().clearSubscribe();
        a.getPresenter().onFailed(68, ResponseCodes.Network_Error, "服务异常或连接错误", null);
        a.getPresenter().getNexMsgList();
        TestServer.waitFor(() -> replies.getAdapter().getItemCount() == 15);
    }

    /** A reply from a user without an avatar shows the app's default head picture. */
    @Test
    public void replierWithoutAvatarShowsTheDefaultHead() {
        String tokenA = TestServer.login("13900000505"), tokenB = TestServer.login("13900000506");
        long post = TestServer.call(tokenA, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"A's note\",\"content\":\"<p>hello</p>\",\"releaseNow\":1}")
                .getAsJsonObject("data").get("id").getAsLong();
        TestServer.call(tokenB, "kd-content/content/saveRootComment", "{\"articleId\":" + post + ",\"content\":\"nice\"}");

        TestServer.signIn("13900000505");
        ReplyActivity a = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        RecyclerView replies = a.findViewById(R.id.rv_reply);
        TestServer.waitFor(() -> replies.getAdapter().getItemCount() == 1);
        // The holder at position 0 exists only once the list has been measured and laid out.
        replies.measure(0, 0);
        replies.layout(0, 0, 1080, 2000);
        SimpleDraweeView head = replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdv_msg_user_head);
        // Compares image requests instead of bitmaps: the head must request the bundled default
        // head resource.
        assertTrue(head.getController().isSameImageRequest(
                Fresco.newDraweeControllerBuilder().setUri("res:///" + R.drawable.home_def_head).build()));
    }

    /**
     * Fetches A's unread counts through the Api and blocks until the answer arrives.
     */
    private static MsgUnReadCountInfo unread() {
        Answer a = new Answer();
        Api.getMessageUnReadCount(a);
        return (MsgUnReadCountInfo) a.await().data;
    }

    /**
     * Reads page 1, up to 10 items, of the notice list named by cmd, such as C1002 for praise.
     */
    private static List<MsgInfo> list(String cmd) {
        Answer a = new Answer();
        Api.getMsgList(cmd, 1, 10, a);
        return (List<MsgInfo>) a.await().data;
    }
}
