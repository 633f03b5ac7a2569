package net.kd.appcommon.listener;

import android.view.View;

/**
 * 设置开关切换监听
 */
public interface OnSettingSwitchListener {
    /**
     * @param v         the switch icon, which carries the tag set through setSwitchTag
     * @param isChecked the state after the tap
     */
    void onSwitch(View v, boolean isChecked);
}
