/*
 * Applies the auto-bind instructions attached to a network Response to the page that owns this
 * proxy. Success, failure and token-error callbacks all lead into dispose. It stops unless the
 * result is a Response whose bind info is set to auto bind and the entrusted view exists. The view
 * is told first through onBind if it is an OnBindListener. If it also stores data as a
 * BaseDataImpl, the tip, refresh, empty-state holder and data bindings are processed in that
 * order. Targets are looked up by class and name, by class alone, or by view id through a
 * ViewHolderImpl.
 */
package net.kd.appcommon.proxy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.kd.base.viewimpl.IView;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.holder.ViewHolderImpl;
import net.kd.basebinddata.listener.BaseDataImpl;
import net.kd.basebinddata.listener.OnBindListener;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.NetWorkBindInfo;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.NetworkBindInfoMethodImpl;
import net.kd.basenetwork.listener.PageDataImpl;
import net.kd.baseproxy.BaseProxy;

/**
 * 网络请求结果的BindInfo处理类，NetworkBindInfoMethodImpl
 */
public class BindInfoDisposeProxy extends BaseProxy<IView> implements NetworkBindInfoMethodImpl {


    @Override
    public void onSuccess(int mode, Object params, Object result) {
        dispose(mode, result, true);
    }

    @Override
    public void onFailed(int mode, int code, String msg, Object result) {
        dispose(mode, result, false);
    }

    /**
     * A token error passes its error object as the result, so processing only goes on if that
     * object is a Response.
     */
    @Override
    public void onTokenError(int mode, String msg, Object e) {
        dispose(mode, e, false);
    }

    /**
     * 处理BindInfo的方法
     *
     * @param api     接口标识
     * @param result  回参
     * @param success 是否网络获取数据成功
     */
    protected void dispose(int api, Object result, boolean success) {
        if (!(result instanceof Response))
            return;

        Response response = (Response) result;
        Object obj = response.getData();
        NetWorkBindInfo bindInfo = response.$bindInfo;

        LogUtils.d(this, "onSuccess" + "-api=" + api);
        // Clearing $bindInfo on these exits leaves the Response without bind instructions after it
        // is handled; a view that is not a BaseDataImpl returns below with the instructions still
        // set.
        if (bindInfo == null || !bindInfo.getAutoBind()) {
            response.$bindInfo = null;
            return;
        }

        IView iv = getEntrust();
        if (iv == null) {
            response.$bindInfo = null;
            return;
        }

        LogUtils.d(this, "onSuccess" + "-view=" + iv + "-api=" + api);
        // The whole page receives the raw data and the Response first, with a null target, before
        // any sub-target is bound.
        if (iv instanceof OnBindListener)
            ((OnBindListener) iv).onBind(api, null, bindInfo, obj, response, success);

        if (!(iv instanceof BaseDataImpl))
            return;

        BaseDataImpl impl = (BaseDataImpl) iv;

        LogUtils.d(this, "onSuccess-开始处理BindInfo设置");
        disposeTip(impl, bindInfo, iv, obj, response, success);
        disposeRefresh(impl, bindInfo, iv, obj, response, success);
        disposeHolder(impl, bindInfo, iv, obj, response, success);
        disposeBind(impl, bindInfo, iv, obj, response, success);
    }

    /**
     * 处理tip
     */
    @Override
    public void disposeTip(BaseDataImpl impl, NetWorkBindInfo bindInfo, Object iv, Object obj, Response response, boolean success) {
        // Target lookup: a String together with a tip class uses impl.$(class, name), a Class uses
        // impl.$(class), and an Integer is a view id resolved to the ViewHolderImpl's itemView.
        // The result must implement OnBindListener or the cast fails. Nothing happens unless
        // needTip is set and a target was found.
        OnBindListener listener = null;
        boolean needTip = bindInfo.getNeedTip();
        Object bindTip = null;

        bindTip = bindInfo.getTip();
        Class<Object> cls = bindInfo.getTipClass();
        if (needTip && bindTip != null) {
            if (cls != null && bindTip instanceof String) {
                listener = (OnBindListener) impl.$(cls, (String) bindTip);
            } else if (bindTip instanceof Class) {
                listener = (OnBindListener) impl.$((Class) bindTip);
            } else if (bindTip instanceof Integer) {
                if (iv instanceof ViewHolderImpl)
                    listener = (OnBindListener) ((ViewHolderImpl) iv).$(((Integer) bindTip).intValue()).itemView;
            }
        }

        if (needTip && listener != null)
            listener.onBind(bindInfo.api, bindTip, bindInfo, obj, response, success);

        LogUtils.d(this, "needTip=" + needTip);
    }

    /**
     * 处理Refresh
     */
    @Override
    public void disposeRefresh(BaseDataImpl impl, NetWorkBindInfo bindInfo, Object iv, Object obj, Response response, boolean success) {
        OnBindListener listener = null;
        boolean needRefresh = bindInfo.getNeedRefresh();
        Object bindRefresh = bindInfo.getRefresh();

        LogUtils.d(this, "refresh=" + bindRefresh);
        LogUtils.d(this, "needRefresh=" + needRefresh);

        Class<Object> cls = bindInfo.getRefreshClass();
        if (needRefresh && bindRefresh != null) {
            if (cls != null && bindRefresh instanceof String) {
                listener = (OnBindListener) impl.$(cls, (String) bindRefresh);
            } else if (bindRefresh instanceof Class) {
                listener = (OnBindListener) impl.$((Class) bindRefresh);
            } else if (bindRefresh instanceof Integer) {
                if (iv instanceof ViewHolderImpl)
                    listener = (OnBindListener) ((ViewHolderImpl) iv).$(((Integer) bindRefresh).intValue()).itemView;
            }
        }

        if (needRefresh && listener != null) {
            // The no-more flag is copied from the Response into the bind info before onBind, so
            // the refresh target reads the value for the current page.
            bindInfo.setNoMore(response.isNoMore());
            listener.onBind(bindInfo.api, bindRefresh, bindInfo, obj, response, success);
        }
    }

