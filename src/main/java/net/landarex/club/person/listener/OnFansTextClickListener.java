/*
 * Callback receiving the clicked view, its list position and the fans entry on a click.
 */
package net.landarex.club.person.listener;

import android.view.View;

import net.kd.appcommonnetwork.bean.FansInfo;

/**
 * 粉丝界面事件监听
 */
public interface OnFansTextClickListener {

    void onFansClick(View view, int position, FansInfo fansInfo);

}
