package net.kd.functionalivideo.player.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.kd.functionalivideo.player.manager.KdVideoPlayerManager;

/**
 * The native player of a video row or screen.
 */
public class KdMediaPlayer extends KdPlayerRenderView {

    public KdMediaPlayer(Context context) {
        super(context);
    }

    public KdMediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This player is the one playing. */
    public boolean isCurrentPlay() {
        return KdVideoPlayerManager.getCurrentJzvd() == this && mState == STATE_PLAYING;
    }
}
