/*
 * Supplies the two class maps the proxy framework reads. The first pairs each lifecycle host type
 * (Application, BaseActivity, BaseFragment, BaseDialog and BasePresenter) with its default
 * lifecycle proxy from this package. The second lists proxy interfaces, each mapped to itself.
 */
package net.kd.appcommon.proxy.lifecycle;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import net.kd.appcommon.proxy.impl.CameraProxyImpl;
import net.kd.appcommon.proxy.impl.DialogProxyImpl;
import net.kd.appcommon.proxy.impl.EventProxyImpl;
import net.kd.appcommon.proxy.impl.KeyboardProxyImpl;
import net.kd.appcommon.proxy.impl.LoadingProxyImpl;
import net.kd.appcommon.proxy.impl.NavigationProxyImpl;
import net.kd.appcommon.proxy.impl.NightModeProxyImpl;
import net.kd.appcommon.proxy.impl.PermissionProxyImpl;
import net.kd.appcommon.proxy.impl.StatusBarProxyImpl;
import net.kd.appcommon.proxy.impl.UpdateAppProxyImpl;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.base.fragment.BaseFragment;
import net.kd.base.presenter.BasePresenter;
import net.kd.baseproxy.LifecycleDefaultMapImpl;
import net.kd.baseproxy.ProxyImplCustomMapImpl;

/**
 * Android项目所有类映射模块.
 */
public class ProxyMap implements LifecycleDefaultMapImpl, ProxyImplCustomMapImpl {
    /**
     * 范型映射.
     */
    @Override
    public Map<Class<?>, Class<?>> getLifecycleDefaultMap() {
        Map<Class<?>, Class<?>> map = new HashMap<>(4);
        // lifecycle
        map.put(Application.class, LifecycleApplicationProxy.class);
        map.put(BaseActivity.class, LifecycleActivityProxy.class);
        map.put(BaseFragment.class, LifecycleFragmentProxy.class);
        map.put(BaseDialog.class, LifecycleDialogProxy.class);
        map.put(BasePresenter.class, LifecyclePresenterProxy.class);
        return map;
    }

    /**
     * 自定义映射.
     */
    @Override
    public Map<Class<?>, Class<?>> getProxyImplCustomMap() {
        // Holds ten entries, each interface used as both key and value.
        Map<Class<?>, Class<?>> map = new HashMap<>(12);
        // impl
        map.put(CameraProxyImpl.class, CameraProxyImpl.class);
        map.put(EventProxyImpl.class, EventProxyImpl.class);
        map.put(KeyboardProxyImpl.class, KeyboardProxyImpl.class);
        map.put(LoadingProxyImpl.class, LoadingProxyImpl.class);
        map.put(NavigationProxyImpl.class, NavigationProxyImpl.class);
        map.put(NightModeProxyImpl.class, NightModeProxyImpl.class);
        map.put(PermissionProxyImpl.class, PermissionProxyImpl.class);
        map.put(StatusBarProxyImpl.class, StatusBarProxyImpl.class);
        map.put(UpdateAppProxyImpl.class, UpdateAppProxyImpl.class);
        map.put(DialogProxyImpl.class, DialogProxyImpl.class);
        return map;
    }
}
