/*
 * Default lifecycle handler for a BaseFragment. onCreateView builds the root view, marks the view
 * as created, runs the fragment's init and registers events. onDestroy reverses these: it
 * unregisters events, detaches the fragment through ClearProxy, clears the created flag and drops
 * the fragment. Permission results are forwarded to EasyPermissions, and attached BaseLifeDataImpl
 * objects get a presenter proxy.
 */
package net.kd.appcommon.proxy.lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.ClearProxy;
import net.kd.appcommon.proxy.EventProxy;
import net.kd.base.fragment.BaseFragment;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseLifeDataImpl;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.LifecycleFragmentProxyImpl;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 生命周期默认代理fragment.
 */
public class LifecycleFragmentProxy extends BaseProxy<BaseFragment> implements LifecycleFragmentProxyImpl {
    private static final String TAG = "LifecycleFragmentProxy";

    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // empty
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // empty
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getEntrust().setPresenter(getEntrust().getPresenter());
        // 初始化布局
        View rootView = null;
        // The container is passed to initRootView, but a returned layout id is inflated with a
        // null parent, so the container's layout params are not applied to the root.
        Object tempRootView = getEntrust().initRootView(LayoutInflater.from(getEntrust().getContext()), container);
        if (tempRootView != null) {
            rootView = tempRootView instanceof Integer ? LayoutInflater.from(getEntrust().getContext()).inflate((Integer) tempRootView, null) : (View) tempRootView;
            getEntrust().setRootView(rootView);
        }
        // 标记视图已创建
        getEntrust().setViewCreated(true);
        // 初始化业务
        getEntrust().init();
        // 注册事件
        $(EventProxy.class).registerEvent();
        // Returns null when initRootView gave nothing, yet the view-created flag has still been
        // set and init has still run.
        return rootView;
    }

    @Override
    public void onStart() {
        // empty
    }

    @Override
    public void onAttach(Context context) {
        // empty
    }

    @Override
    public void onDetach() {
        // empty
    }

    @Override
    public void onResume() {
        // empty
    }

    @Override
    public void onPause() {
        // empty
    }

    @Override
    public void onStop() {
        // empty
    }

    @Override
    public void onDestroyView() {
        // empty
    }

    @Override
    public void onDestroy() {
        LogUtils.d(this, "fragment=" + getEntrust() + "-onDestroy-------");
        $(EventProxy.class).unregisterEvent();
        $(ClearProxy.class).detach(getEntrust());
        // Needs the fragment reference, so it must come before setEntrust(null).
        getEntrust().setViewCreated(false);
        setEntrust(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
        // Every BaseLifeDataImpl gets the BasePresenter default, with no IPresenter check.
        Proxy.$(other, ProxyData.find(other, ProxyData.findDefault(BasePresenter.class)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards to EasyPermissions with this proxy as the receiver, so the results reach this
        // proxy rather than the fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public Object initHolder(View rootView) {
        return new CommonHolder(rootView);
    }
}
