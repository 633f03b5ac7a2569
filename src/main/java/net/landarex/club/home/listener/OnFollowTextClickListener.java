package net.landarex.club.home.listener;

import android.view.View;

import net.kd.appcommonnetwork.bean.FollowInfo;

/**
 * One callback covers both follow and unfollow clicks, with the list position and its item.
 */
public interface OnFollowTextClickListener {
    /**
     * 响应用户点击关注/取消关注事件
     * @param v 关注事件控件
     * @param position 控件点击位置
     * @param item 点击位置item数据
     */
    void onFollowClick(View v, int position, FollowInfo item);
}
