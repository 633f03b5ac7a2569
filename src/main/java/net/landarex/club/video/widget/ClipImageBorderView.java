/*
 * Draws the cover cut frame over the photo: a square centred vertically, inset from both sides by
 * a fixed margin in dp, with a translucent black fill over the four strips around it and a white
 * outline on it. The static frame method holds the geometry, so DragImageView.clip can cut the
 * same rectangle the user sees.
 */
package net.landarex.club.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cover cut frame over the photo: a centred square, the part outside it dimmed.
 */
public class ClipImageBorderView extends View {
    /** Space left and right of the frame, in dp. */
    static final int HORIZONTAL_PADDING_DP = 20;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame inside a view of the given size. */
    static Rect frame(View view, int width, int height) {
        // The dp margin becomes pixels through the display density, and the cast truncates: at
        // density 2.75 the margin is 55 px.
        int padding = (int) (HORIZONTAL_PADDING_DP * view.getResources().getDisplayMetrics().density);
        // The side length is the width minus both margins, at least 1. At density 2, width 1080
        // and height 1920, padding is 40 and side is 1000.
        int side = Math.max(1, width - 2 * padding);
        // Continuing the example, top is (1920 - 1000) / 2 = 460, giving Rect(40, 460, 1040,
        // 1460). A view lower than the side gets top 0.
        int top = Math.max(0, (height - side) / 2);
        // Capping the bottom at the height keeps the rectangle inside the view, so in a short view
        // the frame is taller-than-clipped rather than square.
        return new Rect(padding, top, padding + side, Math.min(height, top + side));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = frame(this, getWidth(), getHeight());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xAA000000);
        // The four dimmed strips are above the frame, below it, and left and right of it between
        // its top and bottom, so they cover the outside without overlapping and the frame stays
        // clear.
        canvas.drawRect(0, 0, getWidth(), frame.top, mPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        // The outline is 2 dp wide and centred on the frame edge.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(frame, mPaint);
    }
}
