/*
 * Adds, renames and deletes a collection folder on the folder management screen. Each step is
 * checked both in the server's folder list and on screen. answer fills the newest dialog's input
 * when text is given and clicks its confirm button. row finds a folder row by name and treats a
 * hidden list as having no rows. Each step waits until the server and the list agree, so the next
 * row lookup finds the row.
 */
package net.landarex.club.person;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.landarex.club.R;
import net.landarex.club.person.activity.CollectSortManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Collection folders: add, rename and delete on the folder management screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectFolderTest {

    /**
     * A hidden list counts as having no rows, so the empty-state screen matches no folder name.
     */
    private static View row(CollectSortManageActivity a, String name) {
        RecyclerView list = a.findViewById(R.id.rv_collect_sort);
        if (!list.isShown()) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_sort_name);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Pass null to leave the input untouched, as the delete step does, which only confirms.
     */
    private static void answer(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (text != null) ((EditText) d.findViewById(R.id.et_content)).setText(text);
        // These dialogs label tv_cancel as save/confirm.
        d.findViewById(R.id.tv_cancel).performClick();
    }

    @Test
    public void folderIsAddedRenamedAndDeleted() {
        String phone = "13800000321";
        TestServer.signIn(phone);
        CollectSortManageActivity a = Robolectric.buildActivity(CollectSortManageActivity.class).setup().get();
        // The screen's own first list (no folders yet: the empty view shows) before adding one, so it can't
        // land after the add and hide the new folder.
        TestServer.waitFor(() -> a.findViewById(R.id.layout_no_content).isShown());

        a.findViewById(R.id.tv_add_sort).performClick();
        answer("Cars");
        // The folder must be on the server and also drawn in the list before its row is used.
        TestServer.waitFor(() -> TestServer.folders(phone).contains("Cars") && row(a, "Cars") != null);

        row(a, "Cars").findViewById(R.id.iv_edit).performClick();
        answer("Motors");
        TestServer.waitFor(() -> TestServer.folders(phone).contains("Motors") && row(a, "Motors") != null);
        // The rename replaced the old name rather than adding a second folder.
        assertFalse(TestServer.folders(phone).contains("Cars"));

        row(a, "Motors").findViewById(R.id.iv_delete).performClick();
        // Confirms the delete without typing anything.
        answer(null);
        TestServer.waitFor(() -> !TestServer.folders(phone).contains("Motors") && row(a, "Motors") == null);
    }
}
