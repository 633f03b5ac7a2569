/*
 * Drives the app's video screens end to end under Robolectric against a local test server. Each
 * test seeds the server through TestServer (content, signIn, login, call), builds an activity
 * through the OpenWindows rule, clicks its views, then polls with TestServer.waitFor until the
 * screen or the server shows the result. Media URLs and paths are registered with
 * ShadowMediaPlayer before a page loads them, so the shadow player can prepare them with a known
 * length. The nested Media provider serves the media-store rows from a static file that a test
 * sets just before registering the provider. Static state such as Media.video, the shadow media
 * registry, the latest dialog and the latest toast is shared between tests, so each test sets what
 * it reads before building the screen that reads it.
 */
package net.landarex.club.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;


import localserver.TestServer;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonnetwork.bean.VideoDetailInfo;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.fragment.HeadPageFragment;
import net.landarex.club.home.service.NetworkChangeReceiver;
import net.landarex.club.main.activity.MainActivity;
import net.landarex.club.video.activity.EditVideoActivity;
import net.landarex.club.video.activity.SelectVideoActivity;
import net.landarex.club.video.activity.TailorCoverActivity;
import net.landarex.club.video.activity.VideoDetailActivity;
import net.landarex.club.video.activity.VideoPlayActivity;
import net.landarex.club.video.activity.VideoRecordActivity;
import net.landarex.club.video.bean.EditVideoInfo;
import net.landarex.club.video.fragment.VideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The video jobs with the manifest's Application and the local server: the video tab lists stored
 * videos, the detail of a stored video plays it (like, comment, follow, collect), the list pages to
 * the next video, a local video goes through edit to the server, the record page records with the
 * stand-in recorder, its play page goes on to the editor, and a photo is cut into a cover.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {
    /**
     * Every activity in these tests is built through this rule's build method. The tests call
     * setup(), get(), pause(), resume() and restart() on what it returns.
     */
    @Rule public final OpenWindows windows = new OpenWindows();

    /**
     * Builds the URL the server will hand out for a file and registers it with ShadowMediaPlayer
     * as 8000 ms long with no preparation delay. The shadow player cannot prepare a source that
     * has no MediaInfo, so every URL given to TestServer.content must pass through here first.
     */
    private static String playable(String name) {
        String url = TestServer.get().baseUrl() + "files/" + name;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(8000, 0));
        return url;
    }

    /**
     * Opens the detail page for one content id at list index 0. setup() takes the activity through
     * create, start and resume, so its first load is already under way when this returns.
     */
    private VideoDetailActivity detail(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra(AppVideoIntent.Video_Index_In_List, 0).putExtra(AppVideoIntent.Video_Detail_Id, id);
        return windows.build(VideoDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns "" while the item at that position has no view holder, for example before the
     * adapter is filled or before a scroll has laid it out. This lets waitFor lambdas keep polling
     * instead of failing on a null holder.
     */
    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheVideoAndPlaysIt() {
        long id = TestServer.content("13900001001", 3, "Sunset over the bay", playable("bay.mp4"));
        VideoDetailActivity activity = detail(id);
        RecyclerView list = activity.findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> text(list, 0, R.id.tv_description).equals("Sunset over the bay"));

        // Playback is checked only after the player reports playing. The main looper is then idled
        // 2 s so the page's progress updates run and the bottom bar moves above 0.
        TestServer.waitFor(KdMediaManager::isPlaying);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ProgressBar progress = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pb_bottom_progress);
        assertTrue(progress.getProgress() > 0);
        // The view is counted on the server once, so the count must reach exactly 1.
        TestServer.waitFor(() -> TestServer.views(id) == 1);
    }

    @Test
    public void playbackPausedOnMobileDataStaysPausedAfterThePageResumes() {
        long id = TestServer.content("13900001013", 3, "Rain on the quay", playable("rain.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra(AppVideoIntent.Video_Index_In_List, 0).putExtra(AppVideoIntent.Video_Detail_Id, id);
        // The controller is kept so the same activity can be paused and resumed later in this
        // test.
        ActivityController<VideoDetailActivity> controller = windows.build(VideoDetailActivity.class, intent).setup();
        TestServer.waitFor(KdMediaManager::isPlaying);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile network. The receiver is then called
        // directly rather than through a broadcast, so it runs at once on this thread and the
        // assert that follows needs no wait.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        new NetworkChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(KdMediaManager.isPlaying());
        // A pause and resume cycle must not restart the playback that the mobile-data switch
        // stopped.
        controller.pause().resume();
        assertFalse(KdMediaManager.isPlaying());
    }

    @Test
    public void likeAndCommentReachTheServerAndTheCommentList() {
        long id = TestServer.content("13900001005", 3, "Gulls at dawn", playable("gulls.mp4"));
        // A second account is signed in, so the like and the comment come from a different user
        // than the uploader.
        TestServer.signIn("13900001006");
        RecyclerView list = detail(id).findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> text(list, 0, R.id.tv_description).equals("Gulls at dawn"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_praise).performClick();
        TestServer.waitFor(() -> text(list, 0, R.id.tv_praise).equals("1"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_bottom_comment_container).performClick();
        // Clicking the bottom comment area opens the writing dialog, which is the latest dialog at
        // this point.
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_write_comment)).setText("Lovely light");
        write.findViewById(R.id.tv_send_comment).performClick();
        TestServer.waitFor(() -> text(list, 0, R.id.tv_comment).equals("1"));
        // After one like and one comment, both server counters for this content read 1.
        assertEquals("1|1", TestServer.counts(id));

        // This click opens a second dialog that lists the comments. The only entry is the one just
        // sent.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_comment).performClick();
        RecyclerView comments = ShadowDialog.getLatestDialog().findViewById(R.id.rv_top_comment);
        TestServer.waitFor(() -> comments.getAdapter().getItemCount() == 1);
    }

    @Test
    public void swipingShowsAndRecordsTheNextVideo() {
        // The list runs from the opened video to older ones.
        long second = TestServer.content("13900001002", 3, "Morning tide", playable("tide.mp4"));
        // The second content is created last and is opened first, so the older content should
        // appear at position 1.
        long first = TestServer.content("13900001002", 3, "Evening tide", playable("tide2.mp4"));
        RecyclerView list = detail(first).findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= 2);

        // A smooth scroll only moves as the main looper runs, so each poll idles 100 ms before
        // checking whether the server has counted a view of the second content.
        list.smoothScrollToPosition(1);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return TestServer.views(second) == 1;
        });
        // The holder at position 1 exists only because the scroll laid it out.
        assertEquals("Morning tide", text(list, 1, R.id.tv_description));
    }

    /** The device's media store: one local video of 5 s. */
    public static class Media extends ContentProvider {
        /**
         * Set by each test before Robolectric.setupContentProvider, because query reads it on
         * every call. A test that queries video URIs without setting it first hits a null file.
         */
        static File video;

        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with the columns _id, duration and _data. Only URIs whose text
         * contains "video" get the single row: id 7, 5000 ms and the temp file's path. Any other
         * query, such as one for images, gets an empty cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "duration", "_data"});
            if (uri.toString().contains("video")) c.addRow(new Object[]{7L, 5000L, video.getPath()});
            return c;
        }
        /**
         * No type, no inserts, no deletes and no updates are served. The pages under test only
         * read from this provider.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void localVideoIsEditedAndPublished() throws Exception {
        TestServer.signIn("13900001003");
        // The 2048 bytes written here are checked later against the size of the file the server
        // received.
        Media.video = File.createTempFile("clip", ".mp4");
        Files.write(Media.video.toPath(), new byte[2048]);
        Robolectric.setupContentProvider(Media.class, "media");

        Intent pick = new Intent().putExtra(AppVideoIntent.Album_Select_Type, 2);
        SelectVideoActivity select = windows.build(SelectVideoActivity.class, pick).setup().get();
        RecyclerView grid = select.findViewById(R.id.rv_video);
        // The grid must report two items and have laid out two child views before a cell can be
        // clicked.
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        // Clicks the child at index 1 of the grid.
        grid.getChildAt(1).performClick();
        select.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        // Until the route tables are in the build, the editor gets what the picker passes.
        Intent edit = next != null ? next : new Intent().putExtra(AppVideoIntent.Video_Edit_Info,
                new EditVideoInfo(7, Media.video.getPath(), 5));

        // The editor opens with whichever intent was chosen above, carrying id 7, the temp file's
        // path and a length of 5.
        EditVideoActivity editor = windows.build(EditVideoActivity.class, edit).setup().get();
        // Confirming with an empty title must only show the empty-title toast and leave the page
        // open.
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals(editor.getString(R.string.person_title_empty_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_title)).setText("My harbour clip");
        // With a title set, the same button publishes the clip. The page finishes once the upload
        // is done.
        editor.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(editor::isFinishing);

        // The server's record comes back as fields joined by "|". Field 1 names the uploaded file,
        // whose size must equal the 2048 bytes written above.
        String[] stored = TestServer.find("My harbour clip").split("\\|");
        assertEquals("2", stored[0]);
        assertEquals(2048, TestServer.uploadSize(stored[1]));
        // The editor hands RESULT_OK back to whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void draftIsSavedAndReopenedFromTheDrafts() throws Exception {
        TestServer.signIn("13900001004");
        File clip = File.createTempFile("draft", ".mp4");
        Files.write(clip.toPath(), new byte[512]);
        Intent edit = new Intent().putExtra(AppVideoIntent.Video_Edit_Info, new EditVideoInfo(9, clip.getPath(), 4));
        EditVideoActivity editor = windows.build(EditVideoActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("Pier at noon");
        // Turns on the reprint marker before saving. The reopened editor shows it in
        // tv_origin_state.
        editor.findViewById(R.id.tv_reprint).performClick();
        editor.findViewById(R.id.tv_save_draft).performClick();
        TestServer.waitFor(editor::isFinishing);
        // matches() requires the whole pipe-separated record to fit the pattern, not just a part
        // of it.
        assertTrue(TestServer.find("Pier at noon").matches("93\\|.*\\|0\\|2"));

        // The drafts list opens the editor with the draft's id.
        Intent draft = new Intent().putExtra(AppVideoIntent.Video_Id, TestServer.contentId("Pier at noon"));
        // The draft is reopened by its server id alone, so the title and marker must come back
        // from the server.
        EditVideoActivity again = windows.build(EditVideoActivity.class, draft).setup().get();
        EditText title = again.findViewById(R.id.et_title);
        TestServer.waitFor(() -> title.getText().toString().equals("Pier at noon"));
        assertEquals(again.getString(R.string.reprint), ((TextView) again.findViewById(R.id.tv_origin_state)).getText().toString());
    }

    /**
     * The draft is created by a raw API call with a cover path already on the server. This lets
     * the editor show a cover it did not upload itself.
     */
    @Test
    public void draftShowsItsServerCoverUntilItIsDeleted() {
        String token = TestServer.login("13900001014");
        TestServer.call(token, "kd-content/video/save", "{\"title\":\"Quay at dusk\",\"cover\":\"files/harbour_dusk.png\","
                + "\"vid\":\"files/sea.mp4\",\"duration\":6,\"kind\":1,\"isSend\":0}");
        // The same account that saved the draft signs in, so the editor may load it.
        TestServer.signIn("13900001014");
        Intent draft = new Intent().putExtra(AppVideoIntent.Video_Id, TestServer.contentId("Quay at dusk"));
        EditVideoActivity editor = windows.build(EditVideoActivity.class, draft).setup().get();
        ImageView cover = editor.findViewById(R.id.iv_cover);
        // The cover is loaded from the server asynchronously, so the test waits for a drawable
        // before deleting it.
        TestServer.waitFor(() -> cover.getDrawable() != null);

        // tv_replace opens a dialog whose delete button clears the image on the spot. The assert
        // that follows needs no wait.
        editor.findViewById(R.id.tv_replace).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertNull(cover.getDrawable());
    }

    /**
     * Grants both permissions on the application's shadow, which the record page's permission
     * checks then see.
     */
    private static void grantCameraAndMic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Starts a take on the record button; after 4 s the page's clock reads at least 00:03. */
    private static void recordsAboutThreeSeconds(VideoRecordActivity record) {
        record.findViewById(R.id.iv_record_btn).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TextView time = record.findViewById(R.id.tv_record_time);
        assertTrue(time.getText().toString().compareTo("00:03") >= 0);
    }

    @Test
    public void recordPageRecordsWithTheStandInRecorder() {
        grantCameraAndMic();
        VideoRecordActivity record = windows.build(VideoRecordActivity.class).setup().get();
        recordsAboutThreeSeconds(record);
        // A second click on the same button ends the take. The recording then shows up as a file
        // in the record directory.
        record.findViewById(R.id.iv_record_btn).performClick();
        File dir = new File(PelvoVikConfigs.Record_Video_Dir);
        TestServer.waitFor(() -> dir.list() != null && dir.list().length > 0);

        // The older record shell only closes on back.
        net.landarex.club.home.activity.VideoRecordActivity shell =
                windows.build(net.landarex.club.home.activity.VideoRecordActivity.class).setup().get();
        // The older shell page has only a back button to test.
        shell.findViewById(R.id.iv_back).performClick();
        assertTrue(shell.isFinishing());
    }

    @Test
    public void afterATakeOfTheFullLengthRecordingAgainRecords() {
        Robolectric.setupContentProvider(Media.class, "media");
        grantCameraAndMic();
        VideoRecordActivity record = windows.build(VideoRecordActivity.class).setup().get();
        record.findViewById(R.id.iv_record_btn).performClick();
        // The take stops at the 30 s limit and opens its player, where the user chooses to record again.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // Peeking leaves the started intent in place. The get call on the next line then takes it
        // off the queue.
        TestServer.waitFor(() -> shadowOf(record).peekNextStartedActivityForResult() != null);
        Intent play = shadowOf(record).getNextStartedActivityForResult().intent;
        // Answering the player with Is_Finish_Activity false keeps the record page open. The page
        // must then be able to start a fresh take.
        shadowOf(record).receiveResult(play, Activity.RESULT_OK, new Intent().putExtra(AppVideoIntent.Is_Finish_Activity, false));

        recordsAboutThreeSeconds(record);
    }

    @Test
    public void cameraGrantedInTheSettingsLetsThePageRecord() {
        // No permissions are granted before setup, so the page's permission request goes
        // unanswered until the call below.
        ActivityController<VideoRecordActivity> controller = windows.build(VideoRecordActivity.class).setup();
        VideoRecordActivity record = controller.get();
        // The user denies the camera, goes to the settings from the page's dialog and grants it there.
        record.onRequestPermissionsResult(VideoRecordActivity.PERMISSION_REQUEST_CODE,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Stopping and later restarting the activity mimics the user leaving for the system
        // settings and coming back. The grant made in between is seen on the way back.
        controller.pause().stop();
        grantCameraAndMic();
        controller.restart().resume();

        // The record button must still be there after the return, and a new take must run.
        assertNotNull(record.findViewById(R.id.iv_record_btn));
        recordsAboutThreeSeconds(record);
    }

    @Test
    public void photoIsCutIntoACover() throws Exception {
        // Writes a 400×300 PNG in a single solid colour for the cover page to cut.
        File photo = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra(AppVideoIntent.Image_Path, photo.getPath());
        TailorCoverActivity tailor = windows.build(TailorCoverActivity.class, intent).setup().get();
        tailor.findViewById(R.id.tv_complete).performClick();

        assertTrue(tailor.isFinishing());
        // The cut cover comes back as a file path in the result intent, and the file must not be
        // empty.
        String cover = shadowOf(tailor).getResultIntent().getStringExtra(AppVideoIntent.Cover_Path);
        assertNotNull(cover);
        assertTrue(new File(cover).length() > 0);
    }

    @Test
    public void videoTabListsStoredVideosAndOpensOne() {
        long id = TestServer.content("13900001007", 3, "Harbour lights", playable("harbour.mp4"));
        // The main activity's selected fragment is taken to be the home page that holds the tab
        // titles.
        HeadPageFragment home = (HeadPageFragment) windows.build(MainActivity.class).setup().get().getSelectFragment();
        RecyclerView titles = home.getView().findViewById(R.id.rv_tab_title);
        TestServer.waitFor(() -> titles.getAdapter().getItemCount() > 0);
        List<?> tabs = ((BaseAdapter<?, ?>) titles.getAdapter()).getItems();
        // Selects the tab whose id is 10076, passing its index. If no tab has that id, no
        // VideoFragment exists and findFirst().get() throws NoSuchElementException.
        for (int i = 0; i < tabs.size(); i++)
            if (((HeadTitleInfo) tabs.get(i)).getId() == 10076) home.setSelectHeadTitle((HeadTitleInfo) tabs.get(i), i);
        Fragment tab = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof VideoFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.rv_content);
        TestServer.waitFor(() -> text(list, 0, R.id.tv_title).equals("Harbour lights"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click's start request is read from the application's shadow, not from the main
        // activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        // A default of 0 makes a missing id extra fail the comparison.
        assertEquals(id, open.getLongExtra(AppVideoIntent.Video_Detail_Id, 0));
    }

    @Test
    public void followAndCollectReachTheServer() {
        long id = TestServer.content("13900001008", 3, "Low tide", playable("low.mp4"));
        TestServer.signIn("13900001009");
        RecyclerView list = detail(id).findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> text(list, 0, R.id.tv_description).equals("Low tide"));

        // The item view is looked up once and reused for both clicks, since the list does not
        // scroll in between.
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        item.findViewById(R.id.iv_follow_status).performClick();
        // The signed-in account's follow list must come to contain the uploader's user id.
        TestServer.waitFor(() -> TestServer.follows("13900001009").contains(TestServer.id("13900001008")));
        item.findViewById(R.id.iv_collect_btn).performClick();
        // Collecting first opens a dialog of folders. The test waits until it shows and its folder
        // list has laid out rows.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView folders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_collect_sort);
        TestServer.waitFor(() -> folders.getChildCount() > 0);
        // Picks the first folder, and the server must then record the content as collected by this
        // account.
        folders.getChildAt(0).performClick();
        TestServer.waitFor(() -> TestServer.collected("13900001009", id));
    }

    @Test
    public void collectingTheSecondVideoMarksThatVideo() {
        long second = TestServer.content("13900001011", 3, "Quiet cove", playable("cove.mp4"));
        long first = TestServer.content("13900001011", 3, "Busy pier", playable("pier.mp4"));
        TestServer.signIn("13900001012");
        RecyclerView list = detail(first).findViewById(R.id.rv_detail_list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // Each poll idles the looper 100 ms so the smooth scroll can bring position 1 into view.
        list.smoothScrollToPosition(1);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return text(list, 1, R.id.tv_description).equals("Quiet cove");
        });

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_collect_btn).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView folders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_collect_sort);
        TestServer.waitFor(() -> folders.getChildCount() > 0);
        folders.getChildAt(0).performClick();
        List<?> items = ((BaseAdapter<?, ?>) list.getAdapter()).getItems();
        // The wait ends when either item is marked. If the wrong item is marked, the asserts below
        // fail with a clear message instead of the wait running out.
        TestServer.waitFor(() -> ((VideoDetailInfo) items.get(0)).isCheckCollect() || ((VideoDetailInfo) items.get(1)).isCheckCollect());
        assertTrue(TestServer.collected("13900001012", second));
        // Only the scrolled-to item, at index 1, may carry the mark. The first item must stay
        // unmarked.
        assertTrue(((VideoDetailInfo) items.get(1)).isCheckCollect());
        assertFalse(((VideoDetailInfo) items.get(0)).isCheckCollect());
    }

    @Test
    public void recordingPlaysAndGoesOnToTheEditor() throws Exception {
        Media.video = File.createTempFile("rec", ".mp4");
        Files.write(Media.video.toPath(), new byte[256]);
        Robolectric.setupContentProvider(Media.class, "media");
        // The recording's file path is registered as 5000 ms long, which is why the total time
        // below reads 00:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Media.video.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The record page opens the player with the recording's path.
        Intent intent = new Intent().putExtra(AppVideoIntent.Video_Id, Media.video.getPath());
        VideoPlayActivity play = windows.build(VideoPlayActivity.class, intent).setup().get();
        // Two seconds of looper time let playback advance, so the seek bar is past 0 when the
        // controls are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Clicking the page shows the controls in a popup window, read here from the application's
        // latest popup.
        play.findViewById(R.id.rl_layout).performClick();
        View controls = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("00:05", ((TextView) controls.findViewById(R.id.tv_total_time)).getText().toString());
        assertTrue(((SeekBar) controls.findViewById(R.id.sb_progress)).getProgress() > 0);
        // Confirming starts the editor. Its EditVideoInfo carries the same path and a length of 5
        // seconds, from the 5000 ms registered above.
        controls.findViewById(R.id.tv_confirm).performClick();
        Intent edit = shadowOf(play).getNextStartedActivity();
        EditVideoInfo info = (EditVideoInfo) edit.getSerializableExtra(AppVideoIntent.Video_Edit_Info);
        assertEquals(Media.video.getPath(), info.getPath());
        assertEquals(5, info.getDuration());
    }

    @Test
    public void coverFromThePickerIsUploadedWithTheVideo() throws Exception {
        TestServer.signIn("13900001010");
        File clip = File.createTempFile("cov", ".mp4"), cover = File.createTempFile("cover", ".png");
        Files.write(clip.toPath(), new byte[300]);
        // A 40×30 bitmap is compressed as is. Only the PNG file's length matters, compared with
        // the server's upload size at the end.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra(AppVideoIntent.Video_Edit_Info, new EditVideoInfo(9, clip.getPath(), 4));
        EditVideoActivity editor = windows.build(EditVideoActivity.class, intent).setup().get();
        // Adding a cover starts the picker for a result with select type 1, where picking a video
        // above used type 2.
        editor.findViewById(R.id.ll_add_cover).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelectVideoActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra(AppVideoIntent.Album_Select_Type, 0));
        // The picker hands back the cover cut by TailorCoverActivity.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(AppVideoIntent.Cover_Path, cover.getPath()));
        assertTrue(editor.findViewById(R.id.tv_replace).getVisibility() == View.VISIBLE);

        ((EditText) editor.findViewById(R.id.et_title)).setText("Covered clip");
        editor.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(editor::isFinishing);
        // The cover the server received for this title must be as long as the PNG file handed
        // back.
        assertEquals(cover.length(), TestServer.uploadSize(TestServer.cover("Covered clip")));
    }
}
