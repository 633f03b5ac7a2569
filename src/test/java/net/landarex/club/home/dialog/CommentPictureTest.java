/*
 * Runs a picture comment end to end against the local test server. A user creates an article
 * through a raw server call, then a 1080x1920 blue PNG is written to the cache and uploaded scaled
 * to 540x960. The returned URL becomes a picture emoji whose key is appended to the comment text,
 * and the comment list is read back and checked. Every asynchronous call reports into the shared
 * answers list through one callback shape and await blocks on it, so each call must be followed by
 * await, and the list emptied before the next answer is read at index 0.
 */
package net.landarex.club.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import localserver.TestServer;
import net.kd.appcommonkdnet.utils.BitmapManager;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.request.GetArticleCommentRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A comment with a picture: the picked picture is scaled and uploaded (BitmapManager, the comment
 * editor's upload), sent as the picture key in the comment, and read back from the comment list as
 * a picture whose URL the server serves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentPictureTest {
    /**
     * Queue of callback results in arrival order: the response data, or an empty string when it is
     * null, on success; an AssertionError on failure or token error.
     */
    private final List<Object> answers = new ArrayList<>();

    @Test
    public void pictureCommentRoundTrip() throws Exception {
        // The token serves the raw save call; the same phone is then signed in through signIn
        // before the app's Api calls, so the comment is made by the article's author.
        String token = TestServer.login("13900000301");
        // releaseNow is 1, and the new article's id is read from data.id of the JSON answer.
        long articleId = TestServer.call(token, "kd-content/kd/contents/save", "{\"articleType\":2,\"product\":3,"
                + "\"title\":\"Rain\",\"content\":\"<p>It rained.</p>\",\"releaseNow\":1}").getAsJsonObject("data").get("id").getAsLong();
        TestServer.signIn("13900000301");
        Application app = RuntimeEnvironment.getApplication();

        File picture = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream os = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Target size 540x960 is half of each side of the source; the scaled file goes under a
        // temp path in the cache, and the answer's data is the picture URL.
        BitmapManager.INSTANCE.uploadPhoto(picture, app.getCacheDir().getPath() + "/temp", 540, 960, callback());
        await();
        // remove(0) empties the queue, so the next await waits for a fresh answer instead of
        // returning at once.
        String url = (String) answers.remove(0);

        EmojiFactory.Emoji sent = EmojiUtils.createNormalPicByLocalCache(url);
        Api.sendArticleComment(new SendArticleCommentRequest(articleId, "Nice" + sent.getKey()), callback());
        await();
        // The send answer is discarded so that index 0 below is the comment list.
        answers.clear();
        Api.getArticleCommentList(new GetArticleCommentRequest(articleId, 10, 0, 1), callback());
        await();

        String content = ((ArticleCommentListInfo) answers.get(0)).getRecords().get(0).getContent();
        EmojiFactory.Emoji shown = EmojiUtils.queryEmojiByContent(content);
        assertTrue(shown.isNormalPic());
        assertEquals(url, shown.getPath());
        // Removing the picture key must leave exactly the typed text, which shows the key was
        // appended and nothing else was added.
        assertEquals("Nice", content.replace(shown.getKey(), ""));
        // Fetches the URL directly: a non-empty body with an image content type shows the server
        // serves the uploaded picture.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        assertTrue(c.getContentType().startsWith("image/"));
    }

    /**
     * A new callback per call, each writing into the same answers list.
     */
    private OnNetWorkCallback callback() {
        return new OnNetWorkCallback() {
            @Override
            public void onSuccess(int api, Object data, Response<?> response) {
                // Null data is turned into an empty string so the list still gains an entry and
                // await can return.
                answers.add(response.getData() == null ? "" : response.getData());
            }

            @Override
            public void onFailed(int api, int code, String msg, Response<?> response) {
                // Failures are queued rather than thrown here; await rethrows them from the test
                // method so the test fails with the api id, code and message.
                answers.add(new AssertionError(api + ": " + code + " " + msg));
            }

            @Override
            public void onTokenError(int api, String msg, Response<?> response) {
                answers.add(new AssertionError(api + ": token " + msg));
            }
        };
    }

    /**
     * Polls until an answer is queued, fails with "no answer" if the list is still empty after
     * waitFor, and rethrows a queued AssertionError; a good answer is left in place for the
     * caller.
     */
    private void await() throws InterruptedException {
        TestServer.waitFor(() -> !answers.isEmpty());
        assertTrue("no answer", !answers.isEmpty());
        if (answers.get(0) instanceof AssertionError) throw (AssertionError) answers.get(0);
    }
}
