package net.kd.appcommon.proxy.impl;

/**
 * description ：应用更新代理类接口
 */
public interface UpdateAppProxyImpl {
    /**
     * 应用更新提示弹窗
     *
     * @param bean        数据
     * @param forceUpdate 是否强制更新
     */
    void showAppUpdateTipDialog(Object bean, boolean forceUpdate);

    /**
     * 显示应用下载进度弹窗
     */
    void showAppDownloadDialog(Object data);

    /**
     * 判断是否有应用更新或下载弹窗正在显示
     */
    boolean isShowDialog();

    /**
     * 判断是否有应用更新弹窗正在显示
     */
    boolean isShowAppUpdateDialog();

    /**
     * 判断应用正在下载
     */
    boolean isShowAppDownloadDialog();
}
