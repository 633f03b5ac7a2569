package net.landarex.club.common.proxy.impl;

/**
 * Handler代理器接口
 */
public interface HandlerProxyImpl {
}
