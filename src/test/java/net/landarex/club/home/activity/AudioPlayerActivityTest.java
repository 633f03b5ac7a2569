/*
 * Tests read-aloud from the article detail through the player screen, the shared
 * AudioPlayerManager and the floating AudioPlayerWindow. listen() publishes an article, opens its
 * detail, taps listen and builds the player from the intent the detail started. Playback advances
 * only when play() moves the main looper's clock, so every progress and timer check follows a
 * play() call. The manager and the window are shared singletons: @Before resets the manager's
 * timer, speed and voice, and @After hides the window, so tests do not see each other's state.
 */
package net.landarex.club.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import localserver.TestServer;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.landarex.club.OpenWindows;
import net.landarex.club.R;
import net.landarex.club.home.utils.AudioPlayerManager;
import net.landarex.club.home.widget.AudioPlayerWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Read-aloud: started from an article's detail (its listen button), the player screen shows the
 * article and reads it (the speech stand-in times it by the text's length); pause/resume, speed,
 * sleep timer (end of the article), voice, playlist, next article and the floating window on the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerActivityTest {
    @Rule public final OpenWindows windows = new OpenWindows();
    /**
     * The detail from the latest listen() call. A second call replaces it, while the OpenWindows
     * rule still closes both.
     */
    private ArticleViewNewActivity detail;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void reset() {
        // Sets the timer, speed and voice back to the values every test expects to start from,
        // since the manager outlives each test.
        AudioPlayerManager.INSTANCE.initTimer();
        AudioPlayerManager.INSTANCE.changeSpeed(2, "50");
        AudioPlayerManager.INSTANCE.changeSoundSource(0, "xiaoyu");
    }

    @After
    public void closeWindow() {
        // Hides the floating window, which the detail shows while reading and which would
        // otherwise stay up into the next test.
        AudioPlayerWindow.INSTANCE.gone();
    }

    /** Publishes an article, opens its detail and taps listen; the player screen as the detail starts it. */
    private AudioPlayerActivity listen(String title, String body) throws Exception {
        // Each call publishes a new article by the same user, so a test that calls listen() twice
        // gets two articles.
        long id = ArticleViewNewActivityTest.publish(TestServer.login("13900000601"), title, "<p>" + body + "</p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleViewNewActivity.class)
                .putExtra(AppArticleIntent.Id, id).putExtra(AppArticleIntent.Type, 2);
        detail = windows.build(ArticleViewNewActivity.class, intent).setup().get();
        View listen = detail.findViewById(R.id.iv_right_second);
        // The listen button only becomes visible once the detail has loaded the article, so it is
        // not tapped before then.
        TestServer.waitFor(() -> listen.getVisibility() == View.VISIBLE);
        listen.performClick();
        // The detail starts the player for a result, so the intent is taken from the for-result
        // queue.
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AudioPlayerActivity.class.getName(), started.getComponent().getClassName());
        return windows.build(AudioPlayerActivity.class, started).setup().get();
    }

    private static void play(long millis) {
        // Runs everything posted to the main looper up to millis ahead, which is how reading time
        // passes in these tests.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static int progress(AudioPlayerActivity a) {
        return ((SeekBar) a.findViewById(R.id.sb_progress)).getProgress();
    }

    private static String text(AudioPlayerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int seconds(String mmss) {
        // Reads "mm:ss" as seconds, for example "01:05" gives 1 * 60 + 5 = 65. It expects
        // two-digit minutes and a colon at index 2.
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    @Test
    public void detailStartsReadingAndPlayerShowsArticle() throws Exception {
        AudioPlayerActivity player = listen("Tide tables", "The tide rises twice a day along this coast.");
        assertEquals("Tide tables", text(player, R.id.tv_audio_title));
        assertTrue(text(player, R.id.jtv_audio_content).contains("The tide rises twice a day"));
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
        play(2000);
        assertTrue(progress(player) > 0);
        // A current time that has moved past 00:00 shows the clock label follows the reading.
        assertNotEquals("00:00", text(player, R.id.tv_current_time));
    }

    @Test
    public void pauseAndResume() throws Exception {
        AudioPlayerActivity player = listen("Harbour bells", "The bells of the harbour ring every hour through the night.");
        play(1000);
        player.findViewById(R.id.iv_pause_resume).performClick();
        assertFalse(AudioPlayerManager.INSTANCE.isPlaying());
        int paused = progress(player);
        play(3000);
        // Three seconds of paused time must not move the bar.
        assertEquals(paused, progress(player));
        player.findViewById(R.id.iv_pause_resume).performClick();
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
        play(2000);
        assertTrue(progress(player) > paused);
    }

    @Test
    public void speedDialogChangesSpeed() throws Exception {
        AudioPlayerActivity player = listen("Fast reading", "Sixty characters of plain text, read at the chosen speed now.");
        int normal = seconds(text(player, R.id.tv_total_time));
        player.findViewById(R.id.tv_speed).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.layout_sel5).findViewById(R.id.tv_select_name).performClick();
        assertEquals("2.0x", text(player, R.id.tv_speed));
        // At least 14 seconds makes halving visible past the 1-second tolerance. For example, 14
        // seconds expects 7, give or take 1.
        assertTrue(normal >= 14);
        assertEquals(normal / 2, seconds(text(player, R.id.tv_total_time)), 1);
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
    }

    @Test
    public void timerAtTheEndOfTheArticleStopsReading() throws Exception {
        AudioPlayerActivity player = listen("Last one", "Stop after this short article, please.");
        player.findViewById(R.id.tv_timer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_sel2).findViewById(R.id.tv_select_name).performClick();
        assertTrue(AudioPlayerManager.INSTANCE.isAutoCloseTimeEndPlay());
        // Twenty seconds is expected to cover the whole of this short article, after which reading
        // stops at 100 with the same title, since no next article is started.
        play(20_000);
        assertFalse(AudioPlayerManager.INSTANCE.isPlaying());
        assertEquals(100, progress(player));
        assertEquals("Last one", text(player, R.id.tv_audio_title));
        assertEquals(0, AudioPlayerManager.INSTANCE.getAutoCloseTimeIndex());
    }

    @Test
    public void sleepTimerStopsReadingWhenItRunsOut() throws Exception {
        // Repeating the sentence 400 times makes an article longer than the timer, so the timer
        // ends the reading first.
        AudioPlayerActivity player = listen("Long night", "A long story. ".repeat(400));
        player.findViewById(R.id.tv_timer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_sel3).findViewById(R.id.tv_select_name).performClick();
        // One second before the timer's 15 minutes run out, reading must still be going; two
        // seconds later it must have stopped.
        play(15 * 60_000 - 1000);
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
        play(2000);
        assertFalse(AudioPlayerManager.INSTANCE.isPlaying());
        // A value between 50 and 100 exclusive shows the timer stopped reading partway through,
        // not at the article's end.
        assertTrue(progress(player) > 50 && progress(player) < 100);
        assertEquals(0, AudioPlayerManager.INSTANCE.getAutoCloseTimeIndex());
    }

    @Test
    public void nextPlaysTheNextArticle() throws Exception {
        // Published before the opened article, this one is what iv_next is expected to move to.
        long older = ArticleViewNewActivityTest.publish(TestServer.login("13900000602"), "Older story", "<p>An older story from the port.</p>");
        AudioPlayerActivity player = listen("Newest story", "The newest story from the port.");
        player.findViewById(R.id.iv_next).performClick();
        // The title changes after a server answer. The server must also count exactly one play of
        // the older article.
        TestServer.waitFor(() -> text(player, R.id.tv_audio_title).equals("Older story"));
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
        TestServer.waitFor(() -> TestServer.plays(older) == 1);
    }

    @Test
    public void playlistRowPlaysItsArticle() throws Exception {
        ArticleViewNewActivityTest.publish(TestServer.login("13900000603"), "Listed story", "<p>A story on the play list.</p>");
        AudioPlayerActivity player = listen("Opened story", "The story opened from its detail.");
        player.findViewById(R.id.tv_list).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The dialog's list is measured and laid out by hand at 1000 by 4000 pixels, so row 1 has
        // a bound view holder to read and click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Listed story", ((TextView) row.itemView.findViewById(R.id.tv_audio_name)).getText().toString());
        row.itemView.performClick();
        assertEquals("Listed story", text(player, R.id.tv_audio_title));
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
        // The floating window shows the same new title as the player screen.
        assertEquals("Listed story", ((TextView) AudioPlayerWindow.INSTANCE.getRootView().findViewById(R.id.tv_audio_title)).getText().toString());
    }

    @Test
    public void voiceDialogChangesVoice() throws Exception {
        AudioPlayerActivity player = listen("Other voice", "Read this in another voice.");
        player.findViewById(R.id.tv_sound_source).performClick();
        // The third row gives index 2, so the manager's voice indices count from 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.include_sel3).findViewById(R.id.tv_select_name).performClick();
        assertEquals("小峰", text(player, R.id.tv_sound_source));
        assertEquals(2, AudioPlayerManager.INSTANCE.getSoundSourceIndex());
        assertTrue(AudioPlayerManager.INSTANCE.isPlaying());
    }

    @Test
    public void floatingWindowShowsOnTheDetailWhilePlaying() throws Exception {
        listen("Window story", "A story heard while reading the detail.");
        View window = AudioPlayerWindow.INSTANCE.getRootView();
        assertTrue(window.isAttachedToWindow());
        assertEquals("Window story", ((TextView) window.findViewById(R.id.tv_audio_title)).getText().toString());
        // The state icon is checked by the resource it was made from. It shows the pause image
        // while reading, and another image once tapped.
        assertEquals(R.mipmap.home_btn_audio_player_pause_big, shadowOf(((android.widget.ImageView) window.findViewById(R.id.iv_audio_state)).getDrawable()).getCreatedFromResId());
        window.findViewById(R.id.iv_audio_state).performClick();
        assertFalse(AudioPlayerManager.INSTANCE.isPlaying());
        assertNotEquals(R.mipmap.home_btn_audio_player_pause_big, shadowOf(((android.widget.ImageView) window.findViewById(R.id.iv_audio_state)).getDrawable()).getCreatedFromResId());
    }

    /** The player open on one article is handed another article's intent (a start that reuses it): it shows that one. */
    @Test
    public void newIntentForAnotherArticleShowsIt() throws Exception {
        AudioPlayerActivity player = listen("First tide", "The first tide comes in at dawn.");
        Intent second = listen("Second tide", "The second tide comes in at dusk.").getIntent();
        // The second listen() opens another detail and player. Its intent is handed to the first
        // player as a reused start would hand it.
        player.onNewIntent(second);
        assertEquals("Second tide", text(player, R.id.tv_audio_title));
    }

    /** An article with a picture: the player's intent, with the article, crosses a parcel as the system passes it. */
    @Test
    public void articleWithPictureCrossesTheParcel() throws Exception {
        AudioPlayerActivity player = listen("Harbour at dawn", "The boats leave at dawn.</p><img src=\"files/harbour_dawn.png\"><p>They are back at noon.");
        Parcel parcel = Parcel.obtain();
        player.getIntent().writeToParcel(parcel, 0);
        // Rewinds the parcel so that the read starts where writing began.
        parcel.setDataPosition(0);
        PostDetailInfo info = (PostDetailInfo) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra(AppArticleIntent.Detail_Info);
        parcel.recycle();
        assertEquals("Harbour at dawn", info.getTitle());
        // The img tag sits between the two paragraphs of the body, and it is expected to arrive as
        // the article's single picture.
        assertEquals(1, info.getPictures().size());
    }
}
