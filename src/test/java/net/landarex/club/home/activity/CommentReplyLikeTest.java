/*
 * Seeds each case with a fresh article and root comment by two server-side users, then signs a
 * third user into the app and opens the article, so the acting user never owns the article or the
 * comment. firstRow waits for the comment list to bind and returns its top row. Each tap is
 * followed by a wait on the server's data, read through comments(id) or a direct reply-list call,
 * and on the shown text, since every request answers asynchronously. Dialogs are reached as
 * ShadowDialog's latest dialog, so each lookup comes right after the click that opens it.
 */
package net.landarex.club.home.activity;

import static localserver.TestServer.call;
import static net.landarex.club.home.activity.ArticleViewNewActivityTest.comments;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import localserver.TestServer;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.dialog.CommentDetailDialog;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Comments on an article: a tap on a comment opens its detail, where a reply is written and then shows
 * under it (and on the server); the praise on a comment row likes it on the server and a second tap takes it back;
 * a comment reported from its "more" menu with a picked reason is stored on the server as a comment report.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyLikeTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @BeforeClass
    public static void server() {
        // Starts the shared local server once for the class, before any test logs in or publishes.
        TestServer.get();
    }

    /** An article by one user with one root comment by another; the article id. */
    private static long articleWithComment(String author, String commenter, String text) throws Exception {
        // The article is published with the author's token and the comment is saved with a
        // separate login, so the two have different owners.
        long id = ArticleViewNewActivityTest.publish(TestServer.login(author), "Tide tables", "<p>High water at six.</p>");
        call(TestServer.login(commenter), "kd-content/content/saveRootComment", "{\"articleId\":" + id + ",\"content\":\"" + text + "\"}");
        return id;
    }

    private static View firstRow(ArticleViewNewActivity activity) {
        // Rows exist only after the first comment page has answered, hence the wait before taking
        // child 0.
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void replyInCommentDetailShowsUnderTheComment() throws Exception {
        long id = articleWithComment("13900000411", "13900000412", "Is that local time?");
        ArticleViewNewActivityTest.signIn("13900000413");
        ArticleViewNewActivity activity = ArticleViewNewActivityTest.open(windows, id);
        // The tap goes on the comment text, which opens the detail dialog.
        firstRow(activity).findViewById(R.id.tv_comment_detail).performClick();

        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof CommentDetailDialog);
        TestServer.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_user_comment_detail)).getText().length() > 0);
        assertEquals("Is that local time?", ((TextView) detail.findViewById(R.id.tv_user_comment_detail)).getText().toString());
        // The detail's own first (empty) reply page has come: it shows the "no replies" view, hidden until then.
        TestServer.waitFor(() -> detail.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE);
        // This opens the reply editor as a further dialog, which becomes the latest one.
        detail.findViewById(R.id.ll_op).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(); // the editor's show handler runs before typing
        ((EditText) editor.findViewById(R.id.et_write_comment)).setText("Yes, harbour time");
        editor.findViewById(R.id.tv_send_comment).performClick();

        RecyclerView replies = detail.findViewById(R.id.rv_all_reply);
        TestServer.waitFor(() -> replies.getChildCount() > 0);
        assertEquals("Yes, harbour time", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_comment_detail)).getText().toString());
        // The root comment's id is read from the server so its replies can be listed directly.
        long root = comments(id).get(0).getAsJsonObject().get("id").getAsLong();
        // Page 1 with limit 10 holds the single reply the comment has, so record 0 must be it.
        JsonObject reply = call(null, "kd-content/contents/reply/list", "{\"articleId\":" + id + ",\"commentId\":" + root
                + ",\"limit\":10,\"page\":1}").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("Yes, harbour time", reply.get("content").getAsString());
    }

    @Test
    public void praiseLikesAndUnlikesAComment() throws Exception {
        long id = articleWithComment("13900000414", "13900000415", "Good to know");
        ArticleViewNewActivityTest.signIn("13900000416");
        ArticleViewNewActivity activity = ArticleViewNewActivityTest.open(windows, id);
        firstRow(activity).findViewById(R.id.iv_praise).performClick();

        // The stored praise is checked first, then the count shown on the row.
        TestServer.waitFor(() -> comments(id).get(0).getAsJsonObject().get("praise").getAsInt() == 1);
        TestServer.waitFor(() -> "1".contentEquals(((TextView) firstRow(activity).findViewById(R.id.tv_praise_count)).getText()));
        // A second tap on the same icon takes the like back, and both the stored praise and the
        // shown count must return to 0.
        firstRow(activity).findViewById(R.id.iv_praise).performClick();
        TestServer.waitFor(() -> comments(id).get(0).getAsJsonObject().get("praise").getAsInt() == 0);
        TestServer.waitFor(() -> "0".contentEquals(((TextView) firstRow(activity).findViewById(R.id.tv_praise_count)).getText()));
    }

    @Test
    public void twoQuickPraisesLikeBothComments() throws Exception {
        long id = articleWithComment("13900000420", "13900000421", "First");
        call(TestServer.login("13900000421"), "kd-content/content/saveRootComment", "{\"articleId\":" + id + ",\"content\":\"Second\"}");
        ArticleViewNewActivityTest.signIn("13900000422");
        ArticleViewNewActivity activity = ArticleViewNewActivityTest.open(windows, id);
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        // The second comment is saved after the first, and both rows must be bound before either
        // is tapped.
        TestServer.waitFor(() -> list.getChildCount() > 1);
        // Both taps go out back to back with no wait in between, and the checks below require each
        // comment to end with praise 1 and each row to show 1.
        list.getChildAt(0).findViewById(R.id.iv_praise).performClick();
        list.getChildAt(1).findViewById(R.id.iv_praise).performClick();

        TestServer.waitFor(() -> comments(id).get(0).getAsJsonObject().get("praise").getAsInt() == 1
                && comments(id).get(1).getAsJsonObject().get("praise").getAsInt() == 1);
        TestServer.waitFor(() -> "1".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_praise_count)).getText())
                && "1".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.tv_praise_count)).getText()));
    }

    @Test
    public void reportOfACommentWithAReasonReachesTheServer() throws Exception {
        long id = articleWithComment("13900000417", "13900000418", "Buy cheap watches here");
        ArticleViewNewActivityTest.signIn("13900000419");
        ArticleViewNewActivity activity = ArticleViewNewActivityTest.open(windows, id);
        // The "more" icon opens a menu dialog, and its report entry opens the reason dialog, which
        // becomes the latest.
        firstRow(activity).findViewById(R.id.iv_reply_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();

        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.rv_report_content);
        TestServer.waitFor(() -> reasons.getChildCount() > 0);
        // The first reason row is picked, and the expected text is read from the app's own string
        // resource, so the check follows whatever the resources hold.
        reasons.getChildAt(0).performClick();
        report.findViewById(R.id.tv_commit).performClick();
        long comment = comments(id).get(0).getAsJsonObject().get("id").getAsLong();
        String reason = activity.getString(R.string.ad_garbage_msg);
        // The server's stored reasons for this comment are polled until the picked one appears.
        TestServer.waitFor(() -> TestServer.reportReasons(comment, 3).contains(reason));
    }
}
