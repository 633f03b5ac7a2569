/*
 * Holds one lazily made MediaPlayer behind a lazily made singleton, so every player view shares
 * it. The static controls use the player only if it already exists and never create it, so
 * getMediaPlayer must run first. IllegalStateException, thrown when the player's state forbids a
 * call, is caught, so callers see false or nothing happen.
 */
package net.kd.functionalivideo.player.manager;

import android.media.MediaPlayer;

/**
 * The one media player the video screens share (android.media.MediaPlayer).
 */
public class KdMediaManager {
    private static KdMediaManager instance;
    private MediaPlayer mMediaPlayer;
    /** Row of the list video now playing, -1 when none (KdVideoManager.onScrolled). */
    public int positionInList = -1;

    /**
     * Synchronized so that two threads cannot make two managers.
     */
    public static synchronized KdMediaManager instance() {
        if (instance == null) {
            instance = new KdMediaManager();
        }
        return instance;
    }

    /** The player, created on first use. */
    public MediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        return mMediaPlayer;
    }

    /**
     * The field is cleared after release, so the next getMediaPlayer makes a fresh player.
     */
    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static boolean isPlaying() {
        MediaPlayer player = instance().mMediaPlayer;
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static void start() {
        MediaPlayer player = instance().mMediaPlayer;
        try {
            if (player != null) player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        MediaPlayer player = instance().mMediaPlayer;
        try {
            if (player != null && player.isPlaying()) player.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Moves to the position in milliseconds. */
    public static void seekTo(long position) {
        MediaPlayer player = instance().mMediaPlayer;
        try {
            // MediaPlayer seeks by int milliseconds, so the long is narrowed; values past
            // Integer.MAX_VALUE wrap.
            if (player != null) player.seekTo((int) position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
