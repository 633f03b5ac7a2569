package net.kd.appcommon.proxy.impl;

/**
 * H5游戏代理接口
 */
public interface GoH5GameProxyImpl {
    /**
     * 前往H5游戏（需要登录）
     */
    void goToH5GameActivity();

    /**
     * 获取游戏地址
     */
    void getGameUrl();
}
