/*
 * Single callback delivering the confirmed payment amount as a long.
 */
package net.landarex.club.home.listener;

public interface OnConfirmPayListener {
    /* 响应用户新金额界面确定 */
    void onConfirmPay(long money);
}
