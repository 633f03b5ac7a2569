package net.kd.appcommon.proxy.impl;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * description : 导航栏代理类接口
 */
public interface NavigationProxyImpl {
    /**
     * 设置标题
     */
    NavigationProxyImpl setTitle(@StringRes int title);

    /**
     * 设置标题,同时设置颜色
     */
    NavigationProxyImpl setTitle(@StringRes int title, @ColorRes int color);

    /**
     * 设置标题,同时设置颜色
     */
    NavigationProxyImpl setTitle(String title, @ColorRes int color);

    /**
     * 设置返回按钮
     */
    NavigationProxyImpl showBackIcon();

    /**
     * 设置返回按钮，使用自定义图标
     */
    NavigationProxyImpl setBackIcon(@DrawableRes int back);
    /**
     * 设置返回左边文字（和返回按钮互斥）
     */
    NavigationProxyImpl setLeftText(String leftText);

    /**
     * 设置右边文字
     */
    NavigationProxyImpl setRightText(@StringRes int right);

    /**
     * 设置右边文字(可设置颜色)
     */
    NavigationProxyImpl setRightText(@StringRes int right, @ColorRes int color);

    /**
     * 右边图标
     */
    NavigationProxyImpl setRightIcon(@DrawableRes int right);
}
