package net.kd.appcommon.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 动画工厂：布局变化的过渡动画（位置大小、淡入淡出、图片），缩放动画，帧动画的开始和停止
 */
object AnimatFactory {

    /** Animators kept by key, so their owner can stop them (remove) when it goes. */
    private val mAnimators = HashMap<String, ObjectAnimator>()
    private var mNowKey = ""

    /** The key the next animator built here is kept under. */
    fun setNowKey(key: String): AnimatFactory {
        mNowKey = key
        return this
    }

    /** Starts building an alpha animator of the view under the current key (replacing the key's old one). */
    fun setAlphaObjectAnimator(view: View): AnimatFactory {
        mAnimators.remove(mNowKey)?.cancel()
        mAnimators[mNowKey] = ObjectAnimator().apply {
            target = view
            setPropertyName("alpha")
        }
        return this
    }

    fun ofFloat(vararg values: Float): AnimatFactory {
        mAnimators[mNowKey]?.setFloatValues(*values)
        return this
    }

    fun setDuration(duration: Long): AnimatFactory {
        mAnimators[mNowKey]?.duration = duration
        return this
    }

    fun setRepeatCount(count: Int): AnimatFactory {
        mAnimators[mNowKey]?.repeatCount = count
        return this
    }

    fun start() {
        mAnimators[mNowKey]?.start()
    }

    /** Stops and forgets the animator kept under key. */
    fun remove(key: String) {
        mAnimators.remove(key)?.cancel()
    }

    /** The next layout change under parent moves and resizes its children over duration ms. */
    @JvmStatic
    fun transitionBounds(parent: ViewGroup?, duration: Long) {
        parent ?: return
        TransitionManager.beginDelayedTransition(parent, ChangeBounds().setDuration(duration))
    }

    /** The next layout change under parent fades children in and out, and moves the rest. */
    @JvmStatic
    fun transitionFade(parent: ViewGroup?, duration: Long) {
        parent ?: return
        TransitionManager.beginDelayedTransition(parent, TransitionSet().addTransition(Fade()).addTransition(ChangeBounds()).setDuration(duration))
    }

    /** As transitionFade, and images changing their matrix animate too. */
    @JvmStatic
    fun transitionFadeImg(parent: ViewGroup?, duration: Long) {
        parent ?: return
        TransitionManager.beginDelayedTransition(parent, TransitionSet().addTransition(Fade()).addTransition(ChangeBounds())
            .addTransition(ChangeImageTransform()).setDuration(duration))
    }

    /** Scales the view from `from` to `to` on both axes. */
    @JvmStatic
    fun scale(view: View?, duration: Long, from: Float, to: Float) {
        view ?: return
        AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to), ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to))
            this.duration = duration
            start()
        }
    }

    /** Shows the frame animation res in the image and starts it. */
    @JvmStatic
    fun start(view: ImageView?, res: Int) {
        view ?: return
        view.setImageResource(res)
        (view.drawable as? AnimationDrawable)?.start()
    }

    /** Stops the image's frame animation at its current frame. */
    @JvmStatic
    fun stop(view: ImageView?) {
        (view?.drawable as? AnimationDrawable)?.stop()
    }
}
