package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;


import java.util.concurrent.TimeUnit;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.functionad.AdManager;
import net.kd.functionalivideo.player.utils.KdUtils;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The article detail (with the manifest's Application) opened on an article the server holds:
 * it shows the stored title, and the stored body goes into the article's web view, with a center ad in a long
 * one and the video player moved onto its placeholder; a signed-in reader's like reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleViewNewActivityTest {
    @Rule
    public final OpenWindows windows = new OpenWindows();

    @Test
    public void opensStoredArticleWithTitleAndBody() throws Exception {
        long id = publish(TestServer.login("13900000401"), "Rain over the harbour", "<p>It rained all day at the harbour.</p>");

        ArticleViewNewActivity activity = open(windows, id);
        assertEquals("Rain over the harbour", ((TextView) activity.findViewById(R.id.tv_article_title)).getText().toString());
        WebView body = activity.findViewById(R.id.wv_content);
        TestServer.waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("It rained all day at the harbour."));
    }

    @Test
    public void likeReachesTheServer() throws Exception {
        long id = publish(TestServer.login("13900000402"), "Harbour lights", "<p>The lights came on.</p>");
        String reader = signIn("13900000403");

        ArticleViewNewActivity activity = open(windows, id);
        activity.findViewById(R.id.iv_praise).performClick();

        TestServer.waitFor(() -> detail(reader, id).get("appreciates").getAsInt() == 1);
        assertTrue(detail(reader, id).get("appreciate").getAsBoolean());
    }

    @Test
    public void commentShowsInListAndOnServer() throws Exception {
        long id = publish(TestServer.login("13900000404"), "Night ferry", "<p>The ferry left late.</p>");
        signIn("13900000405");
        ArticleViewNewActivity activity = open(windows, id);
        // The page's own first (empty) comment page has come: it writes its "no comments" tip, blank until then.
        TextView noComment = activity.findViewById(R.id.tv_no_comment_tip);
        TestServer.waitFor(() -> activity.getString(R.string.no_comment_safa).contentEquals(noComment.getText()));
        activity.findViewById(R.id.ll_bottom_write_comment).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(); // the editor's show handler runs before typing
        ((EditText) editor.findViewById(R.id.et_write_comment)).setText("Worth the wait");
        editor.findViewById(R.id.tv_send_comment).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals("Worth the wait", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_detail)).getText().toString());
        JsonObject stored = comments(id).get(0).getAsJsonObject();
        assertEquals("Worth the wait", stored.get("content").getAsString());
        assertEquals(TestServer.nickname("13900000405"), stored.get("nickName").getAsString());
    }

    @Test
    public void commentWithASensitiveWordIsRefused() throws Exception {
        long id = publish(TestServer.login("13900000406"), "Card night", "<p>Cards at the club.</p>");
        signIn("13900000407");
        ArticleViewNewActivity activity = open(windows, id);
        activity.findViewById(R.id.ll_bottom_write_comment).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(); // the editor's show handler runs before typing
        EditText input = editor.findViewById(R.id.et_write_comment);
        input.setText("No 赌博 here");
        editor.findViewById(R.id.tv_send_comment).performClick();

        // The server's answer (code 120, naming the words found) is shown, the editor stays open with the text
        // (the app puts it back, marks stripped, with the cursor at its end).
        TestServer.waitFor(() -> "内容包含敏感词：赌博".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(editor.isShowing());
        assertEquals("No 赌博 here", input.getText().toString());
        assertEquals(input.length(), input.getSelectionStart());
        assertEquals(0, comments(id).size());
    }

    @Test
    public void centerAdIsInsertedIntoALongArticle() throws Exception {
        String ad = "{id:5%d,type:'APP5',title:'Harbour fair',description:'Harbour fair',style:1,position:%d,"
                + "effectStartTime:0,effectEndTime:0,adUrl:'kd-ad/ad/click?adId=5%d',pictures:[]}";
        TestServer.ads("[" + String.format(ad, 1, 0, 1) + "," + String.format(ad, 2, 1, 2) + "]"); // both center places
        AdManager.INSTANCE.setUrlParams(PelvoVikGradle.serverUrl, "", "1.0.0"); // as the launch sets it
        String html = "<p>The boats came back at dawn, and the market filled with fish and gulls.</p>".repeat(8); // over 500 letters
        long id = publish(TestServer.login("13900000408"), "Market morning", html, 4);

        WebView body = open(windows, id).findViewById(R.id.wv_content);
        TestServer.waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("window.ad1.clickAd(51"));
    }

    @Test
    public void videoPlayerMovesOntoItsPlaceholder() throws Exception {
        long id = publish(TestServer.login("13900000409"), "Harbour film",
                "<p>Before the film.</p><div class=\"aliyun-video-player\" id=\"film1\" data-kd-videoid=\"vid1\"></div>");
        ArticleViewNewActivity activity = open(windows, id);
        WebView body = activity.findViewById(R.id.wv_content);
        TestServer.waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        shadowOf(body).getWebViewClient().onPageFinished(body, body.getUrl());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page's posted start of the player

        // The page answers the player's measure: its placeholder's top is 240 CSS px down the page.
        assertTrue(shadowOf(body).getLastEvaluatedJavascript().contains("\"film1\""));
        shadowOf(body).getLastEvaluatedJavascriptCallback().onReceiveValue("240");
        ViewGroup parent = activity.findViewById(R.id.rl_webview_ad);
        View player = parent.getChildAt(parent.getChildCount() - 1);
        assertEquals(KdUtils.dip2px(activity, 240), ((ViewGroup.MarginLayoutParams) player.getLayoutParams()).topMargin);
    }

    /** Signs the app in as the login screens leave it; the token. */
    static String signIn(String phone) {
        TestServer.signIn(phone);
        return NetWorkManager.getInstance().getAuthToken();
    }

    /** The article detail opened as a feed opens it, once its title shows; windows closes it after the test. */
    static ArticleViewNewActivity open(OpenWindows windows, long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, id).putExtra(AppArticleIntent.Type, 2);
        ArticleViewNewActivity activity = windows.build(ArticleViewNewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        TestServer.waitFor(() -> title.getText().length() > 0);
        return activity;
    }

    /** The article's root comments, newest first, as the server lists them. */
    static com.google.gson.JsonArray comments(long id) {
        return TestServer.call(null, "kd-content/contents/comment/list", "{\"articleId\":" + id + ",\"limit\":10,\"page\":1}")
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    /** The article as the server answers it to the reader. */
    static JsonObject detail(String token, long id) {
        return TestServer.call(token, "kd-content/contents/queryone/" + id, null).getAsJsonObject("data");
    }

    /** The user publishes an article (type 2) through the server's save endpoint; its id. */
    static long publish(String token, String title, String html) {
        return publish(token, title, html, 3);
    }

    /** The same in the given channel (product; the app puts no center ad into channel 3's). */
    static long publish(String token, String title, String html, int product) {
        JsonObject body = new JsonObject();
        body.addProperty("articleType", 2);
        body.addProperty("product", product);
        body.addProperty("title", title);
        body.addProperty("content", html);
        body.addProperty("releaseNow", 1);
        return TestServer.call(token, "kd-content/kd/contents/save", body.toString()).getAsJsonObject("data").get("id").getAsLong();
    }
}
