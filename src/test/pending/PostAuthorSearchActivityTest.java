// Pending: moves to src/test/java (its package path) once PelvoVikAppUtils and CommonContentListAdapter are in the build; not run yet.
package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.publish.LocalStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * Search: a word two stored articles and one author's nickname hold shows both articles and that
 * author in the "all" tab; a word nothing holds shows the empty state. (Plain Application with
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
        LocalStart.until(() -> articles.getAdapter().getItemCount() == 2 && authors.getAdapter().getItemCount() == 1);
        assertEquals(2, articles.getAdapter().getItemCount());
        assertEquals(1, authors.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.et_search)).setText("zeppelin");
        a.findViewById(R.id.tv_search).performClick();
        View empty = synthesis.findViewById(R.id.rl_no_content);
        LocalStart.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
