/*
 * Stores an RxJava Observable through api, then start subscribes it via NetWorkUtils with the
 * stored api id and the given callback. When the callback is a BasePresenter, the presenter also
 * receives the Disposable, and start returns it. Each api call must come before start, because
 * start clears the stored observable.
 */
package net.kd.appcommon.bean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import net.kd.base.presenter.BasePresenter;
import net.kd.basenetwork.bean.NetWorkBindInfo;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.librarynetwork.utils.NetWorkUtils;

/**
 * 自定义 {@link NetWorkBindInfo} 类, {@link NetWorkBindInfo#start(Object)} 返回订阅得到的 {@link Disposable}
 **/
public class CommonBindInfo extends NetWorkBindInfo {
    public CommonBindInfo(int apiId) {
        super(apiId);
    }

    @Override
    public CommonBindInfo api(Object observable) {
        // A non-Observable argument throws ClassCastException here.
        this.observable = (Observable) observable;
        return this;
    }

    @Override
    public Object start(Object onNetWorkCallback) {
        Disposable disposable = NetWorkUtils.subscribe((Observable) observable, api, (OnNetWorkCallback) onNetWorkCallback, this);
        if (onNetWorkCallback instanceof BasePresenter) {
            ((BasePresenter) onNetWorkCallback).subscribe(disposable);
        }
        // Clearing it means a second start without a new api call subscribes a null observable.
        observable = null;
        return disposable;
    }

}
