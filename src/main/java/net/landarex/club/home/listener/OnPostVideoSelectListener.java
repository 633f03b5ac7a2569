/*
 * Callback with one method per menu choice: video, post or draft.
 */
package net.landarex.club.home.listener;

public interface OnPostVideoSelectListener {
    /* 表示用户看视频被选中 */
    void onVideoSelect();
    /* 表示用户发帖被选中 */
    void onPostSelect();
    /* 表示用户草稿被选中 */
    void onDraftSelect();
}
