/*
 * Creates a network error dialog and a loading dialog for the entrust activity on first use and
 * shows them. The error dialog is kept and reused. The loading dialog is dropped on every close,
 * so the next show builds a fresh one. detachEntrust closes the loading dialog before detaching so
 * an open one is hidden first.
 */
package net.kd.appcommon.proxy;

import net.kd.appcommon.dialog.LoadingDialog;
import net.kd.appcommon.dialog.NetworkErrorDialog;
import net.kd.appcommon.proxy.impl.LoadingProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseProxy;

/**
 * 对话框代理类
 */
public class LoadingProxy extends BaseProxy<BaseActivity> implements LoadingProxyImpl {
    private NetworkErrorDialog mNetWorkErrorDialog;
    /**
     * 加载中弹窗
     */
    private LoadingDialog mLoadingDialog;

    /**
     * 显示网络错误弹窗
     */
    @Override
    public void showNetWorkErrorDialog() {
        if (mNetWorkErrorDialog == null) {
            mNetWorkErrorDialog = new NetworkErrorDialog(getEntrust());
        }
        mNetWorkErrorDialog.show();
    }

    /**
     * 显示加载弹窗
     */
    @Override
    public void showLoadingDialog(boolean isCancel) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getEntrust());
        }
        // The cancelable flag is applied on every show, because a second show without a close in
        // between reuses the same instance.
        mLoadingDialog.setCancelable(isCancel);
        mLoadingDialog.showDialog();
    }

    /**
     * 隐藏加载弹窗
     */
    @Override
    public void closeLoadingDialog() {
        LogUtils.d(this, "closeLoadingDialog");
        if (mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
            // Dropping the reference means the next showLoadingDialog builds a new dialog.
            mLoadingDialog=null;
        }
    }

    @Override
    public void detachEntrust() {
        closeLoadingDialog();
        super.detachEntrust();
    }

}
