// Pending: moves to src/test/java (its package path) once PelvoVikAppUtils is in the build; it passed with the called PelvoVikAppUtils members copied in.
package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.functionhtmleditor.widget.RichEditorNew;
import net.landarex.club.R;
import net.landarex.club.publish.LocalStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localdevice.PictureSourceActivity;
import localserver.LocalServer;

/**
 * Writing a community post: an empty body is refused; a published post reaches the server's store
 * and comes back in the author's list; a post saved as a draft shows in the draft box with its
 * title; a picture picked from the album is uploaded and shown in the body. (Plain Application with LocalStart: the start-up chain is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticlePostActivityTest {

    private ArticlePostActivity openEditor() throws Exception {
        ArticlePostActivity a = Robolectric.buildActivity(ArticlePostActivity.class,
                new Intent().putExtra(AppArticleIntent.Post_Send_Type, 1)).setup().get();
        TextView postType = a.findViewById(R.id.tv_post_type);
        LocalStart.until(() -> postType.getText().length() > 0);
        // The seed's first community category is preselected.
        assertEquals("社区-随手拍", postType.getText().toString());
        return a;
    }

    private static void write(Activity a, String title, String body) {
        ((EditText) a.findViewById(R.id.et_title)).setText(title);
        ((RichEditorNew) a.findViewById(R.id.et_normal_text)).setText(body);
    }

    @Test
    public void publishRefusesEmptyBodyThenPostsAndSavesDraft() throws Exception {
        LocalServer server = LocalStart.start();
        LocalStart.login(server, "13800000011", "Lakeside Writer");

        ArticlePostActivity editor = openEditor();
        write(editor, "Rainbow lake report", "");
        editor.findViewById(R.id.tv_right).performClick();
        assertEquals(editor.getString(R.string.person_content_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        write(editor, "Rainbow lake report", "Trout were rising all morning");
        editor.findViewById(R.id.tv_right).performClick();
        LocalStart.until(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        long id = shadowOf(editor).getResultIntent().getLongExtra(AppArticleIntent.Id, 0);
        assertEquals(101, shadowOf(editor).getResultIntent().getLongExtra(
                AppSocialIntent.Tag_Id, 0));

        // In the store: the author's own list has it, published (status 2), with its body.
        JsonObject mine = LocalStart.post(server, "kd-content/kd/contents/list", "{\"page\":1,\"size\":10}",
                net.kd.librarynetwork.NetWorkManager.getInstance().getAuthToken());
        JsonObject row = mine.getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(id, row.get("id").getAsLong());
        assertEquals("Rainbow lake report", row.get("title").getAsString());
        assertEquals(2, row.get("status").getAsInt());
        assertEquals("Trout were rising all morning", row.get("description").getAsString());

        // A second piece goes to the drafts through the leave-editor dialog.
        ArticlePostActivity second = openEditor();
        write(second, "Half-written notes", "Bring a net");
        second.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        LocalStart.until(second::isFinishing);
        assertEquals(second.getString(R.string.person_save_draft_succeed), ShadowToast.getTextOfLatestToast());

        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.rv_drafts);
        LocalStart.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_article_title);
        assertEquals("Half-written notes", title.getText().toString());
    }

    @Test
    public void albumPictureIsUploadedAndInsertedIntoTheBody() throws Exception {
        LocalServer server = LocalStart.start();
        LocalStart.login(server, "13800000012", "Pond Painter");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.STORAGE_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.CAMERA_PERMISSIONS);
        ArticlePostActivity editor = openEditor();

        editor.findViewById(R.id.layout_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The stand-in album answers with a picture it made on this machine.
        PictureSourceActivity album = Robolectric.buildActivity(PictureSourceActivity.class, new Intent(pick)).setup().get();
        shadowOf(editor).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        RichEditorNew body = editor.findViewById(R.id.et_normal_text);
        LocalStart.until(() -> body.getHtml().contains("<img"));
        assertTrue(body.getHtml(), body.getHtml().contains("src=\"" + server.baseUrl() + "files/"));
    }
}

