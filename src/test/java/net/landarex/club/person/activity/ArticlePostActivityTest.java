/*
 * Drives the article editor and the draft box against the local test server, reading back what the
 * server stored through the same signed-in session. Each test signs in a fresh user and opens the
 * editor through openEditor, which waits for the seed's categories before returning. The test then
 * types with write and publishes, saves or deletes. Results pass between screens by hand: the
 * editor's result intent is handed to the draft box with request 2013. Server state is then
 * checked with post against the content and draft list endpoints.
 */
package net.landarex.club.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.functionhtmleditor.widget.RichEditorNew;
import localserver.TestServer;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.social.widget.SocialPublishSuccessWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localdevice.PictureSourceActivity;

/**
 * The editor, opened as the publish chooser and the draft box open it: an article with an empty
 * body is refused, a published one is stored and is in the author's own list; one saved as a draft
 * is in the draft box, reopens with its title and, published, leaves the box with the success
 * window shown; a selected draft is deleted; an album picture is uploaded into the body.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlePostActivityTest {

    /** POSTs json to the server as the signed-in user; the answer's data. */
    private static JsonObject post(String path, String json) {
        // Uses the token the app's own network layer holds, so the server answers as the user
        // signed in for the screen under test.
        return TestServer.call(NetWorkManager.getInstance().getAuthToken(), path, json).getAsJsonObject("data");
    }

    /** A new article (send type 4, publish type 1), once the seed's categories have arrived. */
    private static ArticlePostActivity openEditor(Intent intent) {
        // Send type 4 is added to every intent, so callers pass only the publish type and draft
        // extras.
        ArticlePostActivity a = Robolectric.buildActivity(ArticlePostActivity.class,
                intent.putExtra(AppArticleIntent.Post_Send_Type, 4)).setup().get();
        TextView type = a.findViewById(R.id.tv_article_type);
        // The category label stays empty until the category answer arrives. Returning sooner would
        // let a test publish without a category.
        TestServer.waitFor(() -> type.getText().length() > 0);
        return a;
    }

    private static void write(Activity a, String title, String body) {
        ((EditText) a.findViewById(R.id.et_title)).setText(title);
        ((RichEditorNew) a.findViewById(R.id.et_normal_text)).setText(body);
    }

    @Test
    public void publishesArticleIntoOwnList() throws Exception {
        TestServer.signIn("13800000011", "Lakeside Writer");
        ArticlePostActivity editor = openEditor(new Intent().putExtra(AppArticleIntent.Publish_Type, 1));
        write(editor, "Rainbow lake report", "");
        // The title alone is not enough: an empty body is refused with a toast, and the editor
        // stays open.
        editor.findViewById(R.id.tv_right).performClick();
        assertEquals(editor.getString(R.string.person_content_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        write(editor, "Rainbow lake report", "Trout were rising all morning");
        editor.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(editor::isFinishing);
        // The editor reports success through its result, which carries the new article's id.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        long id = shadowOf(editor).getResultIntent().getLongExtra(AppArticleIntent.Id, 0);

        JsonObject row = post("kd-content/kd/contents/list", "{\"page\":1,\"size\":10}")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        // The first record in the author's own list is the article just published, with
        // articleType 2, the long-article type, and its body text as the description.
        assertEquals(id, row.get("id").getAsLong());
        assertEquals("Rainbow lake report", row.get("title").getAsString());
        assertEquals(2, row.get("articleType").getAsInt());
        assertEquals("Trout were rising all morning", row.get("description").getAsString());
    }

    @Test
    public void draftIsListedAndReopens() throws Exception {
        TestServer.signIn("13800000013", "Draft Keeper");
        ArticlePostActivity editor = openEditor(new Intent().putExtra(AppArticleIntent.Publish_Type, 1));
        write(editor, "Half-written notes", "Bring a net");
        editor.findViewById(R.id.iv_back).performClick();
        // The back press with unsaved text opens a dialog. Its tv_cancel button saves the draft,
        // which the toast below confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestServer.waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.person_save_draft_succeed), ShadowToast.getTextOfLatestToast());

        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.rv_drafts);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        // The new user has exactly one draft, the one just saved.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_article_title);
        assertEquals("Half-written notes", title.getText().toString());

        // Reopened with the extras the draft box passes for an article draft.
        long draftId = post("kd-content/kd/contents/draft/list", "{\"page\":1,\"size\":10}")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsLong();
        // Publish type 2 together with the draft id reopens the stored draft instead of starting a
        // new article.
        ArticlePostActivity again = openEditor(new Intent().putExtra(AppArticleIntent.Publish_Type, 2)
                .putExtra(AppArticleIntent.Draft_Id, draftId));
        EditText reopened = again.findViewById(R.id.et_title);
        // The title fills in only after the draft's content comes back from the server.
        TestServer.waitFor(() -> reopened.getText().length() > 0);
        assertEquals("Half-written notes", reopened.getText().toString());
        assertTrue(((RichEditorNew) again.findViewById(R.id.et_normal_text)).getHtml().contains("Bring a net"));

        // Published from there: the draft box gets the editor's answer (request 2013), shows the
        // success window and no longer lists it.
        again.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(again::isFinishing);
        // The editor was not started by this draft box, so its result is delivered to the box
        // directly with the request code the box listens for.
        shadowOf(drafts).callOnActivityResult(2013, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        TestServer.waitFor(() -> SocialPublishSuccessWindow.INSTANCE.getRootView().isAttachedToWindow());
        assertEquals(drafts.getString(R.string.send_success_tip),
                ((TextView) SocialPublishSuccessWindow.INSTANCE.findView(R.id.tv_posted_tip)).getText().toString());
        // The published draft leaves the draft box, and its id becomes the newest entry in the
        // author's published list.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(draftId, post("kd-content/kd/contents/list", "{\"page\":1,\"size\":10}")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsLong());
    }

    @Test
    public void pieceHeldForReviewOpensThePreview() throws Exception {
        TestServer.signIn("13800000015", "Careful Writer");
        // The hold is set to false again right after this publish, so it covers only this one
        // article.
        TestServer.holdForReview(true);
        ArticlePostActivity editor = openEditor(new Intent().putExtra(AppArticleIntent.Publish_Type, 1));
        write(editor, "Awaiting review", "Checked before it is shown");
        editor.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(editor::isFinishing);
        TestServer.holdForReview(false);

        // The screen that opened the editor gets its answer (request 2013) and shows the success window.
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        shadowOf(drafts).callOnActivityResult(2013, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        TestServer.waitFor(() -> SocialPublishSuccessWindow.INSTANCE.getRootView().isAttachedToWindow());
        // Tapping the success window opens the preview of the held article from the screen that
        // received the result.
        SocialPublishSuccessWindow.INSTANCE.getRootView().performClick();
        assertEquals(ArticlePreviewActivity.class.getName(), shadowOf(drafts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedDraftIsDeleted() throws Exception {
        TestServer.signIn("13800000014", "Tidy Writer");
        // releaseNow 0 stores the article as a draft, so the box has one row without going through
        // the editor.
        post("kd-content/kd/contents/save", "{\"articleType\":2,\"title\":\"Scrap\",\"content\":\"\",\"releaseNow\":0}");
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.rv_drafts);
        TestServer.waitFor(() -> list.getChildCount() == 1);

        // The right title button is pressed before the row is selected. The wait that follows lets
        // the list settle before the row is clicked.
        drafts.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        drafts.findViewById(R.id.layout_delete).performClick();
        // The dialog's confirm label sits on tv_cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, post("kd-content/kd/contents/draft/list", "{\"page\":1,\"size\":10}")
                .getAsJsonArray("records").size());
    }

    @Test
    public void albumPictureIsUploadedIntoTheBody() throws Exception {
        TestServer.signIn("13800000012", "Pond Painter");
        // Both permissions are granted in advance, so opening the picture source goes straight to
        // the album, with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.STORAGE_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.CAMERA_PERMISSIONS);
        ArticlePostActivity editor = openEditor(new Intent());

        editor.findViewById(R.id.layout_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // The editor's pick request is handed to the local picture source, and that screen's
        // result is fed back as if the album had answered.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        PictureSourceActivity album = Robolectric.buildActivity(PictureSourceActivity.class, new Intent(pick)).setup().get();
        shadowOf(editor).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        RichEditorNew body = editor.findViewById(R.id.et_normal_text);
        TestServer.waitFor(() -> body.getHtml().contains("<img"));
        // The src must point at the test server's files path, which shows the picture was uploaded
        // and not linked from the device.
        assertTrue(body.getHtml(), body.getHtml().contains("src=\"" + TestServer.get().baseUrl() + "files/"));
    }
}
