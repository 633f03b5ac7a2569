/*
 * ViewPager that can advance itself on a five-second timer and decides page changes for long or
 * quick horizontal drags on its own. A Handler drives auto-advance: start and stop toggle mStart,
 * and each HANDLER_LOOP message scrolls one page and reposts itself while mStart holds.
 * dispatchTouchEvent records the DOWN point and time and tracks the last MOVE, using it to steer
 * the parent's interception and disable the refresh layout. On UP or CANCEL it resumes looping and
 * picks the next, previous or current page from how long and how far the finger moved. Window
 * visibility also starts and stops the loop.
 */
package net.kd.appcommon.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils

class LoopViewPager : ViewPager {

    private val TAG = "LoopViewPager"

    private val LONG_TOUCH_TIME = 500
    private val QUICK_TOUCH_TIME = 200
    /**
     * A long press counts as stationary only when it moves less than this on both axes.
     */
    private val NO_CHANGE_DISTANCE = ResUtils.dpToPx(10f)

    internal val HANDLER_LOOP = 1

    /**
     * Working copy of currentItem, reloaded at the start of each scroll helper and not relied on
     * between calls.
     */
    private var mPosition: Int = 0
    private var mAutoLoop: Boolean = false
    private var mLastTouchTime: Long = 0
    /**
     * Last MOVE of the current gesture, cleared on each DOWN. While it is null, every custom UP
     * branch is skipped and the event goes to super.
     */
    private var mLastMoveEvent: MotionEvent? = null
    private var mLastY: Int = 0
    private var mLastX: Int = 0

    /**
     * Optional layout that is disabled during horizontal drags and re-enabled on every UP or
     * CANCEL.
     */
    private var mRefreshlayout: ViewGroup? = null

    private var mSrollable = true
    /**
     * Passed as smoothScroll to every setCurrentItem call, which overrides the value the caller
     * gave.
     */
    var mScrollForTab = true

    private val LOOP_TIME = 5000L

    /**
     * True while the auto-advance loop runs. The handler reposts only while it is set, and start
     * and stop use it to ignore repeated calls.
     */
    internal var mStart: Boolean = false

