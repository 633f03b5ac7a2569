/*
 * Animator update listener that writes each animated Int into the window layoutParams y and
 * refreshes the window; with null layoutParams only updateWindow runs.
 */
package net.landarex.club.home.widget

import android.animation.ValueAnimator

internal object UpdateWindowPositionYListener: ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        AudioPlayerWindow.layoutParams?.y = animator.animatedValue as Int
        AudioPlayerWindow.updateWindow()
    }
}
