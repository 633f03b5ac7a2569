// Pending: moves to src/test/java (its package path) once PelvoVikAppUtils and CommonContentListAdapter are in the build; not run yet.
package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.home.adapter.ComplexArticleAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.publish.LocalStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * Search: a word two stored articles and one author's nickname hold shows both articles and that
 * author in the "all" tab; a word nothing holds empties both lists. (Plain Application with
 * LocalStart: the start-up chain is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostAuthorSearchActivityTest {

    private static void publish(LocalServer server, String title, String body) throws Exception {
        LocalStart.post(server, "kd-content/kd/contents/save", "{\"id\":3,\"channel\":301,\"title\":\"2\",\"content\":\"<p>" + body
                + "</p>\",\"kind\":2,\"cover\":\"\",\"categoryId\":0,\"formatType\":1,\"userId\":0,\"hot\":1,\"followId\":0,\"articleTag\":\""
                + title + "\",\"level\":1,\"type\":0}", NetWorkManager.getInstance().getAuthToken());
    }

    private static RecyclerView list(View include) {
        return include.findViewById(R.id.rv_content);
    }

    /** Titles of the article rows (the list may also hold other rows, such as ads). */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (HeadPageContentInfo i : ((ComplexArticleAdapter) list.getAdapter()).getItems())
            if (i.getTitle() != null && !i.getTitle().isEmpty()) out.add(i.getTitle());
        return out;
    }

    @Test
    public void findsArticlesByTitleWordsAndAuthorsByNickname() throws Exception {
        LocalServer server = LocalStart.start();
        LocalStart.login(server, "13800000021", "Heron Watcher");
        LocalStart.login(server, "13800000022", "Mill Writer");
        publish(server, "Heron season by the river", "Grey birds at dawn");
        publish(server, "Old mill walk", "We saw a heron near the weir");
        publish(server, "Bread recipes", "Flour and water");

        PostAuthorSearchActivity a = Robolectric.buildActivity(PostAuthorSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText("heron");
        a.findViewById(R.id.tv_search).performClick();
        View synthesis = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView articles = list(synthesis.findViewById(R.id.include_article));
        RecyclerView authors = list(synthesis.findViewById(R.id.include_author));
        LocalStart.until(() -> titles(articles).size() == 2 && authors.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Old mill walk", "Heron season by the river"), titles(articles));
        assertEquals(1, authors.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.et_search)).setText("zeppelin");
        a.findViewById(R.id.tv_search).performClick();
        LocalStart.until(() -> titles(articles).isEmpty() && authors.getAdapter().getItemCount() == 0);
        assertEquals(List.of(), titles(articles));
        assertEquals(0, authors.getAdapter().getItemCount());
    }
}
