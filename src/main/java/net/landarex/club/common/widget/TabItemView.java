/*
 * A tab item that shows an icon above a label, centered in a vertical layout, with setters that
 * change the icon, the text and the text color from resource ids.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import net.landarex.club.databinding.WidgetTabItemBinding;

public class TabItemView extends LinearLayout {

    private Context mContext;
    /**
     * This initializer runs right after the superclass constructor and before init, so the layout
     * is inflated and attached before orientation and gravity are set.
     */
    private WidgetTabItemBinding mBinding = WidgetTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public TabItemView(Context context) {
        super(context);
        init(context);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setImgText(int img, int string) {
        mBinding.imgBottom.setImageResource(img);
        mBinding.textDes.setText(string);
    }

    public void setDesTextColor(int color) {
        // color is a color resource id resolved through the stored context, not a packed ARGB
        // value.
        mBinding.textDes.setTextColor(ContextCompat.getColor(mContext, color));
    }

    public void setBottomImg(int img) {
        mBinding.imgBottom.setImageResource(img);
    }
}
