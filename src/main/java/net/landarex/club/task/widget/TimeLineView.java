/*
 * Draws a horizontal timeline. The width is split into equal cells, one per point, and each cell
 * gets a dot at its centre, its label below the dot and a line to the next dot. A dot is drawn red
 * when its index is below mIndex; a line is red only when the point it leads to is below mIndex.
 * The height is fixed by the dot size and text size plus padding.
 */
package net.landarex.club.task.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.kd.baseutils.utils.ResUtils;

/**
 * 宝箱时段时间轴：每个时间点一个圆点和时间，index 之前（含）的点和线为已到达的颜色
 */
public class TimeLineView extends View {
    /**
     * A copy of the caller's list, so later changes to that list do not show until setPointStrings
     * is called again.
     */
    private final List<String> mPoints = new ArrayList<>();
    /**
     * Number of reached points; 2 means points 0 and 1 are reached.
     */
    private int mIndex;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius = ResUtils.dpToPx(4f);
    private final float mTextSize = ResUtils.dpToPx(11f);

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param points 时间点文字
     * @param index  已到达的点数（0 为都未到达）
     */
    public void setPointStrings(List<String> points, int index) {
        mPoints.clear();
        mPoints.addAll(points);
        mIndex = index;
        // requestLayout remeasures and invalidate redraws with the new points.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two radii plus two text heights plus padding. With radius 4dp and text 11dp, that is 8 +
        // 22 = 30dp before padding.
        int height = (int) (mRadius * 2 + mTextSize * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mPoints.size();
        if (n == 0) return;
        // Cells are width / n wide: for a width of 300 with 3 points, step is 100 and the centres
        // are at 50, 150 and 250. The dot centre sits one radius below the top padding.
        float step = (float) getWidth() / n, y = getPaddingTop() + mRadius;
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            float x = step * i + step / 2;
            // With mIndex 2, dots 0 and 1 are red and dot 2 is grey.
            int color = i < mIndex ? Color.parseColor("#F7321C") : Color.parseColor("#C5C5C5");
            mPaint.setColor(color);
            // The last point has no line after it. Each line is drawn before its dot, so the dot
            // covers the line's start.
            if (i < n - 1) {
                mPaint.setStrokeWidth(ResUtils.dpToPx(1f));
                // With mIndex 2, the line from 0 to 1 is red (1 < 2) and the line from 1 to 2 is
                // grey.
                mPaint.setColor(i + 1 < mIndex ? Color.parseColor("#F7321C") : Color.parseColor("#C5C5C5"));
                canvas.drawLine(x, y, x + step, y, mPaint);
                // Restores the dot colour that the line colour replaced.
                mPaint.setColor(color);
            }
            canvas.drawCircle(x, y, mRadius, mPaint);
            // The label baseline sits one radius plus one and a half text sizes below the dot
            // centre, which leaves a gap under the dot.
            canvas.drawText(mPoints.get(i), x, y + mRadius + mTextSize * 1.5f, mPaint);
        }
    }
}
