/*
 * Animator update listener that passes each animated Int with endInt to
 * AudioPlayerWindow.updatePlayerLayout; on a true result the window width is pinned to endInt and
 * the window is updated.
 */
package net.landarex.club.home.widget

import android.animation.ValueAnimator

import net.kd.baseutils.utils.HandlerUtils

/** 隐藏音频布局
 */
class HideAudioLayoutUpdateListener(private val endInt: Int,
                                    private val hideWindow :Boolean,
                                    private val startX: Int?)
    : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val reachedEnd:Boolean =
            AudioPlayerWindow.updatePlayerLayout(animation.animatedValue as Int, endInt)

        /*这里是由于只有mExpendWindowWidth和mScaleWindowWidth两种动画显示效果
        *当动画显示到mScaleWindowWidth时，这时候
        * 动画已经看不到，mLayoutParams的width必须设置为最新的width避免悬浮窗口显示多余部分*/
        if (reachedEnd) {
            AudioPlayerWindow.layoutParams?.width = endInt
            AudioPlayerWindow.updateWindow()
        }

        // With hideWindow set, the listener detaches itself so later frames of this animator do
        // nothing here, then calls scaleAudioLayoutAnimation(false).
        if (reachedEnd&&hideWindow) {
            animation.removeUpdateListener(this)
            AudioPlayerWindow.scaleAudioLayoutAnimation(false)
        }

        // Only when not hiding; a null startX counts as 0, so it never passes this check and
        // message 7888 is not sent.
        val positionXAnimator= !hideWindow&&reachedEnd&&(startX?:0)>AudioPlayerWindow.marginLeftMin
        /**如果X的间距大于横跳有效间距做*/
        if(positionXAnimator){
            HandlerUtils.send(AudioPlayerWindow.handler, 7888, 100L)
        }
    }
}
