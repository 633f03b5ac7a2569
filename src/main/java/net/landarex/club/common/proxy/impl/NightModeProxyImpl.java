package net.landarex.club.common.proxy.impl;

/**
 * description ：夜间模式代理类接口
 */
public interface NightModeProxyImpl {
    /**
     * 更改日间模式
     * */
    void changeToDay();

    /**
     * 更改夜间模式
     * */
    void changeToNight();
}
