package net.kd.appcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.kd.baseutils.utils.ResUtils;

/**
 * A LinearLayout that stands out from the page with a shadow: it is raised, and without a background
 * of its own it gets a white card with rounded corners to cast the shadow.
 */
public class ShadowLinearLayout extends LinearLayout {

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(ResUtils.dpToPx(8));
            setBackground(card);
        }
        setElevation(ResUtils.dpToPx(4));
    }
}
