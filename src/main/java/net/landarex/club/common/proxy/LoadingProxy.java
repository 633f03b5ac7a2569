/*
 * Owns the loading and network error dialogs of the entrusted activity, creating each one lazily
 * on first use; loading timing is delegated to LoadingDialog.
 */
package net.landarex.club.common.proxy;

import com.kd.base.activity.BaseActivity;
import com.kd.baseproxy.BaseProxy;

import net.kd.logrecord.LogUtil;
import net.landarex.club.common.dialog.LoadingDialog;
import net.landarex.club.common.dialog.NetworkErrorDialog;
import net.landarex.club.common.proxy.impl.LoadingProxyImpl;

public class LoadingProxy extends BaseProxy<BaseActivity> implements LoadingProxyImpl {

    private static final String TAG = "LoadingProxy";
    //加载框
    private LoadingDialog mLoadingDialog;
    //网络错误的dialog
    private NetworkErrorDialog mNetWorkErrorDialog;

    @Override
    public void showNetWorkErrorDialog() {
        // The error dialog is kept and reused across calls.
        if (mNetWorkErrorDialog == null) {
            mNetWorkErrorDialog = new NetworkErrorDialog(getEntrust());
        }
        mNetWorkErrorDialog.show();
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getEntrust());
        }
        // Cancelable is applied on every call because the dialog may be reused with a different
        // setting.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.showDialog();
    }

    @Override
    public void closeLoadingDialog() {
        LogUtil.d(TAG, "closeLoadingDialog");
        if (mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
            // Dropping the reference makes the next showLoadingDialog build a new dialog, while
            // the old one may still finish a delayed dismiss on its own handler.
            mLoadingDialog = null;
        }
    }
}
