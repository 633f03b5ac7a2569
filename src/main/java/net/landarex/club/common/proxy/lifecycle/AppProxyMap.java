/*
 * Tells the lifecycle framework which proxy class to attach to each base component type. The
 * application, activity and presenter get this app's subclasses. Fragments and dialogs use the
 * library's default proxies unchanged.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import net.kd.appcommon.proxy.lifecycle.LifecycleDialogProxy;
import net.kd.appcommon.proxy.lifecycle.LifecycleFragmentProxy;
import net.kd.appcommon.proxy.lifecycle.ProxyMap;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.base.fragment.BaseFragment;
import net.kd.base.presenter.BasePresenter;

public class AppProxyMap extends ProxyMap {
    @Override
    public Map<Class<?>, Class<?>> getLifecycleDefaultMap() {
        Map<Class<?>, Class<?>> proxyMap = new HashMap<>(4);
        proxyMap.put(Application.class, AppLifecycleApplicationProxy.class);
        proxyMap.put(BaseActivity.class, AppLifecycleActivityProxy.class);
        proxyMap.put(BaseFragment.class, LifecycleFragmentProxy.class);
        proxyMap.put(BaseDialog.class, LifecycleDialogProxy.class);
        proxyMap.put(BasePresenter.class, AppLifecyclePresenterProxy.class);
        return proxyMap;
    }
}
