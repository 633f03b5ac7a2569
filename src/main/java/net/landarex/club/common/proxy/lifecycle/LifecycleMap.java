/*
 * Supplies two lookup tables to the proxy framework. The lifecycle map pairs each of four base
 * entrust classes (activity, fragment, dialog, presenter) with the lifecycle proxy class that
 * drives it. The custom map lists ten proxy impl classes, each mapped to itself. Both methods
 * build a new HashMap on every call, so a caller that changes the result does not affect later
 * calls.
 */
package net.landarex.club.common.proxy.lifecycle;

import com.kd.base.dialog.BaseDialog;
import com.kd.base.fragment.BaseFragment;
import com.kd.base.presenter.BasePresenter;
import com.kd.baseproxy.LifecycleDefaultMapImpl;
import com.kd.baseproxy.ProxyImplCustomMapImpl;
import com.sina.weibo.sdk.share.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import net.landarex.club.common.proxy.impl.CameraProxyImpl;
import net.landarex.club.common.proxy.impl.DialogProxyImpl;
import net.landarex.club.common.proxy.impl.EventProxyImpl;
import net.landarex.club.common.proxy.impl.KeyboardProxyImpl;
import net.landarex.club.common.proxy.impl.LoadingProxyImpl;
import net.landarex.club.common.proxy.impl.NavigationProxyImpl;
import net.landarex.club.common.proxy.impl.NightModeProxyImpl;
import net.landarex.club.common.proxy.impl.PermissionProxyImpl;
import net.landarex.club.common.proxy.impl.StatusBarProxyImpl;
import net.landarex.club.common.proxy.impl.UpdateAppProxyImpl;

/**
 *  LifecycleProxy中有具备生命周期的Entrust类
 *  LifecycleDefaultMap
 *
 *  生命周期KEY=Entrust的基类
 *  VALUE=需要实现的代理类
 */
public class LifecycleMap implements LifecycleDefaultMapImpl, ProxyImplCustomMapImpl {
    @Override
    public Map<Class<?>, Class<?>> getLifecycleDefaultMap() {
        Map<Class<?>, Class<?>> lifecycleMap = new HashMap<>(4);

        //拥有生命周期的类
        lifecycleMap.put(BaseActivity.class, LifecycleActivityProxy.class);
        // Fragments are driven by LifecycleFragmentProxy, which builds their view in onCreateView.
        lifecycleMap.put(BaseFragment.class, LifecycleFragmentProxy.class);
        lifecycleMap.put(BaseDialog.class, LifecycleDialogProxy.class);
        // Presenters get LifecyclePresenterProxy, which handles token setup, request results and
        // disposables.
        lifecycleMap.put(BasePresenter.class, LifecyclePresenterProxy.class);

        return lifecycleMap;
    }

    @Override
    public Map<Class<?>, Class<?>> getProxyImplCustomMap() {
        // Capacity 12 holds the ten entries below without a resize.
        Map<Class<?>, Class<?>> customMap = new HashMap<>(12);

        // Key and value are the same class, so the impl class is itself the one used; since every
        // key differs, no entry overwrites another.
        customMap.put(CameraProxyImpl.class, CameraProxyImpl.class);
        customMap.put(EventProxyImpl.class, EventProxyImpl.class);
        customMap.put(KeyboardProxyImpl.class, KeyboardProxyImpl.class);
        customMap.put(LoadingProxyImpl.class, LoadingProxyImpl.class);
        customMap.put(NavigationProxyImpl.class, NavigationProxyImpl.class);
        customMap.put(NightModeProxyImpl.class, NightModeProxyImpl.class);
        customMap.put(PermissionProxyImpl.class, PermissionProxyImpl.class);
        customMap.put(StatusBarProxyImpl.class, StatusBarProxyImpl.class);
        customMap.put(UpdateAppProxyImpl.class, UpdateAppProxyImpl.class);
        customMap.put(DialogProxyImpl.class, DialogProxyImpl.class);

        return customMap;
    }

}
