/*
 * Creates photo sets directly on the server, with article type 6 and img tags in the content, then
 * opens the viewer and its comment page through the OpenWindows rule. The first test points its
 * image links at the test server's files path, so the viewer has three pictures to page through;
 * the second needs only one tag. Both publish as one user and sign a different reader into the
 * app. They wait on server data and on the views, since loading, praising and commenting all
 * answer asynchronously.
 */
package net.landarex.club.home.activity;

import static localserver.TestServer.call;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.bean.SpecialTitleArticleListInfo;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A photo set (article type 6) opened as a feed opens it: its stored pictures page by page with "n/total" in the
 * title bar as they are swiped, its title under them; a signed-in reader's praise reaches the server. On its
 * comment page a comment written in the editor shows in the list and on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSetActivityTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @BeforeClass
    public static void server() {
        // Starts the local server before the first call in either test.
        TestServer.get();
    }

    @Test
    public void showsStoredPicturesAndTakesAPraise() {
        // Links on the test server's files path, so the pictures can be fetched from the same
        // server.
        String img = TestServer.get().baseUrl() + "files/";
        // The data of the save answer holds the new article's id, which is used for opening the
        // viewer and for the checks.
        long id = call(TestServer.login("13900000431"), "kd-content/kd/contents/save", "{\"articleType\":6,\"product\":3,"
                + "\"title\":\"Boats at dawn\",\"releaseNow\":1,\"content\":\"<img src='" + img + "a.png'><img src='" + img
                + "b.png'><img src='" + img + "c.png'>\"}").getAsJsonObject("data").get("id").getAsLong();
        String reader = ArticleViewNewActivityTest.signIn("13900000432");

        // Only the id is set on the feed item, and the viewer loads the rest from the server.
        SpecialTitleArticleListInfo info = new SpecialTitleArticleListInfo();
        info.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSetActivity.class)
                .putExtra(AppArticleIntent.Special_Title_Info, info);
        PhotoSetActivity activity = windows.build(PhotoSetActivity.class, intent).setup().get();
        TextView description = activity.findViewById(R.id.tv_photo_description);
        // The description fills only once the detail has arrived, so its text is waited for before
        // the title bar is read.
        TestServer.waitFor(() -> description.getText().length() > 0);

        assertEquals("Boats at dawn", description.getText().toString());
        TextView title = activity.findViewById(R.id.tv_title);
        // Three img tags in the content give the total of 3.
        assertEquals("1/3", title.getText().toString());
        ((ViewPager) activity.findViewById(R.id.vp_photo_container)).setCurrentItem(1);
        // The title follows the page change at once, with no wait.
        assertEquals("2/3", title.getText().toString());
        activity.findViewById(R.id.iv_photo_praise).performClick();
        // Praise is checked on the appreciates count in the reader's detail, then on the count
        // shown.
        TestServer.waitFor(() -> ArticleViewNewActivityTest.detail(reader, id).get("appreciates").getAsInt() == 1);
        TestServer.waitFor(() -> "1".contentEquals(((TextView) activity.findViewById(R.id.tv_praise_count)).getText()));
    }

    @Test
    public void commentOnThePhotoSetCommentPageShowsInItsList() {
        // A single relative image link is enough here, since this test never looks at the
        // pictures.
        long id = call(TestServer.login("13900000433"), "kd-content/kd/contents/save", "{\"articleType\":6,\"product\":3,"
                + "\"title\":\"Nets\",\"releaseNow\":1,\"content\":\"<img src='x.png'>\"}").getAsJsonObject("data").get("id").getAsLong();
        // An earlier comment, so the page's own first comment page (asked for on open) shows a row to wait for; an empty one changes nothing in view.
        call(TestServer.login("13900000435"), "kd-content/content/saveRootComment", "{\"articleId\":" + id + ",\"content\":\"Coarse mesh\"}");
        ArticleViewNewActivityTest.signIn("13900000434");
        // The intent carries false for Is_Forbid_Comment and the id of the article whose comments
        // the page loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSetCommentActivity.class)
                .putExtra(AppArticleIntent.Is_Forbid_Comment, false).putExtra(AppArticleIntent.Id, id);
        PhotoSetCommentActivity activity = windows.build(PhotoSetCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        // The earlier comment's row is waited for before writing, so the later count of more than
        // one row can only come from the new comment.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        activity.findViewById(R.id.ll_head_write_comment).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(); // the editor's show handler runs before typing
        ((EditText) editor.findViewById(R.id.et_write_comment)).setText("Fine mesh");
        editor.findViewById(R.id.tv_send_comment).performClick();

        TestServer.waitFor(() -> list.getChildCount() > 1);
        // The new comment is at the top of the list and also first in the server's comments, so
        // both are ordered newest first.
        assertEquals("Fine mesh", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_detail)).getText().toString());
        assertEquals("Fine mesh", ArticleViewNewActivityTest.comments(id).get(0).getAsJsonObject().get("content").getAsString());
    }
}
