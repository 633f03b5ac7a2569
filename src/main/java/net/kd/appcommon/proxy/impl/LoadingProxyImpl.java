/*
 * Contract for showing and closing the loading indicator and for showing the network error dialog.
 */
package net.kd.appcommon.proxy.impl;

public interface LoadingProxyImpl {
    /**
     * 显示加载网络条圆形菊花
     *
     * @param isFull 是否占满全屏
     */
    void showLoadingDialog(final boolean isFull);

    /**
     * 显示网络状态信息弹框
     */
    void showNetWorkErrorDialog();

    /**
     * 取消加载网络条圆形菊花
     */
    void closeLoadingDialog();

}
