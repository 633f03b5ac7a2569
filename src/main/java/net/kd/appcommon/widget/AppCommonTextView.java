package net.kd.appcommon.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that remembers where it was last touched (view coordinates), so a click listener can
 * tell which part of the text was tapped.
 */
public class AppCommonTextView extends AppCompatTextView {
    private int mClickX;
    private int mClickY;

    public AppCommonTextView(Context context) {
        super(context);
    }

    public AppCommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mClickX = (int) event.getX();
            mClickY = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    public int getClickX() {
        return mClickX;
    }

    public int getClickY() {
        return mClickY;
    }
}
