/*
 * Rolls the displayed number from the value currently shown to a new target over 800 ms. Each
 * animation frame interpolates between the start and the target.
 */
package net.landarex.club.task.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 金币数字：从当前显示的数滚动到新的数
 */
public class CounterTextView extends AppCompatTextView {
    private long mNumber;
    /**
     * The value currently in the text. It starts at 0, so the first call rolls up from 0. A new
     * call starts from it, so an interrupted roll continues from where it stopped.
     */
    private long mShown;
    private ValueAnimator mAnimator;

    public CounterTextView(Context context) {
        super(context);
    }

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAnimation(long number) {
        // cancel stops at the current frame and leaves mShown there, which becomes the next start.
        if (mAnimator != null) mAnimator.cancel();
        long from = mShown;
        mNumber = number;
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
        mAnimator.addUpdateListener(a -> {
            // From 100 to 200 at fraction 0.5, this gives 100 + round(100 × 0.5) = 150.
            mShown = from + Math.round((number - from) * (float) a.getAnimatedValue());
            setText(String.valueOf(mShown));
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // end jumps to the final frame, which updates the text, so mShown equals the target after
        // detach.
        if (mAnimator != null) mAnimator.end();
        super.onDetachedFromWindow();
    }
}
