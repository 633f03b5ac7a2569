package net.kd.appcommon.proxy.impl;

/**
 * 事件代理接口
 */
public interface EventProxyImpl {
    /**
     * 发送事件
     *
     * @param param 事件参数
     * @param type  事件类型
     */
    void sendEvent(Object param, int type);
}
