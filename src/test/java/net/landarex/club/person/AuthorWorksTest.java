/*
 * Exercises a user's personal center page against the local test server. Each test seeds accounts,
 * articles or replies through TestServer, signs in as one account, opens PersonCenterActivity for
 * a user id, then clicks through the more menus and dialogs. After each step it polls with waitFor
 * until the server's answer is on screen. The first test compares a reader's view of an author's
 * articles with the author's own view, where an article is pinned and another deleted. The other
 * two work on the reply tab: deleting the last reply and reloading from the empty placeholder, and
 * an edit refused for a sensitive word.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.TestServer;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.person.activity.PersonCenterActivity;
import net.landarex.club.person.fragment.PersonCenterReplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Author page: a reader sees the author's articles; the author pins one and deletes another. */
@RunWith(RobolectricTestRunner.class)
public class AuthorWorksTest {

    /**
     * Searches only the attached child views for a row whose trimmed title equals the text, and
     * returns null if there is none; the null-list check lets it run inside waitFor before the
     * list exists.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_article_title);
            if (t != null && t.getText().toString().trim().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Opens the page for userId as whichever account is currently signed in.
     */
    private static PersonCenterActivity open(long userId) {
        return Robolectric.buildActivity(PersonCenterActivity.class, new Intent().putExtra(CommonUserIntent.Id, userId)).setup().get();
    }

    @Test
    public void readerSeesArticlesAndAuthorPinsAndDeletes() {
        String b = "13800001131";
        TestServer.content(b, 2, "Morning at the lake", "");
        TestServer.content(b, 2, "Evening boats", "");
        // The author's user id, used to open b's page both as a reader and as b.
        long bId = TestServer.id(b);

        TestServer.signIn("13800001132");
        PersonCenterActivity reader = open(bId);
        RecyclerView seen = reader.findViewById(R.id.rv_content);
        TestServer.waitFor(() -> row(seen, "Morning at the lake") != null && row(seen, "Evening boats") != null);
        // A reader's row has no more button, so the article can't be managed from another account.
        assertEquals(View.GONE, row(seen, "Evening boats").findViewById(R.id.iv_more).getVisibility());

        // Signing in as b turns the same page into b's own, where the more button is offered.
        TestServer.signIn(b);
        PersonCenterActivity own = open(bId);
        RecyclerView list = own.findViewById(R.id.rv_content);
        TestServer.waitFor(() -> row(list, "Morning at the lake") != null);
        row(list, "Morning at the lake").findViewById(R.id.iv_more).performClick();
        // Chooses pin in the article's menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_top).performClick();
        TestServer.waitFor(() -> row(list, "Morning at the lake") != null
                && row(list, "Morning at the lake").findViewById(R.id.iv_top).getVisibility() == View.VISIBLE);
        // The pinned article is now the first row.
        assertTrue(row(list, "Morning at the lake") == list.getChildAt(0));

        row(list, "Evening boats").findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // ConfirmDeleteDialog: its confirm label is on tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestServer.waitFor(() -> row(list, "Evening boats") == null);
        // The server keeps the deleted article, and find reports it with the prefix 99|.
        assertTrue(TestServer.find("Evening boats").startsWith("99|"));
    }

    /** The page's reply tab (the third page), once its fragment has a view. */
    private static View replies(PersonCenterActivity page) {
        ((ViewPager) page.findViewById(R.id.vp_post)).setCurrentItem(2);
        // A one-element array lets the lambda hand the view back, because a lambda may only
        // capture effectively final locals.
        View[] root = new View[1];
        TestServer.waitFor(() -> {
            // The fragment list is read again on every poll, because the reply fragment and its
            // view may appear only after the page switch is processed.
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (f instanceof PersonCenterReplyFragment && f.getView() != null) root[0] = f.getView();
            return root[0] != null;
        });
        return root[0];
    }

    /** The reply tab of the account, signed in, once it lists its one reply to the article. */
    private static View oneReplyTab(String account, long article, String reply) {
        // The reply is posted before the page opens, so the tab's first load already includes it.
        comment(account, article, reply);
        // signIn returns the account's user id, so the page opened is the account's own.
        View tab = replies(open(TestServer.signIn(account)));
        TestServer.waitFor(() -> ((RecyclerView) tab.findViewById(R.id.rv_content)).getChildCount() == 1);
        return tab;
    }

    private static void comment(String account, long articleId, String text) {
        // The text is placed in the JSON without escaping, so callers pass plain words with no
        // quotes or backslashes.
        TestServer.call(TestServer.login(account), "kd-content/content/saveRootComment",
                "{\"articleId\":" + articleId + ",\"content\":\"" + text + "\"}");
    }

    @Test
    public void repliesShowAgainAfterTheLastOneIsDeleted() {
        String a = "13800001141";
        // The article belongs to another account, so the tab holds only the reply made for this
        // test.
        long article = TestServer.content("13800001142", 2, "Quiet harbour", "");
        View tab = oneReplyTab(a, article, "First look");
        RecyclerView list = tab.findViewById(R.id.rv_content);

        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // ConfirmDeleteDialog: its confirm label is on tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Once the only reply is gone, the tab shows its empty placeholder.
        TestServer.waitFor(() -> tab.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE);

        // A new reply, then a tap on the placeholder reloads the tab: the list shows it.
        comment(a, article, "Second look");
        tab.findViewById(R.id.rl_no_content).performClick();
        // The adapter holds exactly the new reply after the reload.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_no_content).getVisibility());
    }

    @Test
    public void editedReplyKeepsItsTextWhenASensitiveWordIsMarked() {
        View tab = oneReplyTab("13800001143", TestServer.content("13800001144", 2, "Card table", ""), "Tom and Jerry");
        RecyclerView list = tab.findViewById(R.id.rv_content);

        // A keyboard height measured before, so the editor's show handler fills in the reply once and stops.
        ResUtils.setKeyBordHeight(600);
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        // Advances the main looper by 300 ms of virtual time, so the editor's delayed work runs
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText input = editor.findViewById(R.id.et_write_comment);
        assertEquals("Tom and Jerry", input.getText().toString());
        // The edit mixes markup characters, a line break and the sensitive word, so the check
        // below covers text with any of them.
        String edited = "Tom <b>&</b>\nJerry 赌博";
        input.setText(edited);
        editor.findViewById(R.id.tv_send_comment).performClick();

        // The server refuses (code 120, naming the word); the text put back is the text typed.
        TestServer.waitFor(() -> "内容包含敏感词：赌博".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(edited, input.getText().toString());
    }
}
