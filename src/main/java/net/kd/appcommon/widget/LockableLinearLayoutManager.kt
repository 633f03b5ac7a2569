/*
 * A LinearLayoutManager whose vertical scrolling can be turned off and on at runtime through
 * setScrollEnabled.
 */
package net.kd.appcommon.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class LockableLinearLayoutManager : LinearLayoutManager {
    private var mSrollable = true

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    /**
     * Only vertical scrolling is gated, as in LockableGridLayoutManager.
     */
    override fun canScrollVertically(): Boolean {
        // The flag starts true, and a horizontal manager returns false whatever the flag.
        return mSrollable && super.canScrollVertically()
    }

    fun setScrollEnabled(flag: Boolean) {
        mSrollable = flag
    }
}
