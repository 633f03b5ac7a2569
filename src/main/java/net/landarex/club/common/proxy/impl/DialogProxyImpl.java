/*
 * Declares chainable setup steps for a dialog's window, each returning the proxy so that calls
 * such as makeCommonWindow and setWindowAnimations can be strung together.
 */
package net.landarex.club.common.proxy.impl;

import androidx.annotation.StyleRes;

/**
 * description：弹窗工具代理类接口
 */
public interface DialogProxyImpl {
    /**
     * 给弹框设置通用窗口样式
     */
    DialogProxyImpl makeCommonWindow();

    /**
     * 给弹框设置动画
     */
    DialogProxyImpl setWindowAnimations(@StyleRes int resID);

    /**
     * 清除弹窗导航栏背景
     * */
    DialogProxyImpl clearNavigationBarBackground();

    DialogProxyImpl makeWindowFullWidth();
}
