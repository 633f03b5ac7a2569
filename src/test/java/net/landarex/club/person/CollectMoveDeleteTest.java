/*
 * Collects two articles into a new folder named Lakes through direct server calls, then works on
 * the My Collect screen. There it turns on selection, moves one article to the default folder
 * through the folder-pick dialog and deletes the other. row looks up an attached row by title, and
 * folder reads that row's folder label or returns null. This lets each waitFor poll before the
 * rows exist. Every step waits until the list shows the server's new state.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.MyCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My collections: two articles in a folder; one is moved to the default folder, the other deleted. */
@RunWith(RobolectricTestRunner.class)
public class CollectMoveDeleteTest {

    /**
     * Only attached child views are searched; returns null when no row has that title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_article_title);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static String folder(RecyclerView list, String title) {
        View r = row(list, title);
        // Returns null when the row is absent, so callers comparing with equals stay false instead
        // of throwing.
        return r == null ? null : ((TextView) r.findViewById(R.id.tv_collect_sort)).getText().toString();
    }

    @Test
    public void oneIsMovedAndOneDeleted() {
        String a = "13800001111";
        long one = TestServer.content("13800001112", 2, "Morning at the lake", "");
        long two = TestServer.content("13800001112", 2, "Evening boats", "");
        TestServer.signIn(a);
        String token = TestServer.login(a);
        // Creates the folder, and its id is read from the response's data field.
        long lakes = TestServer.call(token, "kd-content/contents/collect/user/add/groupName", "{\"groupName\":\"Lakes\"}").get("data").getAsLong();
        // Collecting with that groupId files each article under Lakes.
        TestServer.call(token, "kd-content/contents/collect/" + one, "{\"groupId\":" + lakes + "}");
        TestServer.call(token, "kd-content/contents/collect/" + two, "{\"groupId\":" + lakes + "}");

        MyCollectActivity page = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_collect);
        TestServer.waitFor(() -> "Lakes".equals(folder(list, "Morning at the lake")) && "Lakes".equals(folder(list, "Evening boats")));

        // The title bar's right button turns on selection; the wait covers the select icons
        // appearing.
        page.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(() -> row(list, "Morning at the lake").findViewById(R.id.iv_select_state).isShown());
        row(list, "Morning at the lake").findViewById(R.id.iv_select_state).performClick();
        page.findViewById(R.id.tv_remove_to_other_sort).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView folders = pick.findViewById(R.id.rv_collect_sort);
        // The pick dialog lists two folders, the default one and Lakes, and the first row is the
        // default, as the later checks on 默认收藏夹 confirm.
        TestServer.waitFor(() -> folders.getChildCount() == 2);
        folders.getChildAt(0).performClick();
        // 默认收藏夹 is the default folder's label.
        TestServer.waitFor(() -> "默认收藏夹".equals(folder(list, "Morning at the lake")));

        row(list, "Evening boats").findViewById(R.id.iv_select_state).performClick();
        page.findViewById(R.id.layout_delete).performClick();
        // ConfirmDeleteDialog: its confirm label is on tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // An item count of 1 shows that only the selected article was removed, not both.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, "Evening boats") == null);
        // The moved article keeps its new folder after the list reloads.
        assertEquals("默认收藏夹", folder(list, "Morning at the lake"));
    }
}
