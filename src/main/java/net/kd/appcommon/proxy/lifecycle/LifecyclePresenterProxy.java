/*
 * Default lifecycle handler for a BasePresenter. It keeps the presenter's RxJava subscriptions in
 * one CompositeDisposable and routes network callbacks back to the presenter's view. onSuccess,
 * onFailed and onTokenError all go through dispose, which closes the loading dialog and then calls
 * the matching method on the view proxy named by the response's bind info. onDestroy unregisters
 * events, disposes the subscriptions and cuts the presenter's links to its view and to this proxy.
 */
package net.kd.appcommon.proxy.lifecycle;

import android.os.Bundle;
import android.os.Message;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.kd.appcommon.proxy.ClearProxy;
import net.kd.appcommon.proxy.EventProxy;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.aop.CheckNetWorkProxy;
import net.kd.base.presenter.BasePresenter;
import net.kd.basenetwork.bean.NetWorkBindInfo;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.NetworkBindInfoMethodImpl;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.LifecyclePresenterProxyImpl;
import net.kd.baseproxy.Proxy;
import net.kd.libraryaop.annotation.AopAround;

/**
 * 生命周期默认代理BasePresenter.
 */
public class LifecyclePresenterProxy extends BaseProxy<BasePresenter> implements LifecyclePresenterProxyImpl {
    /**
     * Created lazily by the first subscribe call; both unsubscribe methods do nothing while it is
     * still null.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        checkToken();
    }

    @Override
    public void onAttachOther(Object other) {
        // Events are registered when another object is attached, not at creation.
        $(EventProxy.class).registerEvent();
    }

    @Override
    public void onDestroy() {
        $(EventProxy.class).unregisterEvent();
        $(ClearProxy.class).detach(getEntrust());
        getEntrust().unSubscribe();
        // 清除对象的所有引用，以免引起内存泄露
        getEntrust().setView(null);
        setEntrust(null);
    }

    @Override
    public void onEvent(Object data) {
        // empty
    }

    @Override
    public void onHandler(Message message) {
        // empty
    }

    @Override
    public void onSuccess(int requestCode, Object response, Object bindInfo) {
        dispose(requestCode, response, bindInfo, true, false);
    }

    @Override
    public void onFailed(int requestCode, int code, String msg, Object bindInfo) {
        dispose(requestCode, null, bindInfo, false, false);
    }

    @Override
    public void onTokenError(int requestCode, String msg, Object bindInfo) {
        dispose(requestCode, null, bindInfo, false, true);
    }

    /**
     * CheckNetWorkProxy runs around each call and shows the network error dialog when the network
     * is down and the view is active.
     */
    @AopAround(proxy = CheckNetWorkProxy.class)
    @Override
    public void subscribe(Object disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // 为空时不添加于队列
        if (disposable == null) {
            return;
        }
        compositeDisposable.add((Disposable) disposable);
    }

    @Override
    public void unSubscribe() {
        if (compositeDisposable == null) {
            return;
        }
        // 保证Activity结束时取消所有正在执行的订阅
        compositeDisposable.dispose();
    }

    @Override
    public void clearSubscribe() {
        if (compositeDisposable == null) {
            return;
        }
        // clear disposes the current subscriptions but keeps the container usable, whereas
        // unSubscribe's dispose also disposes anything added later.
        compositeDisposable.clear();
    }

    public void checkToken() {

    }

    public void dispose(int requestCode, Object response, Object bindInfo, boolean isSuccess, boolean isTokenError) {
        // After onDestroy the presenter or its view is gone, so late network callbacks stop here
        // without touching the loading dialog.
        if (getEntrust() == null || getEntrust().getView() == null) {
            return;
        }
        // The loading dialog is closed before the bindInfo checks, so it closes even when no view
        // method will be called.
        $(LoadingProxy.class).closeLoadingDialog();
        if (!(bindInfo instanceof Response)) {
            return;
        }
        Response result = (Response) bindInfo;
        NetWorkBindInfo netWorkBindInfo = result.$bindInfo;
        if (netWorkBindInfo == null || netWorkBindInfo.methodProxy == null) {
            return;
        }
        // methodProxy names the proxy of the view that receives the result. For example,
        // onTokenError arrives with isSuccess false and isTokenError true, so it reaches the
        // onTokenError branch, with the message taken from the Response rather than the msg
        // argument.
        NetworkBindInfoMethodImpl netWorkBindInfoImpl = (NetworkBindInfoMethodImpl) Proxy.$(getEntrust().getView(), netWorkBindInfo.methodProxy);
        if (isSuccess) {
            netWorkBindInfoImpl.onSuccess(requestCode, response, bindInfo);
        } else if (isTokenError) {
            netWorkBindInfoImpl.onTokenError(requestCode, result.getMsg(), bindInfo);
        } else {
            netWorkBindInfoImpl.onFailed(requestCode, result.getCode(), result.getMsg(), bindInfo);
        }
    }
}
