/*
 * No-argument callback signalling a login password change.
 */
package net.landarex.club.person.listener;

/**
 * 登录密码变化
 */
public interface OnLoginPasswordChangeListener {

    void onChange();

}
