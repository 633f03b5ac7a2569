package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import localserver.TestServer;
import net.kd.appcommonkey.keys.AppSearchKey;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.adapter.ComplexArticleAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.fragment.SearchArticleFragment;
import net.landarex.club.home.fragment.SearchAuthorFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Search: a word two stored articles and one author's nickname hold shows both articles and that
 * author in the "all" tab, a word nothing holds shows the empty state, and the words are kept in the
 * history until deleted; the author tab follows an author it found.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAuthorSearchActivityTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    /** POSTs json to the server as the signed-in user; the answer's data. */
    private static JsonObject post(String path, String json) {
        return TestServer.call(NetWorkManager.getInstance().getAuthToken(), path, json).getAsJsonObject("data");
    }

    private static void publish(String title, String body) throws Exception {
        post("kd-content/kd/contents/save", "{\"articleType\":2,\"product\":3,\"title\":\"" + title
                + "\",\"content\":\"<p>" + body + "</p>\",\"releaseNow\":1}");
    }

    private static PostAuthorSearchActivity search(PostAuthorSearchActivity a, String words) {
        ((EditText) a.findViewById(R.id.et_search)).setText(words);
        a.findViewById(R.id.tv_search).performClick();
        return a;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Rows without a title (the list's ad slots) are left out.
        for (HeadPageContentInfo i : ((ComplexArticleAdapter) list.getAdapter()).getItems())
            if (i.getTitle() != null) out.add(i.getTitle());
        return out;
    }

    @Test
    public void findsArticlesAndAuthorsAndKeepsTheWords() throws Exception {
        TestServer.signIn("13800000021", "Heron Watcher");
        TestServer.signIn("13800000022", "Mill Writer");
        publish("Heron season by the river", "Grey birds at dawn");
        publish("Old mill walk", "We saw a heron near the weir");
        publish("Bread recipes", "Flour and water");

        PostAuthorSearchActivity a = windows.build(PostAuthorSearchActivity.class).setup().get();
        View all = a.getSupportFragmentManager().getFragments().get(0).getView();
        // The page's own first search (no words) has answered: its empty result sets the "all" tab's empty state.
        TestServer.waitFor(() -> all.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE);
        search(a, "heron");
        RecyclerView articles = all.findViewById(R.id.include_article).findViewById(R.id.rv_content);
        RecyclerView authors = all.findViewById(R.id.include_author).findViewById(R.id.rv_content);
        TestServer.waitFor(() -> titles(articles).size() == 2 && authors.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Old mill walk", "Heron season by the river"), titles(articles));
        // The article tab, made by the search, has answered its own first search for "heron" too.
        View articleTab = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchArticleFragment).findFirst().get().getView();
        TestServer.waitFor(() -> titles(articleTab.findViewById(R.id.include_article).findViewById(R.id.rv_content)).size() == 2);

        search(a, "zeppelin");
        TestServer.waitFor(() -> titles(articles).isEmpty() && authors.getAdapter().getItemCount() == 0);
        TestServer.waitFor(() -> all.findViewById(R.id.rl_no_content).isShown());
        // The article tab shows its empty state.
        TestServer.waitFor(() -> articleTab.findViewById(R.id.rl_no_content).isShown());

        // Reopened: the history lists both words, newest first; deleting every word hides it.
        PostAuthorSearchActivity again = windows.build(PostAuthorSearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_history);
        TestServer.waitFor(() -> history.getChildCount() == 2);
        assertEquals("zeppelin", ((TextView) history.getChildAt(0).findViewById(R.id.tv_search_content)).getText().toString());
        history.getChildAt(0).findViewById(R.id.iv_search_delete).performClick();
        TestServer.waitFor(() -> history.getChildCount() == 1);
        history.getChildAt(0).findViewById(R.id.iv_search_delete).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.rl_search_history).getVisibility());
    }

    /** The shown title of the list's row whose title holds the word; null until one shows. */
    private static Spanned shownTitle(RecyclerView list, String word) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(net.kd.libraryad.R.id.tv_title);
            if (t != null && t.getText().toString().contains(word)) return (Spanned) t.getText();
        }
        return null;
    }

    @Test
    public void theAllTabMarksTheSearchedWordInATitle() throws Exception {
        TestServer.signIn("13800000025", "Keeper");
        publish("Lamps of the lighthouse", "Oil and wicks");
        MMKVManager.put(AppSearchKey.History_Info, ""); // no history: the result tabs are built on opening
        PostAuthorSearchActivity a = windows.build(PostAuthorSearchActivity.class).setup().get();
        View all = a.getSupportFragmentManager().getFragments().get(0).getView();
        TestServer.waitFor(() -> all.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE);
        search(a, "lighthouse");
        RecyclerView articles = all.findViewById(R.id.include_article).findViewById(R.id.rv_content);
        TestServer.waitFor(() -> shownTitle(articles, "lighthouse") != null);
        Spanned title = shownTitle(articles, "lighthouse");
        ForegroundColorSpan[] marks = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("lighthouse", title.subSequence(title.getSpanStart(marks[0]), title.getSpanEnd(marks[0])).toString());
    }

    @Test
    public void authorTabFollowsAFoundAuthor() throws Exception {
        long kingfisher = TestServer.signIn("13800000023", "Kingfisher Kate");
        TestServer.signIn("13800000024", "Reader");
        PostAuthorSearchActivity a = windows.build(PostAuthorSearchActivity.class).setup().get();
        // Search first, then open the author tab, as a user must (the tabs show only after a search).
        search(a, "kingfisher");
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tl_tab)).getTabAt(3).select();
        View tab = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchAuthorFragment).findFirst().get().getView();
        RecyclerView authors = tab.findViewById(R.id.include_author).findViewById(R.id.rv_content);
        TestServer.waitFor(() -> authors.getChildCount() == 1);
        View row = authors.getChildAt(0);
        assertEquals("Kingfisher Kate", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());

        row.findViewById(R.id.tv_follow).performClick();
        TestServer.waitFor(() -> TestServer.follows("13800000024").contains(kingfisher));
        assertEquals(java.util.Set.of(kingfisher), TestServer.follows("13800000024"));
    }
}
