/*
 * Callback pair reporting whether the user confirmed or cancelled.
 */
package net.landarex.club.home.listener;

public interface OnConfirmCancelListener {
    /* 响应确定操作 */
    void onConfirm();
    /* 响应取消操作 */
    void onCancel();
}
