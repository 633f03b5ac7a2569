package net.landarex.club.home.listener;

import net.kd.appcommonnetwork.bean.ArtWorkSetInfo;

/**
 * Hands back the voted work and its position in the list.
 */
public interface OnVoteClickListener {
    /**
     * 响应用户投票事件
     * @param item 作品数据
     * @param position 列表中位置
     */
    void onVoteClick(ArtWorkSetInfo item, int position);
}
