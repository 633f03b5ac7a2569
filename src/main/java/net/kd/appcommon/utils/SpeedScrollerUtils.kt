/*
 * Replaces a ViewPager's internal scroller, reached by reflection on its private mScroller and
 * sInterpolator fields, with one whose startScroll calls always run for the given duration. The
 * pager's own static interpolator is passed on, so only the timing changes. A null pager is
 * ignored, and any reflection error is logged, leaving the pager with the scroller it had.
 */
package net.kd.appcommon.utils

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import net.kd.baselog.LogUtils

/**
 * Sets how long a ViewPager takes to scroll one page (the banner loop).
 */
object SpeedScrollerUtils {

    @JvmStatic
    fun setViewPagerScrollSpeed(viewPager: ViewPager?, duration: Int) {
        if (viewPager == null) return
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val interpolator = ViewPager::class.java.getDeclaredField("sInterpolator").run {
                isAccessible = true
                get(null) as Interpolator?
            }
            field.set(viewPager, FixedSpeedScroller(viewPager.context, interpolator, duration))
        } catch (e: Exception) {
            LogUtils.e("SpeedScrollerUtils", "setViewPagerScrollSpeed: $e")
        }
    }

    private class FixedSpeedScroller(context: Context, interpolator: Interpolator?, private val duration: Int) :
        Scroller(context, interpolator) {

        /**
         * The duration ViewPager passes in is ignored in favour of the fixed one.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }
    }
}
