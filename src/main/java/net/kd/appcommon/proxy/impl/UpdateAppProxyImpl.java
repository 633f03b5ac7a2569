package net.kd.appcommon.proxy.impl;

/**
 * 应用更新代理接口
 */
public interface UpdateAppProxyImpl {
    /**
     * 应用更新提示弹窗
     *
     * @param appNewVersionInfo 新版本信息
     * @param isCancel          是否可取消
     */
    void showAppUpdateTipDialog(Object appNewVersionInfo, boolean isCancel);

    /**
     * 应用下载进度弹窗
     */
    void showAppDownloadDialog(Object appNewVersionInfo);

    boolean isShowAppUpdateDialog();

    boolean isShowAppDownloadDialog();

    /**
     * 更新或下载弹窗之一正在显示
     */
    boolean isShowDialog();
}
