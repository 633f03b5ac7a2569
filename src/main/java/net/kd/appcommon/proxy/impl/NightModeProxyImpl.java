/*
 * Contract for switching the app between night and day modes.
 */
package net.kd.appcommon.proxy.impl;

public interface NightModeProxyImpl {
    /**
     * 切换到夜间模式
     */
    void changeToNight();

    /**
     * 切换到日间模式
     */
    void changeToDay();
}
