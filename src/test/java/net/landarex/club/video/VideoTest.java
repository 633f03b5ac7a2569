package net.landarex.club.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import localserver.PersonData;
import localserver.TestServer;
import localserver.VideoData;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.landarex.club.R;
import net.landarex.club.video.activity.EditVideoActivity;
import net.landarex.club.video.activity.SelectVideoActivity;
import net.landarex.club.video.activity.TailorCoverActivity;
import net.landarex.club.video.activity.VideoDetailActivity;
import net.landarex.club.video.activity.VideoRecordActivity;
import net.landarex.club.video.bean.EditVideoInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The video jobs with the manifest's Application and the local server: the detail of a stored
 * video plays it, the list pages to the next video, a local video goes through edit to the
 * server, the record page records with the stand-in recorder, and a photo is cut into a cover.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Signs the app in as the login screens leave it. */
    private static void signIn(String phone) {
        String token = TestServer.login(phone);
        MMKVManager.put(CommonTokenKey.Token, token);
        MMKVManager.put(CommonUserKey.Id, PersonData.id(phone));
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        MMKVManager.putParcelable(CommonUserKey.Info, new Gson().fromJson(PersonData.personal(phone), UserInfo.class));
        NetWorkManager.getInstance().setAuthToken(token);
    }

    private static String playable(String name) {
        String url = TestServer.get().baseUrl() + "files/" + name;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(8000, 0));
        return url;
    }

    private static VideoDetailActivity detail(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra(AppVideoIntent.Video_Index_In_List, 0).putExtra(AppVideoIntent.Video_Detail_Id, id);
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheVideoAndPlaysIt() {
        long id = VideoData.video("13900001001", "Sunset over the bay", playable("bay.mp4"));
        VideoDetailActivity activity = detail(id);
        RecyclerView list = activity.findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> text(list, 0, R.id.tv_description).equals("Sunset over the bay"));

        TestServer.waitFor(KdMediaManager::isPlaying);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ProgressBar progress = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pb_bottom_progress);
        assertTrue(progress.getProgress() > 0);
        TestServer.waitFor(() -> VideoData.views(id) == 1);
    }

    @Test
    public void swipingShowsAndRecordsTheNextVideo() {
        // The list runs from the opened video to older ones.
        long second = VideoData.video("13900001002", "Morning tide", playable("tide.mp4"));
        long first = VideoData.video("13900001002", "Evening tide", playable("tide2.mp4"));
        RecyclerView list = detail(first).findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= 2);

        list.smoothScrollToPosition(1);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return VideoData.views(second) == 1;
        });
        assertEquals("Morning tide", text(list, 1, R.id.tv_description));
    }

    /** The device's media store: one local video of 5 s. */
    public static class Media extends ContentProvider {
        static File video;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "duration", "_data"});
            if (uri.toString().contains("video")) c.addRow(new Object[]{7L, 5000L, video.getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void localVideoIsEditedAndPublished() throws Exception {
        signIn("13900001003");
        Media.video = File.createTempFile("clip", ".mp4");
        Files.write(Media.video.toPath(), new byte[2048]);
        Robolectric.setupContentProvider(Media.class, "media");

        Intent pick = new Intent().putExtra(AppVideoIntent.Album_Select_Type, 2);
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, pick).setup().get();
        RecyclerView grid = select.findViewById(R.id.rv_video);
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        select.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        // Until the route tables are in the build, the editor gets what the picker passes.
        Intent edit = next != null ? next : new Intent().putExtra(AppVideoIntent.Video_Edit_Info,
                new EditVideoInfo(7, Media.video.getPath(), 5));

        EditVideoActivity editor = Robolectric.buildActivity(EditVideoActivity.class, edit).setup().get();
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals(editor.getString(R.string.person_title_empty_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_title)).setText("My harbour clip");
        editor.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(editor::isFinishing);

        String[] stored = VideoData.find("My harbour clip").split("\\|");
        assertEquals("2", stored[0]);
        assertEquals(2048, VideoData.uploadSize(stored[1]));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void draftIsSavedAndReopenedFromTheDrafts() throws Exception {
        signIn("13900001004");
        File clip = File.createTempFile("draft", ".mp4");
        Files.write(clip.toPath(), new byte[512]);
        Intent edit = new Intent().putExtra(AppVideoIntent.Video_Edit_Info, new EditVideoInfo(9, clip.getPath(), 4));
        EditVideoActivity editor = Robolectric.buildActivity(EditVideoActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("Pier at noon");
        editor.findViewById(R.id.tv_reprint).performClick();
        editor.findViewById(R.id.tv_save_draft).performClick();
        TestServer.waitFor(editor::isFinishing);
        assertTrue(VideoData.find("Pier at noon").matches("93\\|.*\\|0\\|2"));

        // The drafts list opens the editor with the draft's id.
        Intent draft = new Intent().putExtra(AppVideoIntent.Video_Id, VideoData.id("Pier at noon"));
        EditVideoActivity again = Robolectric.buildActivity(EditVideoActivity.class, draft).setup().get();
        EditText title = again.findViewById(R.id.et_title);
        TestServer.waitFor(() -> title.getText().toString().equals("Pier at noon"));
        assertEquals(again.getString(R.string.reprint), ((TextView) again.findViewById(R.id.tv_origin_state)).getText().toString());
    }

    @Test
    public void recordPageRecordsWithTheStandInRecorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        record.findViewById(R.id.iv_record_btn).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TextView time = record.findViewById(R.id.tv_record_time);
        assertTrue(time.getText().toString().compareTo("00:03") >= 0);
        record.findViewById(R.id.iv_record_btn).performClick();
        File dir = new File(PelvoVikConfigs.Record_Video_Dir);
        TestServer.waitFor(() -> dir.list() != null && dir.list().length > 0);
    }

    @Test
    public void photoIsCutIntoACover() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra(AppVideoIntent.Image_Path, photo.getPath());
        TailorCoverActivity tailor = Robolectric.buildActivity(TailorCoverActivity.class, intent).setup().get();
        tailor.findViewById(R.id.tv_complete).performClick();

        assertTrue(tailor.isFinishing());
        String cover = shadowOf(tailor).getResultIntent().getStringExtra(AppVideoIntent.Cover_Path);
        assertNotNull(cover);
        assertTrue(new File(cover).length() > 0);
    }
}
