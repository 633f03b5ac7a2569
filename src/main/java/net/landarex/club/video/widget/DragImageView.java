/*
 * Shows the photo under the cut frame through one Matrix that fitting, pinching and dragging all
 * update in place. A new drawable is first scaled to the view width and centred vertically.
 * Pinches then scale around the fingers' focus and one-finger moves translate. clip renders the
 * view as it looks now and cuts out the rectangle ClipImageBorderView.frame gives for this view's
 * size.
 */
package net.landarex.club.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo under the cover frame: it fills the view's width, can be dragged and pinched, and
 * clip returns the part inside the frame of ClipImageBorderView.
 */
public class DragImageView extends AppCompatImageView {
    /**
     * This single transform is the only state of the photo's position; each gesture
     * post-multiplies it, so the changes add up until fit resets it.
     */
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private Drawable mDrawable;
    private float mLastX, mLastY;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Post-scaling about the focus point keeps the spot between the fingers fixed on
                // screen while the photo grows or shrinks.
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    public void setmDrawable(Drawable drawable) {
        mDrawable = drawable;
        setImageDrawable(drawable);
        // Before layout the width is 0 and fit would scale to nothing, so fitting waits for a
        // posted run after layout.
        if (getWidth() > 0) fit();
        else post(this::fit);
    }

    /** Scales the photo to the view's width and centres it. */
    private void fit() {
        // A drawable with no intrinsic width would give a division by zero, so it keeps the
        // current matrix.
        if (mDrawable == null || mDrawable.getIntrinsicWidth() <= 0) return;
        float scale = (float) getWidth() / mDrawable.getIntrinsicWidth();
        mMatrix.setScale(scale, scale);
        // Example: view 1080×1920, photo 540×720 gives scale 2, a shown height of 1440 and a
        // downward shift of (1920 - 1440) / 2 = 240.
        mMatrix.postTranslate(0, (getHeight() - mDrawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(mMatrix);
    }

    /** What is shown inside the cut frame, as a bitmap. */
    public Bitmap clip() {
        // Bitmap.createBitmap rejects zero sizes, so an unlaid-out view still yields a 1×1 bitmap.
        Bitmap shown = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        Rect frame = ClipImageBorderView.frame(this, shown.getWidth(), shown.getHeight());
        // Keeps the cut inside the rendered bitmap so the next createBitmap does not reach past
        // its edges.
        frame.intersect(0, 0, shown.getWidth(), shown.getHeight());
        return Bitmap.createBitmap(shown, frame.left, frame.top, Math.max(1, frame.width()), Math.max(1, frame.height()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Multi-finger events belong to the scale detector only. When one finger lifts, the last
        // point moves to a finger that stays, so the next one-finger move does not jump by the
        // distance between fingers.
        if (event.getPointerCount() > 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(keep);
                mLastY = event.getY(keep);
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves the photo by the finger's change since the last event, then stores the new
                // point as the reference.
                mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                setImageMatrix(mMatrix);
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
