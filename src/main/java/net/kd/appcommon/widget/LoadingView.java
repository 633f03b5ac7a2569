/*
 * A LinearLayout that inflates its loading layout into itself and then calls startLoad; stopLoad
 * is the public counterpart for callers to invoke.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import net.landarex.club.databinding.WidgetLoadingBinding;

/**
 * 加载view
 */
public class LoadingView extends LinearLayout{

    private Context mContext;

    private WidgetLoadingBinding mBinding;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every construction path inflates the binding with
     * attachToRoot true, making the layout's views children of this view before startLoad runs.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = WidgetLoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.startLoad();
    }

    /**
     * 开始加载
     */
    public void startLoad(){
    }

    /**
     * 停止加载
     */
    public void stopLoad(){
    }
}
