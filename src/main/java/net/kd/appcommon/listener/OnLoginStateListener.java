/*
 * Callbacks for logging in, being logged out, and a change of user identity.
 */
package net.kd.appcommon.listener;

public interface OnLoginStateListener {

    /**
     * 登录回调
     */
    void onLogin();

    /**
     * 非登录状态下的回调
     */
    void onUnLogin();

    /**
     * 用户身份变更回调
     */
    void onUserChange();

}
