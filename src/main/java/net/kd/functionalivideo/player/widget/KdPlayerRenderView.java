package net.kd.functionalivideo.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

import net.kd.functionalivideo.player.interfaces.ProgressListener;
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
    /** User actions reported to the host: playback ended, and the player moved on to the next source. */
    public static final int ACTION_AUTO_COMPLETE = 6, ACTION_PLAY_NEXT = 8;
    /** Screen modes: full screen, and the normal in-page player. */
    public static final int SCREEN_FULLSCREEN = 2, SCREEN_NORMAL = 4;
    private static final int PROGRESS_INTERVAL = 300;
    private static UserAction sUserAction;
    /** Position (ms) each source was left at, to go on from there. */
    private static final HashMap<String, Integer> sSavedProgress = new HashMap<>();

    protected String mUrl;
    protected int mState = STATE_IDLE;
    /** Paused by goOnPlayOnPause, so goOnPlayOnResume may go on. */
    private static boolean sPausedByHost;
    protected int mScreen = SCREEN_NORMAL;
    private int mNormalScreen = SCREEN_NORMAL;
    private int mPosition = -1;
    private boolean mNeedExitFullScreen = true;
    private SimpleDraweeView mCoverView;
    private ProgressListener mProgressListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (KdVideoPlayerManager.getCurrentJzvd() != KdPlayerRenderView.this || mState == STATE_IDLE) return;
            MediaPlayer player = KdMediaManager.instance().getMediaPlayer();
            try {
                int duration = player.getDuration(), position = player.getCurrentPosition();
                if (mProgressListener != null && duration > 0) {
                    mProgressListener.progress((int) (position * 100L / duration), position, duration);
                }
            } catch (IllegalStateException ignored) {
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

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
        if (current != null && current != this) current.leave();
        MediaPlayer player = KdMediaManager.instance().getMediaPlayer();
        try {
            player.reset();
            player.setDataSource(mUrl);
            player.setOnPreparedListener(mp -> {
                Integer saved = sSavedProgress.remove(mUrl);
                if (saved != null && saved < mp.getDuration()) mp.seekTo(saved);
                mp.start();
                onStatePlaying();
            });
            player.setOnCompletionListener(mp -> onAutoCompletion());
            player.prepareAsync();
            KdVideoPlayerManager.setCurrentJzvd(this);
            KdMediaManager.instance().positionInList = mPosition;
        } catch (Exception e) {
            e.printStackTrace();
            onStateIdle();
        }
    }

    public void onStatePlaying() {
        mState = STATE_PLAYING;
        if (mCoverView != null) mCoverView.setVisibility(View.GONE);
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    public void onStatePause() {
        mState = STATE_PAUSE;
    }

    public void onStateIdle() {
        mState = STATE_IDLE;
        mHandler.removeCallbacks(mProgressTask);
        if (mCoverView != null) mCoverView.setVisibility(View.VISIBLE);
    }

    /** Another source takes the player: this one keeps where it was left and stops. */
    private void leave() {
        if (KdVideoPlayerManager.getCurrentJzvd() == this && mState != STATE_IDLE && mUrl != null) {
            try {
                sSavedProgress.put(mUrl, KdMediaManager.instance().getMediaPlayer().getCurrentPosition());
            } catch (IllegalStateException ignored) {
            }
            KdMediaManager.pause();
        }
        onStateIdle();
    }

    /** The source played to its end: progress shows 100 and the host decides what comes next. */
    protected void onAutoCompletion() {
        int duration = (int) getDuration();
        if (mProgressListener != null) mProgressListener.progress(100, duration, duration);
        onStateIdle();
        if (mScreen == SCREEN_FULLSCREEN && mNeedExitFullScreen) exitFullscreen();
        if (sUserAction != null) sUserAction.onEvent(ACTION_AUTO_COMPLETE, mUrl, mScreen);
    }

    /** Plays another source in this same player. */
    public void playNext(String url) {
        setUp(url);
        startVideo();
        if (sUserAction != null) sUserAction.onEvent(ACTION_PLAY_NEXT, url, mScreen);
    }

    /** The source and the screen mode the player is used in. */
    public void setDataSource(String url, int screen) {
        setUp(url);
        mScreen = mNormalScreen = screen;
    }

    public void setCoverUri(String uri) {
        if (mCoverView == null) {
            mCoverView = new SimpleDraweeView(getContext());
            addView(mCoverView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mCoverView.setImageURI(uri);
    }

    /** The row of a list this player sits in, so the list can stop it when the row scrolls away. */
    public void setPosition(int position) {
        mPosition = position;
    }

    public void setNeedExitFullScreen(boolean needExitFullScreen) {
        mNeedExitFullScreen = needExitFullScreen;
    }

    /**
     * With touch pause the player leaves taps to its host, which pauses and goes on; without it a
     * tap on the player starts it.
     */
    public void setTouchPause(boolean touchPause) {
        setOnClickListener(touchPause ? null : v -> startVideo());
        setClickable(!touchPause);
    }

    public void setProgressListener(ProgressListener listener) {
        mProgressListener = listener;
    }

    /** Duration in ms of the source now playing here; 0 before it is prepared. */
    public long getDuration() {
        if (KdVideoPlayerManager.getCurrentJzvd() != this || mState == STATE_IDLE) return 0;
        try {
            return KdMediaManager.instance().getMediaPlayer().getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Shows the video full screen (the page turns landscape) until back or its end. */
    public void startWindowFullscreen() {
        Activity activity = activity();
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mScreen = SCREEN_FULLSCREEN;
    }

    private void exitFullscreen() {
        Activity activity = activity();
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mScreen = mNormalScreen;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Stops this player if it is the one playing. */
    public void release() {
        if (KdVideoPlayerManager.getCurrentJzvd() == this) releaseAllVideos();
        else onStateIdle();
    }

    public static void setJzUserAction(UserAction userAction) {
        sUserAction = userAction;
    }

    public static void clearSavedProgress(Context context, String url) {
        sSavedProgress.remove(url);
    }

    /** What the user or the playback did: type, the source, the screen mode. */
    public interface UserAction {
        void onEvent(int type, String url, int screen);
    }

    public int getState() {
        return mState;
    }

    /** Back while a player is shown full screen leaves full screen. */
    public static boolean backPress() {
        KdPlayerRenderView current = KdVideoPlayerManager.getCurrentJzvd();
        if (current == null || current.mScreen != SCREEN_FULLSCREEN) return false;
        current.exitFullscreen();
        return true;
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
