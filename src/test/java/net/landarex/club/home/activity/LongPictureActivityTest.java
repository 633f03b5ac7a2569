package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import kd.net.commonintent.intent.CommonUserIntent;
import localserver.PersonData;
import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.landarex.club.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The long share poster of an article, opened as the article detail opens it (its screenshot left in webView.png,
 * the stored detail and the author's info as extras): it shows the article's title, author and screenshot, and
 * "save" writes the whole poster as a PNG to the photo folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongPictureActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void posterShowsTheArticleAndIsSaved() throws Exception {
        String author = "13900000441";
        long id = ArticleViewNewActivityTest.publish(TestServer.login(author), "Lighthouse keeper", "<p>He kept the light.</p>");
        String reader = ArticleViewNewActivityTest.signIn("13900000442");
        PostDetailInfo detail = new Gson().fromJson(ArticleViewNewActivityTest.detail(reader, id), PostDetailInfo.class);
        PersonalInfo info = new Gson().fromJson(PersonData.personal(author), PersonalInfo.class);
        Application app = RuntimeEnvironment.getApplication();
        Bitmap shot = Bitmap.createBitmap(320, 640, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        try (FileOutputStream os = new FileOutputStream(new File(app.getFilesDir(), "webView.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }

        Intent intent = new Intent(app, LongPictureActivity.class).putExtra(AppArticleIntent.Type, 2)
                .putExtra(AppArticleIntent.Content, detail).putExtra(CommonUserIntent.Info, info)
                .putExtra(AppArticleIntent.Is_Pass_Two_Screen, false);
        LongPictureActivity activity = Robolectric.buildActivity(LongPictureActivity.class, intent).setup().get();
        assertEquals("Lighthouse keeper", ((TextView) activity.findViewById(R.id.tv_article_title)).getText().toString());
        assertEquals(PersonData.nickname(author), ((TextView) activity.findViewById(R.id.tv_author_name)).getText().toString());
        assertEquals(640, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_save)).getDrawable()).getBitmap().getHeight());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> app.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(PelvoVikConfigs.Photo_Download_Dir + "/" + id + detail.getCreateTime() + ".png");
        Bitmap poster = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(poster.getHeight() >= 640);
        saved.delete();
    }
}