    /**
     * Each loop message scrolls forward one page and then re-queues itself, giving one page change
     * every LOOP_TIME ms until stop clears mStart and drops pending messages.
     */
    private var mHandler: Handler? = object : Handler() {

        override fun handleMessage(msg: Message) {
            if (msg.what == HANDLER_LOOP) {
                scrollNext()
                if (mStart) {
                    startLoop()
                }
            }
        }
    }

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mScrollForTab = true
    }

    /**
     * Clearing first keeps at most one loop message queued, so calling this repeatedly resets the
     * five-second wait instead of stacking page changes.
     */
    internal fun startLoop() {
        if (mHandler != null) {
            mHandler?.removeCallbacksAndMessages(null)
        }
        if (mHandler != null) {
            mHandler?.sendEmptyMessageDelayed(HANDLER_LOOP, LOOP_TIME)
        }
    }

    fun start() {
        LogUtils.d(TAG, "start=" + mStart)
        // Does nothing when the loop is already running or auto loop is off, so setAutoLoop(true)
        // has to be called before this.
        if (mStart || !mAutoLoop) {
            return
        }
        mStart = true
        startLoop()
    }

    fun stop() {
        LogUtils.d(TAG, "stop=" + mStart)
        if (!mStart) {
            return
        }
        mStart = false
        if (mHandler != null) {
            mHandler?.removeCallbacksAndMessages(null)
        }
    }

    fun clear() {
        stop()
        // Dropping auto loop here also stops visibility changes and touch releases from restarting
        // the loop later.
        mAutoLoop = false
        removeAllViews()
    }

    fun setAutoLoop(autoLoop: Boolean) {
        mAutoLoop = autoLoop
    }

    fun setScrollEnabled(enabled: Boolean) {
        mSrollable = enabled
    }

    fun setRefreshLayout(view: ViewGroup) {
        mRefreshlayout = view
    }

    /**
     * UP and CANCEL never reach super directly. For long or quick horizontal gestures the page
     * change is done by hand, and ViewPager's own drag settling on UP is skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                disposeEventDown(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                disposeEventMove(ev)
            }
            MotionEvent.ACTION_CANCEL -> return disposeEventUpAndCancel(ev)
            MotionEvent.ACTION_UP -> return disposeEventUpAndCancel(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Pauses auto loop for the whole gesture and asks the parent not to intercept until the move
     * direction is known.
     */
    private fun disposeEventDown(ev: MotionEvent) {
        LogUtils.d(TAG, "dispatchTouchEvent-ACTION_DOWN")
        if (mAutoLoop) {
            stop()
        }
        mLastX = ev.rawX.toInt()
        mLastY = ev.rawY.toInt()
        mLastTouchTime = System.currentTimeMillis()
        mLastMoveEvent = null
        parent.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * A horizontal drag keeps the parent out only while the pager can still scroll that way. At
     * the first or last page, or on a mostly vertical drag, the parent may take over. A finger
     * moving right, with rawX above the DOWN x, counts as previous page.
     */
    private fun disposeEventMove(ev: MotionEvent) {
        LogUtils.d(TAG, "dispatchTouchEvent-触摸ACTION_MOVE-mLastX=" + mLastX +
                "-ev.rawX=" + ev.rawX)
        mLastMoveEvent = ev
        if (isHorizontalTouch(ev)) {
            mRefreshlayout?.isEnabled = false
            if (isPrePageTouch(ev)) {
                if (ViewCompat.canScrollHorizontally(this, -1)) {
                    LogUtils.d(TAG, "dispatchTouchEvent-上一页")
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            } else if (isNextPageTouch(ev)) {
                if (ViewCompat.canScrollHorizontally(this, 1)) {
                    LogUtils.d(TAG, "dispatchTouchEvent-下一页")
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        if (mAutoLoop) {
            stop()
        }
    }

    /**
     * Decisions use the last MOVE position, not the UP event's coordinates, and are checked in
     * order. Example: DOWN at x=500, then after 150 ms a last MOVE at x=440 with y unchanged. The
     * gesture is quick, and 60*2 > 0 makes it horizontal, while 440 < 500 points to the next page,
     * so scrollNext runs and the event is consumed.
     */
    private fun disposeEventUpAndCancel(ev: MotionEvent): Boolean {
        if (mAutoLoop) {
            start()
        }
        if (mRefreshlayout != null) {
            mRefreshlayout!!.isEnabled = true
        }
        LogUtils.d(TAG, "dispatchTouchEvent-触摸ACTION_UP-ACTION_CANCEL")
        if (isLongTouch() && mLastMoveEvent != null && isHorizontalTouch(mLastMoveEvent!!)) {
            LogUtils.d(TAG, "dispatchTouchEvent-长按")
            if (isNextPageLongTouch(mLastMoveEvent)) {
                scrollNext()
            } else if (isPrePageLongTouch(mLastMoveEvent)) {
                scrollPre()
            } else {
                scrollCurrent()
            }
            return true
        }
        // A long press that barely moved is consumed, so super never sees the release.
        if (isLongTouch() && mLastMoveEvent != null && isNoChangeTouch(mLastMoveEvent!!)) {
            LogUtils.d(TAG, "dispatchTouchEvent-定点")
            return true
        }
        if (isQuickTouch() && mLastMoveEvent != null && isHorizontalTouch(mLastMoveEvent!!)) {
            LogUtils.d(TAG, "dispatchTouchEvent-快速滑动")
            if (isNextPageTouch(mLastMoveEvent)) {
                scrollNext()
            } else if (isPrePageTouch(mLastMoveEvent)) {
                scrollPre()
            } else {
                scrollCurrent()
            }
            return true
        }
        // Gestures that match no branch go to ViewPager's normal drag settling, and the parent may
        // intercept again.
        parent.requestDisallowInterceptTouchEvent(false)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is disabled, the pager never takes events from its children. The UP and
        // CANCEL handling in dispatchTouchEvent still runs.
        return if (mSrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Resumes the loop when the window becomes visible and pauses it when hidden, and only
        // while auto loop is on.
        if (visibility == View.VISIBLE) {
            if (mAutoLoop && !mStart) {
                start()
            }
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            if (mAutoLoop && mStart) {
                stop()
            }
        }
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, mScrollForTab)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, mScrollForTab)
    }

    private fun isLongTouch(): Boolean {
        return System.currentTimeMillis() - mLastTouchTime > LONG_TOUCH_TIME
    }

    private fun isQuickTouch(): Boolean {
        return System.currentTimeMillis() - mLastTouchTime < QUICK_TOUCH_TIME
    }

    private fun isHorizontalTouch(ev: MotionEvent?): Boolean {
        // Counts as horizontal unless vertical travel is at least twice the horizontal travel:
        // dx=30 and dy=50 give 60 > 50, so horizontal. A null event is measured from zero.
        return Math.abs((ev?.rawX?.toInt() ?: 0) - mLastX) * 2 > Math.abs((ev?.rawY?.toInt() ?: 0) - mLastY)
    }

    private fun isVerticalTouch(ev: MotionEvent?): Boolean {
        // Stricter than the horizontal test, since vertical travel must simply exceed horizontal
        // travel.
        return Math.abs((ev?.rawX?.toInt() ?: 0) - mLastX) < Math.abs((ev?.rawY?.toInt() ?: 0) - mLastY)
    }

    private fun isNoChangeTouch(ev: MotionEvent?): Boolean {
        return Math.abs((ev?.rawX?.toInt() ?: 0) - mLastX) < NO_CHANGE_DISTANCE &&
                Math.abs((ev?.rawY?.toInt() ?: 0) - mLastY) < NO_CHANGE_DISTANCE
    }

    private fun isNextPageLongTouch(ev: MotionEvent?): Boolean {
        // The threshold is a drag longer than 30% of the width, for example over 324 px on a
        // 1080 px pager; a shorter one goes back to the current page.
        return isNextPageTouch(ev) && (mLastX - (ev?.rawX?.toInt() ?: 0)).toDouble() > width * 0.3
    }

    private fun isPrePageLongTouch(ev: MotionEvent?): Boolean {
        // Mirror of the next-page threshold: a rightward drag must cover more than 30% of the
        // pager width.
        return isPrePageTouch(ev) && ((ev?.rawX?.toInt() ?: 0) - mLastX).toDouble() > width * 0.3
    }

    private fun isNextPageTouch(ev: MotionEvent?): Boolean {
        return (ev?.rawX?.toInt() ?: 0) < mLastX
    }

    private fun isPrePageTouch(ev: MotionEvent?): Boolean {
        return (ev?.rawX?.toInt() ?: 0) > mLastX
    }

    /**
     * Does nothing when the pager holds a single child view. Otherwise the index is passed on
     * unchecked, and ViewPager clamps it to the adapter's range.
     */
    internal fun scrollNext() {
        mPosition = currentItem
        if (childCount == 1) {
            return
        }
        setCurrentItem(++mPosition, true)
    }

    private fun scrollPre() {
        mPosition = currentItem
        if (childCount == 1) {
            return
        }
        setCurrentItem(--mPosition, true)
    }

    private fun scrollCurrent() {
        mPosition = currentItem
        setCurrentItem(mPosition, true)
        // ViewPager ignores setCurrentItem for the page it is on, so a drag would stay where the
        // finger left it; a CANCEL has ViewPager settle the drag back onto that page.
        val cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        // Calling super skips this class's overrides. The event is obtained here, so it is
        // recycled right after use.
        super.onTouchEvent(cancel)
        cancel.recycle()
    }
}
