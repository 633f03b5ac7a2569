/*
 * Handles a BasePresenter's lifecycle, request results and RxJava subscriptions. On create it
 * copies the stored access token into ServerManager. Success, failure and token-error callbacks
 * close the loading dialog; failures may show a toast, and token errors are sent to the view as
 * event 102. A CompositeDisposable is created by the first subscribe call; unSubscribe disposes it
 * when the presenter is destroyed, and clearSubscribe empties it while keeping it usable.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.os.Bundle;
import android.text.TextUtils;

import com.kd.base.presenter.BasePresenter;
import com.kd.baseproxy.BaseProxy;
import com.kd.baseproxy.LifecyclePresenterProxyImpl;
import com.kd.kdaop.annotation.AroundDo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.kd.baselib.service.SharedPreferenceService;
import net.kd.baseutils.utils.ViewUtils;
import net.kd.logrecord.LogUtil;
import net.kd.network.service.ServerManager;
import net.landarex.club.R;
import net.landarex.club.common.proxy.CheckNetWorkProxy;
import net.landarex.club.common.proxy.EventProxy;
import net.landarex.club.common.proxy.LoadingProxy;

public class LifecyclePresenterProxy extends BaseProxy<BasePresenter> implements LifecyclePresenterProxyImpl {
    private static final String TAG = "LifecyclePresenterProxy";

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

    /**
     * 生命周期************************************************************************************
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //当Presenter初始化的时候执行token检查
        checkToken();
    }

    @Override
    public void onDestroy() {
        // Disposes pending requests before the view is cleared, so their results no longer reach
        // it.
        getEntrust().unSubscribe();
        getEntrust().setView(null);
        setEntrust(null);
    }

    /**
     * 生命周期************************************************************************************
     **/

    /**
     * 业务信息*************************************************************************************
     **/
    @Override
    public void onSuccess(int requestCode, Object object) {
        ((LoadingProxy) $(LoadingProxy.class)).closeLoadingDialog();
    }

    @Override
    public void onFailed(int requestCode, int errorCode, String info, Object obj) {
        LogUtil.d(TAG, "onFailed=" + errorCode + "-errorMsg=" + info);
        ((LoadingProxy) $(LoadingProxy.class)).closeLoadingDialog();

        // 500 shows the generic server-error string even when info is set; 321, 110, 104 and 103
        // show nothing; any other code shows info if it is not empty, e.g. 404 with "not found"
        // shows "not found".
        if (errorCode == 500) {
            ViewUtils.showToast(R.string.server_error);
        } else if (errorCode != 321 &&
                errorCode != 110 &&
                errorCode != 104 &&
                errorCode != 103 &&
                !TextUtils.isEmpty(info)) {
            ViewUtils.showToast(info);
        }
    }

    /**
     * Closes the loading dialog, then sends event 102 to the presenter's view with the request
     * code and error code as its arguments.
     */
    @Override
    public void onTokenError(int requestCode, String code) {
        ((LoadingProxy) $(LoadingProxy.class)).closeLoadingDialog();
        ((EventProxy) $(EventProxy.class)).sendEvent(getEntrust().getView(), 102, new Object[]{requestCode, code});
    }

    @Override
    public void onAttachOther(Object other) {

    }

    /**
     * token相关*************************************************************************************
     **/
    public void checkToken() {
        // A null or empty stored token is replaced by "", so ServerManager always gets a non-null
        // string.
        String athToken = SharedPreferenceService.getAccessToken();
        if (TextUtils.isEmpty(athToken)) {
            athToken = "";
        }
        ServerManager.getInstance().setAthToken(athToken);
    }

    /**
     * 请求返回结果的dispose对象集合**************************************************************************
     **/
    private CompositeDisposable compositeDisposable;

    /**
     * The AroundDo annotation runs this call through CheckNetWorkProxy.
     */
    @Override
    @AroundDo(proxy = CheckNetWorkProxy.class)
    public void subscribe(Object disposable) {
        // Created even when disposable is null, so subscribe(null) still prepares the collection.
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        if (null == disposable) {
            return;
        }
        // A non-null argument must be a Disposable or the cast throws.
        compositeDisposable.add((Disposable) disposable);
    }

    @Override
    public void unSubscribe() {
        if (null == compositeDisposable) {
            return;
        }

        // In RxJava a disposed CompositeDisposable disposes anything added later at once, so
        // subscribe after this cancels each new request immediately.
        compositeDisposable.dispose();
    }

    @Override
    public void clearSubscribe() {
        if (null == compositeDisposable) {
            return;
        }
        // clear disposes the current entries but leaves the collection usable, unlike dispose in
        // unSubscribe.
        compositeDisposable.clear();
    }
    /**
     * 请求返回结果的dispose对象集合**************************************************************************
     **/
}
