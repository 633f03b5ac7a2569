/*
 * Callback carrying the toggled view together with its new checked state.
 */
package net.landarex.club.home.listener;

import android.view.View;

public interface OnSettingSwitchListener {
    /* 响应操作事件 */
    void onSwitch(View v, boolean isChecked);
}
