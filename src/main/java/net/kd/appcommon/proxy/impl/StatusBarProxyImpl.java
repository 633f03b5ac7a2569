/*
 * Status bar contract: it is itself an OnStatusBarListener, and it adds setters for the bar color
 * and a full-screen layout.
 */
package net.kd.appcommon.proxy.impl;

import net.kd.appcommon.listener.OnStatusBarListener;

public interface StatusBarProxyImpl extends OnStatusBarListener {
    @Override
    void initStatusBar();

    /**
     * 设置状态栏颜色
     *
     * @param color color
     */
    void setStatusBar(Object color);

    /**
     * 设置为全面屏，从通知栏顶部延伸至底部
     */
    void setFullScreen();
}
