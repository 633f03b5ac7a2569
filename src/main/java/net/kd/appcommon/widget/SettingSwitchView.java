/*
 * Shows a title row with an image switch that swaps between on and off images when tapped. The
 * constructors inflate the binding into the view itself and then read the title and starting state
 * from XML attributes. mSwitchState decides which image is shown, and init, setState and onClick
 * each redraw the image from it. A tap is reported to the listener with the switch view, whose tag
 * can be set by setSwitchTag to tell rows apart.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import net.landarex.club.R;
import net.landarex.club.databinding.WidgetSettingSwitchBinding;
import net.landarex.club.home.listener.OnSettingSwitchListener;

/**
 * Description: 带开关的 设置/选项 控件
 */
public class SettingSwitchView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private WidgetSettingSwitchBinding mBinding;

    private OnSettingSwitchListener mListener;
    private boolean mSwitchState;

    public SettingSwitchView(Context context) {
        this(context, null);
    }

    public SettingSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingSwitchView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflation has to come before init, because init writes into the bound title and switch
        // views.
        mBinding = WidgetSettingSwitchBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attributes left out of the XML fall back to the defaults below: the app name as the
        // title and off as the state.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SettingSwitchView);

        // index 1: title text resource, index 0: initial switch state
        int strId = typedArray.getResourceId(1, R.string.app_name);
        mSwitchState = typedArray.getBoolean(0, false);

        mBinding.tvTitle.setText(strId);

        if (mSwitchState) {
            mBinding.ivSwitch.setImageResource(R.mipmap.social_ic_switch_on);
        } else {
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_off);
        }

        mBinding.ivSwitch.setOnClickListener(this);

        // The array is recycled only after both values are read, and it is not used afterwards.
        typedArray.recycle();
    }

    public void setmIvImage(@DrawableRes int drawable) {
        mBinding.ivImage.setImageResource(drawable);
        mBinding.ivImage.setVisibility(VISIBLE);
    }

    public void setOnSwitchChangeListener(OnSettingSwitchListener listener) {
        mListener = listener;
    }

    /**
     * 设置文字
     *
     * @param res 文字res
     */
    public void setTitle(int res) {
        mBinding.tvTitle.setText(res);
    }

    /**
     * 设置开关状态 true: 开， false：关
     *
     * @param state 状态
     */
    public void setState(boolean state) {
        // This only redraws the image. The listener is not called, so a change made from code is
        // not reported back to it.
        mSwitchState = state;
        if (mSwitchState) {
            mBinding.ivSwitch.setImageResource(R.mipmap.social_ic_switch_on);
        } else {
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_off);
        }

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivSwitch) {
            // Without a listener a tap does nothing, and both the state and the image stay as they
            // are.
            if (mListener == null) {
                return;
            }
            mSwitchState = !mSwitchState;
            if (mSwitchState) {
                mBinding.ivSwitch.setImageResource(R.mipmap.social_ic_switch_on);
            } else {
                mBinding.ivSwitch.setImageResource(R.mipmap.ic_switch_off);
            }
            if (mListener != null) {
                // The new state is sent, so a row that was off reports true.
                mListener.onSwitch(view, mSwitchState);
            }
        }
    }

    /**
     * The tag goes on the switch image, which is the same view that onSwitch receives, so a shared
     * listener can read it back with getTag.
     */
    public void setSwitchTag(String tag) {
        mBinding.ivSwitch.setTag(tag);

    }

}
