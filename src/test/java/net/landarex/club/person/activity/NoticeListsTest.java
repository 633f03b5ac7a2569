package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;

import java.util.List;

import net.kd.appcommonnetwork.bean.FansInfoResult;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.appcommonnetwork.bean.MsgUnReadCountInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.landarex.club.person.activity.MsgTestSupport.Answer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B likes and replies to A's post and follows A: A's unread counts have one praise, one reply and one new fan;
 * the praise and reply lists (as their presenters ask for them) and the new-fans list show B; reading them
 * clears the counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeListsTest {

    @Test
    public void actionsOfBListedForAAndClearedByReading() throws Exception {
        JsonObject a = MsgTestSupport.login("13900000501");
        JsonObject b = MsgTestSupport.login("13900000502");
        String tokenA = a.get("token").getAsString(), tokenB = b.get("token").getAsString();
        long bId = b.get("id").getAsLong();
        long post = MsgTestSupport.call(tokenA, "kd-content/kd/contents/save",
                "{\"articleType\":1,\"title\":\"A's post\",\"content\":\"<p>hello</p>\",\"releaseNow\":1}")
                .getAsJsonObject("data").get("id").getAsLong();
        MsgTestSupport.call(tokenB, "kd-content/contents/appreciate/" + post, "{}");
        MsgTestSupport.call(tokenB, "kd-content/content/saveRootComment", "{\"articleId\":" + post + ",\"content\":\"nice one\"}");
        MsgTestSupport.call(tokenB, "kd-ucenter/user/focus", "{\"userId\":" + a.get("id") + "}");

        MsgTestSupport.startApp(tokenA);
        MsgUnReadCountInfo before = unread();
        assertEquals(1, before.getC1002());
        assertEquals(1, before.getC1001());
        assertEquals(1, before.getC1006());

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
        assertEquals(0, after.getC1002() + after.getC1001() + after.getC1006());
    }

    private static MsgUnReadCountInfo unread() throws Exception {
        Answer a = new Answer();
        Api.getMessageUnReadCount(a);
        return (MsgUnReadCountInfo) a.await().data;
    }

    private static List<MsgInfo> list(String cmd) throws Exception {
        Answer a = new Answer();
        Api.getMsgList(cmd, 1, 10, a);
        return (List<MsgInfo>) a.await().data;
    }
}
