/*
 * Callback delivering a captured plate number string, or a close event.
 */
package net.landarex.club.home.listener;

public interface OnGetCarNumberListener {
    /* 响应获取到车牌号 */
    void onGetCarNumber(String carNumber);
    /* 响应关闭 */
    void onClose();
}
