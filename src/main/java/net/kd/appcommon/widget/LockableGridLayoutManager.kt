/*
 * Grid layout manager whose vertical scrolling can be switched off at runtime with
 * setScrollEnabled. Horizontal scrolling is left untouched.
 */
package net.kd.appcommon.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

class LockableGridLayoutManager : GridLayoutManager {
    private var mSrollable = true

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Both the flag and the grid's own orientation must allow it, so enabling the flag never makes
     * a horizontal grid scroll vertically.
     */
    override fun canScrollVertically(): Boolean {
        return mSrollable && super.canScrollVertically()
    }

    fun setScrollEnabled(flag: Boolean) {
        mSrollable = flag
    }
}
