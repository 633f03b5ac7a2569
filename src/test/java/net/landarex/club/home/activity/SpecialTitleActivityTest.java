/*
 * Opens the special-topic screen under Robolectric with a topic id and a channel id in its intent,
 * waits for the local test server's answers to fill it, then checks the header texts, the tab row
 * and the order of texts in the content list. The class-level hook gets the shared server before
 * any test, and a recursive helper flattens the list's visible texts so their relative order can
 * be asserted.
 */
package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.landarex.club.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A special topic (operator data in the server's seed: topic 1 of channel 3, columns 要闻 and 财经) opened as a
 * feed opens it: its name, introduction, a tab per column and, under each column's title row, that column's articles.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecialTitleActivityTest {
    /**
     * Runs once per class, so the shared TestServer is obtained before the activity issues its
     * first request.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Depth-first, pre-order walk: a view's own text is added before its children's, so the list
     * follows layout order; hidden views and empty texts are skipped, which keeps the indexes used
     * by the assertions free of blanks.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsTopicWithColumnsAndTheirArticles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialTitleActivity.class)
                .putExtra(AppArticleIntent.Special_Title_Id, 1L).putExtra(AppArticleIntent.Channel_Id, 3L);
        SpecialTitleActivity activity = Robolectric.buildActivity(SpecialTitleActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_top_title);
        // The header is filled from the server's answer after setup returns, so the test polls
        // until the title has text before asserting.
        TestServer.waitFor(() -> name.getText().length() > 0);

        assertEquals("年度回顾", name.getText().toString());
        assertEquals("本年度的要闻与财经回顾", ((TextView) activity.findViewById(R.id.tv_special_introduction)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tl_child_title);
        assertEquals(2, tabs.getTabCount());
        assertEquals("财经", tabs.getTabAt(1).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Rows come from a later load; waiting for at least one child lets the walk below see
        // bound rows.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // Index 0 is the first column's title row, because the walk follows layout order and the
        // title row sits above that column's articles.
        assertEquals("要闻", shown.get(0));
        assertTrue(shown.toString(), shown.contains("本地服务器上线") && shown.contains("资讯频道开通"));
        // The second column's title comes after the first column's last article, so each column's
        // articles are grouped under their own title.
        assertTrue(shown.indexOf("财经") > shown.indexOf("资讯频道开通"));
    }
}
