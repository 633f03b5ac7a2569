/*
 * Callback pair for a tip dialog's confirm and cancel choices.
 */
package net.landarex.club.home.listener;

public interface OnCommonTipDialogListener {
    /* 响应确定操作 */
    void onOK();
    /* 响应取消操作 */
    void onCancel();
}
