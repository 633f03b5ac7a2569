package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import localserver.PersonData;
import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The article detail (with the manifest's Application) opened on an article the server holds:
 * it shows the stored title, and the stored body goes into the article's web view; a signed-in
 * reader's like reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleViewNewActivityTest {
    @BeforeClass
    public static void server() {
        // The app reads the server address once, when the first Application is created.
        TestServer.get();
    }

    @Test
    public void opensStoredArticleWithTitleAndBody() throws Exception {
        long id = publish(TestServer.login("13900000401"), "Rain over the harbour", "<p>It rained all day at the harbour.</p>");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, id).putExtra(AppArticleIntent.Type, 2);
        ArticleViewNewActivity activity = Robolectric.buildActivity(ArticleViewNewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        TestServer.waitFor(() -> title.getText().length() > 0);

        assertEquals("Rain over the harbour", title.getText().toString());
        WebView body = activity.findViewById(R.id.wv_content);
        TestServer.waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("It rained all day at the harbour."));
    }

    @Test
    public void likeReachesTheServer() throws Exception {
        long id = publish(TestServer.login("13900000402"), "Harbour lights", "<p>The lights came on.</p>");
        String reader = TestServer.login("13900000403");
        // Signed in as the app's login leaves it: the flag, the stored token and the network's token.
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        MMKVManager.put(CommonTokenKey.Token, reader);
        NetWorkManager.getInstance().setAuthToken(reader);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, id).putExtra(AppArticleIntent.Type, 2);
        ArticleViewNewActivity activity = Robolectric.buildActivity(ArticleViewNewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        TestServer.waitFor(() -> title.getText().length() > 0);
        activity.findViewById(R.id.iv_praise).performClick();

        TestServer.waitFor(() -> detail(reader, id).get("appreciates").getAsInt() == 1);
        assertTrue(detail(reader, id).get("appreciate").getAsBoolean());
    }

    @Test
    public void commentShowsInListAndOnServer() throws Exception {
        long id = publish(TestServer.login("13900000404"), "Night ferry", "<p>The ferry left late.</p>");
        signIn("13900000405");
        ArticleViewNewActivity activity = open(id);
        activity.findViewById(R.id.ll_bottom_write_comment).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_write_comment)).setText("Worth the wait");
        editor.findViewById(R.id.tv_send_comment).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_comment);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals("Worth the wait", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_detail)).getText().toString());
        JsonObject stored = comments(id).get(0).getAsJsonObject();
        assertEquals("Worth the wait", stored.get("content").getAsString());
        assertEquals(PersonData.nickname("13900000405"), stored.get("nickName").getAsString());
    }

    /** Signs the app in as the login screens leave it (token, user id and info, login flag); the token. */
    static String signIn(String phone) {
        String token = TestServer.login(phone);
        MMKVManager.put(CommonTokenKey.Token, token);
        MMKVManager.put(CommonUserKey.Id, PersonData.id(phone));
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        MMKVManager.putParcelable(CommonUserKey.Info, new Gson().fromJson(PersonData.personal(phone), UserInfo.class));
        NetWorkManager.getInstance().setAuthToken(token);
        return token;
    }

    /** The article detail opened as a feed opens it, once its title shows. */
    static ArticleViewNewActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, id).putExtra(AppArticleIntent.Type, 2);
        ArticleViewNewActivity activity = Robolectric.buildActivity(ArticleViewNewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        TestServer.waitFor(() -> title.getText().length() > 0);
        return activity;
    }

    /** The article's root comments, newest first, as the server lists them. */
    static com.google.gson.JsonArray comments(long id) {
        return call(null, "kd-content/contents/comment/list", "{\"articleId\":" + id + ",\"limit\":10,\"page\":1}")
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    /** A POST with a JSON body (GET when json is null) to the server; its whole answer. */
    static JsonObject call(String token, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The article as the server answers it to the reader. */
    static JsonObject detail(String token, long id) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "kd-content/contents/queryone/" + id).openConnection();
            c.setRequestProperty("Authorization", token);
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user publishes an article (type 2) through the server's save endpoint; its id. */
    static long publish(String token, String title, String html) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("articleType", 2);
        body.addProperty("product", 3);
        body.addProperty("title", title);
        body.addProperty("content", html);
        body.addProperty("releaseNow", 1);
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "kd-content/kd/contents/save").openConnection();
        c.setRequestProperty("Authorization", token);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsLong();
        }
    }
}
