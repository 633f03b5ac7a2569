/*
 * No-argument callback signalling a trade password change.
 */
package net.landarex.club.person.listener;

/**
 * 交易密码变化
 */
public interface OnTradePasswordChangeListener {

    void onChange();

}
