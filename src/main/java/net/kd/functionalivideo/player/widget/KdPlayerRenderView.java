package net.kd.functionalivideo.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.functionalivideo.player.manager.KdVideoPlayerManager;

/**
 * A player view: plays its source through the shared KdMediaManager player. Only one view plays at
 * a time; starting one stops the one before.
 */
public class KdPlayerRenderView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;

    protected String mUrl;
    protected int mState = STATE_IDLE;
    /** Paused by goOnPlayOnPause, so goOnPlayOnResume may go on. */
    private static boolean sPausedByHost;

    public KdPlayerRenderView(Context context) {
        super(context);
    }

    public KdPlayerRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url) {
        mUrl = url;
    }

    /** Starts this view's source; an empty source does nothing. */
    public void startVideo() {
        if (mUrl == null || mUrl.isEmpty()) return;
        KdPlayerRenderView current = KdVideoPlayerManager.getCurrentJzvd();
        if (current != null && current != this) current.onStateIdle();
        MediaPlayer player = KdMediaManager.instance().getMediaPlayer();
        try {
            player.reset();
            player.setDataSource(mUrl);
            player.setOnPreparedListener(mp -> {
                mp.start();
                onStatePlaying();
            });
            player.prepareAsync();
            KdVideoPlayerManager.setCurrentJzvd(this);
        } catch (Exception e) {
            e.printStackTrace();
            onStateIdle();
        }
    }

    public void onStatePlaying() {
        mState = STATE_PLAYING;
    }

    public void onStatePause() {
        mState = STATE_PAUSE;
    }

    public void onStateIdle() {
        mState = STATE_IDLE;
    }

    public int getState() {
        return mState;
    }

    /** Back while a player is shown full screen leaves full screen; there is none here. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        KdPlayerRenderView current = KdVideoPlayerManager.getCurrentJzvd();
        if (current != null) current.onStateIdle();
        KdVideoPlayerManager.setCurrentJzvd(null);
        KdMediaManager.instance().releaseMediaPlayer();
    }

    public static void goOnPlayOnPause() {
        KdPlayerRenderView current = KdVideoPlayerManager.getCurrentJzvd();
        if (current != null && current.mState == STATE_PLAYING) {
            KdMediaManager.pause();
            current.onStatePause();
            sPausedByHost = true;
        }
    }

    public static void goOnPlayOnResume() {
        KdPlayerRenderView current = KdVideoPlayerManager.getCurrentJzvd();
        if (current != null && sPausedByHost && current.mState == STATE_PAUSE) {
            KdMediaManager.start();
            current.onStatePlaying();
        }
        sPausedByHost = false;
    }
}
