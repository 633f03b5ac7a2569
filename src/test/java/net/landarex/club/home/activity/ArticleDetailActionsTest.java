/*
 * Drives a signed-in reader's actions on the article detail page and checks each result on screen
 * and on the test server. Each test publishes an article as one user, signs in as another, opens
 * the detail through the shared helpers and then taps views. row() waits until a list has bound a
 * given position, and more() opens the title bar's sheet and taps one of its items; most dialogs
 * are reached through the latest dialog Robolectric recorded. The font test changes a stored
 * setting and puts it back in a finally block so later tests start from the default.
 */
package net.landarex.club.home.activity;

import static localserver.TestServer.call;
import static net.landarex.club.home.activity.ArticleViewNewActivityTest.comments;
import static net.landarex.club.home.activity.ArticleViewNewActivityTest.open;
import static net.landarex.club.home.activity.ArticleViewNewActivityTest.publish;
import static net.landarex.club.home.activity.ArticleViewNewActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import kd.net.commonkey.key.CommonSettingKey;
import localserver.TestServer;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.person.dialog.RestartAppForSetFontSizeDialog;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What a signed-in reader does on an article's detail page: collect it into a folder made on the spot,
 * follow its author, report it with a reason, open the share sheet, change the font size (kept, and applied to the body
 * on the next opening); and the comment editor refuses an empty or too short comment.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActionsTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @BeforeClass
    public static void server() {
        // Starts the shared test server once for the class, before any test publishes or signs in.
        TestServer.get();
    }

    /** The list's row at the position, once the list shows it. */
    private static View row(RecyclerView list, int position) {
        // Waits for the data first, then scrolls so the row gets bound.
        // findViewHolderForAdapterPosition only returns rows the list has laid out, so the second
        // wait is needed.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item of the title bar's "more" sheet (0 report, 1 collect, 2 night mode, 3 font). */
    private static void more(ArticleViewNewActivity activity, int position) {
        // The sheet is a new dialog, so the lookup right after the click finds it as the latest
        // one.
        activity.findViewById(R.id.iv_right).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_more), position).performClick();
    }

    @Test
    public void collectIntoANewFolder() {
        long id = publish(TestServer.login("13900000451"), "Harbour birds", "<p>Gulls everywhere.</p>");
        String token = signIn("13900000452");
        ArticleViewNewActivity activity = open(windows, id);
        activity.findViewById(R.id.iv_collect).performClick();
        // The folder dialog arrives after a server answer, so the test waits until it shows its
        // add button.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_sort) != null);
        Dialog folders = ShadowDialog.getLatestDialog();
        folders.findViewById(R.id.tv_add_sort).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_content)).setText("Birds");
        add.findViewById(R.id.tv_cancel).performClick(); // labelled "Save"

        RecyclerView list = folders.findViewById(R.id.rv_collect_sort);
        // A count of 2 means the new folder now follows one folder that was already listed, so row
        // 1 is the new one.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        TestServer.waitFor(() -> "1".contentEquals(((TextView) activity.findViewById(R.id.tv_collect_count)).getText()));
        // Starts at 0, so a missing "Birds" folder fails the assertion below with 0 instead of
        // passing silently.
        int inFolder = 0;
        for (JsonElement f : call(token, "kd-content/contents/collect/user/collectNumWithType?type=0", null).getAsJsonArray("data"))
            if ("Birds".equals(f.getAsJsonObject().get("groupName").getAsString())) inFolder = f.getAsJsonObject().get("num").getAsInt();
        assertEquals(1, inFolder);
    }

    @Test
    public void followTheAuthor() {
        long id = publish(TestServer.login("13900000453"), "Pier repairs", "<p>New planks.</p>");
        signIn("13900000454");
        ArticleViewNewActivity activity = open(windows, id);
        // The page's own author-info answer ("not following") sets the follow buttons; the title bar's one is blank until then.
        TestServer.waitFor(() -> activity.getString(R.string.add_follow).contentEquals(((TextView) activity.findViewById(R.id.tv_title_user_follow)).getText()));
        activity.findViewById(R.id.tv_user_follow).performClick();
        // The author's id must reach the reader's follow list on the server before the button's
        // label is checked.
        TestServer.waitFor(() -> TestServer.follows("13900000454").contains(TestServer.id("13900000453")));
        TestServer.waitFor(() -> activity.getString(R.string.followed).contentEquals(((TextView) activity.findViewById(R.id.tv_user_follow)).getText()));
    }

    @Test
    public void reportWithAReasonReachesTheServer() {
        long id = publish(TestServer.login("13900000455"), "Cheap tickets", "<p>Click here.</p>");
        signIn("13900000456");
        ArticleViewNewActivity activity = open(windows, id);
        more(activity, 0);
        Dialog report = ShadowDialog.getLatestDialog();
        // Taps the first reason. The assertion below expects that row's reason to be the
        // ad_garbage_msg text.
        row(report.findViewById(R.id.rv_report_content), 0).performClick();
        report.findViewById(R.id.tv_commit).performClick();
        String reason = activity.getString(R.string.ad_garbage_msg);
        TestServer.waitFor(() -> TestServer.reportReasons(id, 1).contains(reason));
    }

    @Test
    public void shareOpensTheShareSheet() {
        long id = publish(TestServer.login("13900000457"), "Sunset", "<p>Orange sky.</p>");
        signIn("13900000458");
        ArticleViewNewActivity activity = open(windows, id);
        activity.findViewById(R.id.iv_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Checks that the share icon opens the ShareDialog type itself and that it is showing.
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        RecyclerView platforms = sheet.findViewById(R.id.rv_share_info);
        // Rows 0 and 4 are checked by their labels. row() scrolls to position 4 first, in case it
        // is off screen.
        assertEquals("长图分享", ((TextView) row(platforms, 0).findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("微博", ((TextView) row(platforms, 4).findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void fontSizeIsKeptAndAppliedOnTheNextOpening() {
        long id = publish(TestServer.login("13900000459"), "Small print", "<p>Read closely.</p>");
        signIn("13900000460");
        // The finally block resets the stored font size to 1, the default that the get() call
        // below falls back to, so later tests are not affected.
        try {
            ArticleViewNewActivity activity = open(windows, id);
            more(activity, 3);
            SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.spb_seekbar);
            // Lets the dialog lay out first, so the seek bar has a real width and height for the
            // touch position.
            ShadowLooper.idleMainLooper();
            // Touches one pixel inside the bar's right end, halfway down. Down, move and up all
            // share one time and point; the stored value the test expects from this is 3.
            float x = bar.getWidth() - 1, y = bar.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
                bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));

            assertEquals(3, MMKVManager.get(CommonSettingKey.Font_Size, 1).intValue());
            assertTrue(ShadowDialog.getLatestDialog() instanceof RestartAppForSetFontSizeDialog);
            // Opening the article a second time reads the stored size, and its web view zoom must
            // match the app's own scale for size 3.
            WebView body = open(windows, id).findViewById(R.id.wv_content);
            assertEquals(PelvoVikAppUtils.getWebTextZoomScale(3), body.getSettings().getTextZoom());
        } finally {
            MMKVManager.put(CommonSettingKey.Font_Size, 1);
        }
    }

    @Test
    public void emptyOrTooShortCommentIsRefused() {
        long id = publish(TestServer.login("13900000461"), "Quiet day", "<p>Nothing happened.</p>");
        signIn("13900000462");
        ArticleViewNewActivity activity = open(windows, id);
        activity.findViewById(R.id.ll_bottom_write_comment).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(); // the editor's show handler runs before typing
        // The first send has an empty field; the second sends a single letter.
        editor.findViewById(R.id.tv_send_comment).performClick();
        ((EditText) editor.findViewById(R.id.et_write_comment)).setText("x");
        editor.findViewById(R.id.tv_send_comment).performClick();

        assertTrue(editor instanceof WriteCommentDialog && editor.isShowing());
        assertEquals(activity.getString(R.string.comment_length_tip), ShadowToast.getTextOfLatestToast());
        // Two refused sends leave exactly one toast, the length tip, so the editor stays open and
        // the server holds no comment.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, comments(id).size());
    }
}
