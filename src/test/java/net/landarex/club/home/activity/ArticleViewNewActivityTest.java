package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The article detail (with the manifest's Application) opened on an article the server holds:
 * it shows the stored title, and the stored body goes into the article's web view; a signed-in
 * reader's like reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleViewNewActivityTest {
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
