/*
 * Callback pair reporting whether the user agreed or declined.
 */
package net.landarex.club.home.listener;

public interface OnStartListener {
    /* 同意 */
    void onAgree();
    /* 拒绝 */
    void onNotAgree();
}
