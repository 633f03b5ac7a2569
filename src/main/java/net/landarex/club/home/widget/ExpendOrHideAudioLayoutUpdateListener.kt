/*
 * Animator update listener that passes each animated Int value together with endInt to
 * AudioPlayerWindow.updatePlayerLayout; when that call returns true it sends message 7884 to
 * AudioPlayerWindow.handler through HandlerUtils.
 */
package net.landarex.club.home.widget

import android.animation.ValueAnimator

import net.kd.baseutils.utils.HandlerUtils

/**刷新音频播放器大小*/
internal class ExpendOrHideAudioLayoutUpdateListener(private val endInt: Int,
                                                                    private val startX: Int?): ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val reachedEnd=
            AudioPlayerWindow.updatePlayerLayout(animator.animatedValue as Int, endInt)
        /*本次是展开或是收缩,就需要刷新窗口*/
        if(reachedEnd){
            HandlerUtils.send(AudioPlayerWindow.handler, 7884, 100L)
        }

        /**如果X的间距大于横跳有效间距做*/
        if(reachedEnd&&(startX?:0) >AudioPlayerWindow.marginLeftMin){
            // A set launchShowAnimation is used up once: it is cleared and 7887 is skipped, so
            // only a later true result with startX above marginLeftMin (null counts as 0) sends
            // 7887.
            if(AudioPlayerWindow.launchShowAnimation){
                //第一次展示音频播放器动画弹出不需要再次获取滑动到边远动画
                AudioPlayerWindow.launchShowAnimation = false
                return
            }
            HandlerUtils.send(AudioPlayerWindow.handler, 7887, 100L)
        }
    }
}
