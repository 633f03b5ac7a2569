package net.kd.appcommon.proxy.impl;

/**
 * 导航栏代理接口；每个设置返回代理本身，可链式调用
 */
public interface NavigationProxyImpl {
    NavigationProxyImpl setTitle(int title);

    NavigationProxyImpl setTitle(int title, int color);

    NavigationProxyImpl setTitle(String title, int color);

    NavigationProxyImpl setRightIcon(int drawableId);

    NavigationProxyImpl setBackIcon(int drawableId);

    NavigationProxyImpl showBackIcon();

    NavigationProxyImpl setLeftText(String text);

    NavigationProxyImpl setRightText(int text);

    NavigationProxyImpl setRightText(int text, int textColor);
}
