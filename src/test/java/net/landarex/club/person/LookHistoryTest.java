/*
 * Opens an article by another user on the article screen, fires the page-finished callback by hand
 * once the HTML is in the WebView, and then checks that the history screen lists the title. Edit
 * mode, select all and delete must then remove it from the screen and from the view-record list
 * the server returns for the reader.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.landarex.club.R;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.person.activity.MyLookHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * History: an article the reader opened and whose page finished loading (the whole article on
 * screen: the page records the view) is listed, and select all + delete clears the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LookHistoryTest {

    /**
     * Checks only the rows currently attached to the RecyclerView and needs an exact tv_title
     * match; rows scrolled out of view are not seen.
     */
    private static boolean lists(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) return true;
        }
        return false;
    }

    @Test
    public void openedArticleIsListedAndCleared() {
        String phone = "13800001121";
        // The article belongs to a different phone, so the reader's history is the only link to
        // it; type 2 is used both to create it and in the intent.
        long id = TestServer.content("13800001122", 2, "Harbour at noon", "");
        TestServer.signIn(phone);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, id).putExtra(AppArticleIntent.Type, 2);
        ArticleViewNewActivity article = Robolectric.buildActivity(ArticleViewNewActivity.class, intent).setup().get();
        WebView web = article.findViewById(R.id.wv_content);
        ShadowWebView shadow = shadowOf(web);
        // Waiting until HTML has been passed to loadDataWithBaseURL keeps onPageFinished from
        // firing on an empty page.
        TestServer.waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null);
        // Robolectric's WebView does not finish pages by itself, so the screen's own client is
        // called directly.
        shadow.getWebViewClient().onPageFinished(web, web.getUrl());
        // Runs main-thread work posted from the callback for a simulated second before the history
        // screen is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MyLookHistoryActivity page = Robolectric.buildActivity(MyLookHistoryActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_history);
        TestServer.waitFor(() -> lists(list, "Harbour at noon"));

        // tv_right is clicked first, ahead of the select-all and delete controls.
        page.findViewById(R.id.tv_right).performClick();
        page.findViewById(R.id.tv_all_select).performClick();
        page.findViewById(R.id.layout_delete).performClick();
        TestServer.waitFor(() -> !lists(list, "Harbour at noon"));
        // The server's own view-record list is fetched with a fresh token for the reader and must
        // be empty, not just the screen.
        assertEquals(0, TestServer.call(TestServer.login(phone), "kd-content/contents/viewrecord/list?page=1&limit=10", null)
                .getAsJsonArray("data").size());
    }
}
