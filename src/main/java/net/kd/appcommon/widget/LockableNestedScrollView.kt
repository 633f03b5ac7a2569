/*
 * NestedScrollView that can be locked against touch scrolling with setScrollEnabled, and that
 * flings at half the requested velocity.
 */
package net.kd.appcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    private var mSrollable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // While locked, both this and interception report false, so drags neither scroll this view
        // nor get taken from its children.
        return mSrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return mSrollable && super.onInterceptTouchEvent(ev)
    }

    override fun fling(velocityY: Int) {
        // Halves every fling with integer division, so 4001 px/s becomes 2000 px/s.
        super.fling(velocityY / 2)
    }

    fun setScrollEnabled(enabled: Boolean) {
        mSrollable = enabled
    }
}
