package net.landarex.club.home.listener;

import net.landarex.club.home.bean.HeadPageContentInfo;

/**
 * Passes both item and position so the caller can locate the hidden entry.
 */
public interface OnHideArticleListener {
    /**
     * 用户标记不想看响应函数
     * @param item 操作的列表item数据
     * @param position 操作的item在列表中的位置
     */
    void onHide(HeadPageContentInfo item, int position);
}
