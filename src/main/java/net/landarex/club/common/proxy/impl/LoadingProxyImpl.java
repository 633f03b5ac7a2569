/*
 * Declares showing a loading dialog, cancelable or not, closing it, and showing a network-error
 * dialog.
 */
package net.landarex.club.common.proxy.impl;

/**
 * Loading代理器接口，处理页面Loading显示相关逻辑
 */
public interface LoadingProxyImpl {

    /**
     * 显示LOADING加载
     */
    void showLoadingDialog(boolean cancelable);

    /**
     * 关闭LOADING加载
     */
    void closeLoadingDialog();

    void showNetWorkErrorDialog();
}
