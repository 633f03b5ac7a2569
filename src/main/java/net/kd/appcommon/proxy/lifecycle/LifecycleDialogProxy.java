/*
 * Default lifecycle handler for a BaseDialog. onCreateView removes the title, builds the root
 * view, applies the full-width layout and registers events. onDestroy unregisters events, detaches
 * the dialog through ClearProxy and drops the reference. Attached objects that are
 * BaseLifeDataImpl get a presenter proxy.
 */
package net.kd.appcommon.proxy.lifecycle;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.ClearProxy;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommon.proxy.EventProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.base.presenter.BasePresenter;
import net.kd.baseproxy.BaseLifeDataImpl;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.LifecycleDialogProxyImpl;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;

/**
 * 生命周期默认代理BaseDialog.
 */
public class LifecycleDialogProxy extends BaseProxy<BaseDialog> implements LifecycleDialogProxyImpl {
    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // empty
    }

    @Override
    public void onStart() {
        // empty
    }

    @Override
    public void onDestroy() {
        // Events are unregistered and the dialog is detached before the reference is cleared,
        // because detach is passed the dialog obtained from getEntrust.
        $(EventProxy.class).unregisterEvent();
        $(ClearProxy.class).detach(getEntrust());
        setEntrust(null);
    }

    @Override
    public void onCreateView() {
        getEntrust().setPresenter(getEntrust().getPresenter());
        // 去掉标题，必须放在SetContentView之前
        getEntrust().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 初始化布局
        Object tempRootView = getEntrust().initRootView(LayoutInflater.from(getEntrust().getContext()), null);
        if (tempRootView != null) {
            // An Integer from initRootView is a layout id, inflated here without a parent; any
            // other non-null result is cast to View.
            View rootView = tempRootView instanceof Integer ? LayoutInflater.from(getEntrust().getContext()).inflate((Integer) tempRootView, null) : (View) tempRootView;
            // Turning off motion event splitting keeps a multi-touch gesture from being spread
            // across several child views, so only one child receives it.
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).setMotionEventSplittingEnabled(false);
            }
            // Full width is applied only when a root view was produced; a null result leaves the
            // dialog window at its default size.
            getEntrust().setRootView(rootView);
            // 默认Dialog布局
            $(DialogProxy.class).setFullWidth();
        }
        // 注册事件
        $(EventProxy.class).registerEvent();
    }

    @Override
    public void show() {
        // empty
    }

    @Override
    public void dismiss() {
        // empty
    }

    @Override
    public void cancel() {
        // empty
    }

    @Override
    public void onClick(View v) {
        // empty
    }

    @Override
    public void onDialog(Object context, View view, Dialog dialog) {
        // empty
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
    public void onAttachOther(Object other) {
        if (!(other instanceof BaseLifeDataImpl)) {
            return;
        }
        // Unlike the activity proxy, this makes no IPresenter check: every BaseLifeDataImpl gets
        // the BasePresenter default.
        Proxy.$(other, ProxyData.find(other, ProxyData.findDefault(BasePresenter.class)));
    }

    @Override
    public Object initHolder(View rootView) {
        return new CommonHolder(rootView);
    }
}
