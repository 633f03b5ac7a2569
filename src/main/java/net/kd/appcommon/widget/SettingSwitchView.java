package net.kd.appcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import net.kd.appcommon.R;
import net.kd.appcommon.listener.OnSettingSwitchListener;

/**
 * 带开关的设置项: icon, title and an on/off switch icon. A tap on the switch flips it and tells the
 * listener; setState only shows a state.
 */
public class SettingSwitchView extends LinearLayout implements View.OnClickListener {

    private ImageView mIvImage;
    private ImageView mIvSwitch;
    private OnSettingSwitchListener mListener;
    private boolean mSwitchState;

    public SettingSwitchView(Context context) {
        this(context, null);
    }

    public SettingSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_setting_switch, this, true);
        mIvImage = findViewById(R.id.iv_image);
        mIvSwitch = findViewById(R.id.iv_switch);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingSwitchView);
        ((TextView) findViewById(R.id.tv_title)).setText(typedArray.getResourceId(R.styleable.SettingSwitchView_switchTitle, R.string.app_name));
        setState(typedArray.getBoolean(R.styleable.SettingSwitchView_switchState, false));
        typedArray.recycle();
        mIvSwitch.setOnClickListener(this);
    }

    public void setmIvImage(@DrawableRes int drawable) {
        mIvImage.setImageResource(drawable);
        mIvImage.setVisibility(VISIBLE);
    }

    public void setOnSwitchChangeListener(OnSettingSwitchListener listener) {
        mListener = listener;
    }

    /**
     * 设置开关状态 true: 开， false：关; the listener is not called.
     */
    public void setState(boolean state) {
        mSwitchState = state;
        mIvSwitch.setImageResource(state ? R.mipmap.social_ic_switch_on : R.mipmap.ic_switch_off);
    }

    /**
     * The tag sits on the switch icon, the view handed to onSwitch, so one listener can tell
     * several switches apart.
     */
    public void setSwitchTag(String tag) {
        mIvSwitch.setTag(tag);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        setState(!mSwitchState);
        mListener.onSwitch(view, mSwitchState);
    }
}
