/*
 * Animator update listener that writes each animated Int into the window layoutParams x and
 * refreshes the window; with null layoutParams only updateWindow runs.
 */
package net.landarex.club.home.widget

import android.animation.ValueAnimator

internal object UpdateWindowPositionXListener: ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        AudioPlayerWindow.layoutParams?.x = animator.animatedValue as Int
        AudioPlayerWindow.updateWindow()
    }
}
