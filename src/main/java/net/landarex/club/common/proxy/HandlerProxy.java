package net.landarex.club.common.proxy;

import com.kd.baseproxy.BaseProxy;

import net.landarex.club.common.proxy.impl.HandlerProxyImpl;

/**
 * 功能：handler
 */
public class HandlerProxy extends BaseProxy<Object> implements HandlerProxyImpl {

}
