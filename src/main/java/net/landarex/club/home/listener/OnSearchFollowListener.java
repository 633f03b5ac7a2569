package net.landarex.club.home.listener;

import android.view.View;

import net.kd.appcommonnetwork.bean.SearchAuthorInfo;

/**
 * Same shape as OnFollowTextClickListener, but carries a SearchAuthorInfo item.
 */
public interface OnSearchFollowListener {
    /**
     * 响应用户关注/取关操作
     * @param v 点击的View
     * @param position item在列表中的位置
     * @param item listitem的数据
     */
    void onFollow(View v, int position, SearchAuthorInfo item);
}
