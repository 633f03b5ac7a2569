/*
 * LinearLayout that can swallow all touch input for itself and its children. It also reports
 * events to its touch listener from dispatchTouchEvent, outside View's normal listener path.
 */
package net.kd.appcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class LockableLinearLayout : LinearLayout {

    private var mTouchListener: View.OnTouchListener? = null

    private var mIntercept: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * While intercepting, every event is consumed here and never reaches the children,
     * onTouchEvent or the listener. Otherwise the listener is called first and its return value is
     * dropped, so it can observe events but cannot consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!mIntercept) {
            mTouchListener?.onTouch(this, ev)
            return super.dispatchTouchEvent(ev)
        } else {
            return true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mIntercept) {
            return true
        } else {
            return super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mIntercept) {
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    fun setInterceptEnabled(enabled: Boolean) {
        this.mIntercept = enabled
    }

    /**
     * The listener is only stored here and never handed to super, so View's own listener handling
     * never calls it.
     */
    override fun setOnTouchListener(listener: View.OnTouchListener) {
        this.mTouchListener = listener
    }
}
