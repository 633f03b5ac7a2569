package net.kd.basenetwork.bean;

import net.kd.basebinddata.BindDataManager;
import net.kd.basebinddata.bean.BindInfo;

/**
 * Bind info for a network request.
 */
public abstract class NetWorkBindInfo extends BindInfo {

    /**
     * Class of the request method proxy
     */
    public Class methodProxy = BindDataManager.INSTANCE.getProxy();

    /**
     * Request object (e.g. the observable of the api call)
     */
    public Object observable;

    /**
     * Api id
     */
    public int api;

    /**
     * The api id is fixed here; the request object and the proxy are set afterwards through the
     * chained setters, which return this.
     */
    public NetWorkBindInfo(int apiId) {
        this.api = apiId;
    }

    /**
     * Sets the request object
     * @param method
     * @return
     */
    @Override
    public NetWorkBindInfo api(Object method) {
        this.observable = method;
        return this;
    }

    @Override
    public NetWorkBindInfo proxy(Class clazz) {
        // Replaces the proxy taken from BindDataManager when the field was initialized.
        this.methodProxy = clazz;
        return this;
    }

    @Override
    public Object start(Object retailApi) {
        return null;
    }
}
