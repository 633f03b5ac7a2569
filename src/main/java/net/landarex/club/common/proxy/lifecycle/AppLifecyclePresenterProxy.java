/*
 * Adds app-specific behaviour to presenter callbacks from LifecyclePresenterProxy. Failed requests
 * are logged, passed to the base class, and then may show a toast depending on the error code.
 * checkToken copies the stored token into the network layer before requests are made.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.text.TextUtils;

import kd.net.commonkey.key.CommonTokenKey;

import net.kd.appcommon.proxy.lifecycle.LifecyclePresenterProxy;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;

public class AppLifecyclePresenterProxy extends LifecyclePresenterProxy {
    @Override
    public void subscribe(Object o) {
        LogUtils.d("AppLifecyclePresenterProxy", "subscribe=" + this);
        super.subscribe(o);
    }

    @Override
    public void onFailed(int taskId, int errorCode, String errorMsg, Object superImp) {
        LogUtils.d("AppLifecyclePresenterProxy", "onFailed=" + taskId + "_errorMsg=" + errorMsg + "_this=" + this);
        super.onFailed(taskId, errorCode, errorMsg, superImp);
        // 500 shows a fixed server-error toast only in debug builds. 321, 110, 104 and 103 are
        // silent. Any other code shows the server's message if it is non-empty; for example, code
        // 400 with an empty message shows nothing.
        switch (errorCode) {
            case 500:
                if (!PelvoVikGradle.isDebug) {
                    return;
                }
                ToastUtils.showToast(R.string.server_error);
                break;
            case 321:
            case 110:
            case 104:
            case 103:
                //以上错误码不提示
                break;
            default:
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg);
                }
                break;
        }
    }

    @Override
    public void onTokenError(int taskId, String errorMsg, Object superImp) {
        LogUtils.d("AppLifecyclePresenterProxy", "onTokenError=" + taskId + "_errorMsg=" + errorMsg + "_this=" + this);
        super.onTokenError(taskId, errorMsg, superImp);
    }

    @Override
    public void checkToken() {
        String token = MMKVManager.getString(CommonTokenKey.Token);
        if (TextUtils.isEmpty(token)) {
            // A missing or empty stored token becomes "", so setAuthToken is never given null.
            token = "";
        }
        NetWorkManager.getInstance().setAuthToken(token);
    }
}
