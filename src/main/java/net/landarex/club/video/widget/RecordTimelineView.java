package net.landarex.club.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The record progress bar: recorded clips side by side over the maximum duration, a gap after
 * each finished clip, and a mark at the minimum duration.
 */
public class RecordTimelineView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mClipEnds = new ArrayList<>();
    private int mDurationColor, mGapColor, mBackgroundColor;
    private int mMaxDuration, mMinDuration, mDuration;

    public RecordTimelineView(Context context) {
        this(context, null);
    }

    public RecordTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour resources of the recorded part, the gaps between clips and the rest. */
    public void setColor(int durationColor, int gapColor, int backgroundColor) {
        mDurationColor = ContextCompat.getColor(getContext(), durationColor);
        mGapColor = ContextCompat.getColor(getContext(), gapColor);
        mBackgroundColor = ContextCompat.getColor(getContext(), backgroundColor);
        invalidate();
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
    }

    /** Total recorded time in ms, the clip being recorded included. */
    public void setDuration(int duration) {
        mDuration = duration;
        invalidate();
    }

    /** The clip being recorded ends at the current duration. */
    public void clipComplete() {
        mClipEnds.add(mDuration);
        invalidate();
    }

    public void clear() {
        mClipEnds.clear();
        mDuration = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMaxDuration <= 0) return;
        float perMs = (float) getWidth() / mMaxDuration;
        mPaint.setColor(mBackgroundColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(mDurationColor);
        canvas.drawRect(0, 0, Math.min(mDuration, mMaxDuration) * perMs, getHeight(), mPaint);
        mPaint.setColor(mGapColor);
        float gap = getResources().getDisplayMetrics().density;
        for (int end : mClipEnds) {
            canvas.drawRect(end * perMs - gap, 0, end * perMs, getHeight(), mPaint);
        }
        canvas.drawRect(mMinDuration * perMs, 0, mMinDuration * perMs + gap, getHeight(), mPaint);
    }
}
