package net.kd.appcommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can drag. As a floating entrance it moves inside its parent, never above
 * the edge top; holding an image set by setmDrawable it pans that image, and clip returns what is
 * shown.
 */
public class DragImageView extends AppCompatImageView {
    private int mEdgeTop;
    private Drawable mDrawable;
    private final Matrix mMatrix = new Matrix();
    private float mLastX, mLastY;
    private boolean mIsDragging;
    private final int mTouchSlop;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The highest y (in the parent) the view may be dragged to.
     */
    public void setEdgeTop(int edgeTop) {
        mEdgeTop = edgeTop;
    }

    public void setmDrawable(Drawable drawable) {
        mDrawable = drawable;
        setScaleType(ScaleType.MATRIX);
        setImageDrawable(drawable);
    }

    /**
     * The part of the image that is on screen, as a bitmap of the view's size.
     */
    public Bitmap clip() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mIsDragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mLastX, dy = event.getRawY() - mLastY;
                if (!mIsDragging && Math.abs(dx) + Math.abs(dy) < mTouchSlop) return true;
                mIsDragging = true;
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                if (mDrawable != null) {
                    mMatrix.postTranslate(dx, dy);
                    setImageMatrix(mMatrix);
                } else {
                    move(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    mIsDragging = false;
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx, y = getY() + dy;
        if (parent != null) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.min(y, parent.getHeight() - getHeight());
        }
        setX(x);
        setY(Math.max(mEdgeTop, y));
    }
}
