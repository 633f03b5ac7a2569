/*
 * Callback for purchase password entry: the entered password, or a reset request.
 */
package net.landarex.club.home.listener;

public interface OnBuyPasswordInputListener {
    /* 响应密码输入结果 */
    void onPasswordInput(String password);
    /* 响应重置密码 */
    void onResetBuyPassword();
}
