/*
 * Builds a long thread through direct server calls, then opens the article in the app as a third
 * user and drives the page counter and the page dialog. Publishing, signing in and opening go
 * through the helpers of ArticleViewNewActivityTest, with the OpenWindows rule handed to the
 * opening helper. Every check waits on the views, since each comment page comes from the server
 * asynchronously.
 */
package net.landarex.club.home.activity;

import static localserver.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.dialog.PagingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Comment pages: on an article with 11 comments the page count reads "1/2"; a tap opens the page
 * dialog with its page numbers, and picking page 2 shows the comment that page holds (the oldest) in the page list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPagingTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @Test
    public void pageDialogSwitchesToTheSecondPage() throws Exception {
        long id = ArticleViewNewActivityTest.publish(TestServer.login("13900000431"), "Long thread", "<p>Talk.</p>");
        String commenter = TestServer.login("13900000432");
        // Eleven root comments by one user give the two pages the counter reports.
        for (int i = 1; i <= 11; i++) {
            call(commenter, "kd-content/content/saveRootComment", "{\"articleId\":" + id + ",\"content\":\"Comment " + i + "\"}");
        }
        ArticleViewNewActivityTest.signIn("13900000433");
        ArticleViewNewActivity activity = ArticleViewNewActivityTest.open(windows, id);
        TextView pages = activity.findViewById(R.id.tv_comment_page_des);
        TestServer.waitFor(() -> "1/2".contentEquals(pages.getText()));
        pages.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PagingDialog);
        RecyclerView numbers = dialog.findViewById(R.id.rv_paging);
        // The dialog shows one row per page, so there are two, and the second row is page 2.
        TestServer.waitFor(() -> numbers.getChildCount() == 2);
        numbers.getChildAt(1).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_top_comment);
        // The first row of the page list is polled until its text is the oldest comment, which
        // confirms that page 2 has replaced page 1.
        TestServer.waitFor(() -> list.getChildCount() > 0 && "Comment 1".contentEquals(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_detail)).getText()));
        assertEquals("2/2", pages.getText().toString());
    }
}