    /**
     * 处理holder
     */
    @Override
    public void disposeHolder(BaseDataImpl impl, NetWorkBindInfo bindInfo, Object iv, Object obj, Response response, boolean success) {
        OnBindListener listener = null;
        // The empty-state holder is handled only for the first page; later pages never change it.
        boolean needHolder = bindInfo.getNeedHolder() && bindInfo.isFirstPage();
        Object bindHolder = bindInfo.getHolder();

        Class<Object> cls = bindInfo.getHolderClass();

        LogUtils.d(this, "holder=" + bindHolder);
        LogUtils.d(this, "needHolder=" + needHolder);

        if (needHolder && bindHolder != null) {
            if (cls != null && bindHolder instanceof String) {
                listener = (OnBindListener) impl.$(cls, (String) bindHolder);
            } else if (bindHolder instanceof Class) {
                listener = (OnBindListener) impl.$((Class) bindHolder);
            } else if (bindHolder instanceof Integer) {
                if (iv instanceof ViewHolderImpl) {
                    View view = ((ViewHolderImpl) iv).$(((Integer) bindHolder).intValue()).itemView;
                    // A view-id target that is not an OnBindListener is shown when the Response is
                    // empty and hidden otherwise.
                    if (view instanceof OnBindListener)
                        listener = (OnBindListener) view;
                    else
                        view.setVisibility(response.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        }

        if (needHolder && listener != null)
            listener.onBind(bindInfo.api, bindHolder, bindInfo, obj, response, success);
    }

    /**
     * 处理bind
     */
    @Override
    public void disposeBind(BaseDataImpl impl, NetWorkBindInfo bindInfo, Object iv, Object obj, Response response, boolean success) {
        boolean needBind = bindInfo.getNeedBind();

        LogUtils.d(this, "needBind=" + needBind);

        if (!needBind) {
            response.$bindInfo = null;
            return;
        }

        ArrayList binds = bindInfo.getBinds();
        LogUtils.d(this, "binds=" + binds);
        ArrayList<Class<Object>> clses = bindInfo.getBindsClass();
        List datas;
        // Item list for adapters: null data gives an empty list, a List is used as is, a
        // PageDataImpl supplies its inner data, and any other type gives null.
        if (obj == null)
            datas = new ArrayList<>();
        else if (obj instanceof List) datas = (List) obj;
        else if (obj instanceof PageDataImpl) {
            datas = (List) ((PageDataImpl) obj).getData();
        } else
            datas = null;
        Object bind;
        LogUtils.d(this, "binds=" + binds);

        // index counts the non-null binds and pairs each String bind with the class at the same
        // position; when there is only one class, every String bind uses it. Example: binds ["a",
        // null, "b"] with classes [A, B] resolve a through A and b through B; with only [A], both
        // use A.
        int index = 0;
        Object bindObj = null;
        for (Object bindIndex : binds) {
            bind = bindIndex;
            if (bind == null)
                continue;

            LogUtils.d(this, "bind.class.name=" + bind.getClass().getName());
            // An Integer bind is a view id in the ViewHolderImpl; its itemView is notified
            // directly and must implement OnBindListener.
            if (bind instanceof Integer && iv instanceof ViewHolderImpl) {
                OnBindListener listener = (OnBindListener) ((ViewHolderImpl) iv).$(((Integer) bind).intValue()).itemView;
                listener.onBind(bindInfo.api, bind, bindInfo, obj, response, success);
                index++;
                bindObj = null;
                continue;
            } else if (bind instanceof Class) {
                bindObj = impl.$((Class) bind);
                LogUtils.d(this, "bind instanceof Class=" + bindObj);
            } else if (clses != null && clses.size() > 0 && bind instanceof String) {
                if (clses.size() == 1)
                    bindObj = impl.$(clses.get(0), (String) bind);
                else if (clses.size() > index) {
                    bindObj = impl.$(clses.get(index), (String) bind);
                }
            }
            LogUtils.d(this, "target=" + bindObj);
            // An unresolved target is skipped but still advances index, so later String binds keep
            // their class pairing.
            if (bindObj == null) {
                index++;
                bindObj = null;
                continue;
            }
            // Adapters are filled only on success: the first page replaces their items and later
            // pages append to them. On failure, or for any other target, a target that is an
            // OnBindListener is notified instead.
            if (success && bindObj instanceof BaseAdapter) {
                BaseAdapter baseAdapter = (BaseAdapter) bindObj;
                LogUtils.d(this, "bindInfo.isFirstPage()=" + bindInfo.isFirstPage());
                if (bindInfo.isFirstPage()) {
                    baseAdapter.setItems(datas);
                } else {
                    baseAdapter.addItems(datas);
                }
            } else if (success && bindObj instanceof BaseQuickAdapter) {
                BaseQuickAdapter baseAdapter = (BaseQuickAdapter) bindObj;
                if (bindInfo.isFirstPage()) {
                    baseAdapter.setList(datas);
                } else {
                    baseAdapter.addData(datas);
                }
            } else if(bindObj instanceof OnBindListener){
                ((OnBindListener)bindObj).onBind(bindInfo.api, bind, bindInfo, obj, response, success);
            }
            index++;
            bindObj = null;
        }

        response.$bindInfo = null;
    }




    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }
}
