/*
 * Measures itself as a square whose side follows the width it is given.
 */
package net.landarex.club.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A grid cell as high as it is wide.
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec too: a cell given exactly 120 px of width is
        // measured 120 px high.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
