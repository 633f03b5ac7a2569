package net.kd.appcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import net.kd.appcommon.R;

/**
 * 加载view
 */
public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_loading, this, true);
        this.startLoad();
    }

    /**
     * 开始加载
     */
    public void startLoad() {
    }

    /**
     * 停止加载
     */
    public void stopLoad() {
    }
}
