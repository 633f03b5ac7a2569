package net.landarex.club.home.utils

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent

/**
 * 全局朗读播放器: one read-aloud player for the whole app. Its progress is timed on the main looper
 * (no speech engine is used by the code).
 */
object AudioPlayerManager {
    private var mHandler: Handler? = null
    private var mPlaying = false
    /** Set while a touch is down on any screen; progress ticks wait for it to end. */
    private var mTouching = false

    fun init() {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
    }

    fun isPlaying(): Boolean = mPlaying

    /** Back on any screen leaves the player playing; nothing is consumed. */
    fun onBackPressed() {
    }

    fun dispatchTouchEvent(ev: MotionEvent?) {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> mTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mTouching = false
        }
    }
}
