package net.landarex.club.common.proxy.impl;

import net.landarex.club.common.listener.OnStatusBarListener;

/**
 * statusBar代理类接口
 */
public interface StatusBarProxyImpl extends OnStatusBarListener {
    /**
     * 设置状态栏背景
     */
    void setStatusBar(Object bgColor);

    /**
     * 设置全屏幕
     */
    void setFullScreen();

}
