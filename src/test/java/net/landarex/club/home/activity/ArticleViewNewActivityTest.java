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

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.landarex.club.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The article detail (with the manifest's Application) opened on an article the server holds:
 * it shows the stored title, and the stored body goes into the article's web view.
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
