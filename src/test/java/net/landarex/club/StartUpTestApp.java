package net.landarex.club;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import localserver.TestServer;
import net.kd.appcommon.CommonApplication;
import net.kd.appcommon.interceptor.HeadInterceptor;
import net.kd.appcommon.interceptor.ParamInterceptor;
import net.kd.appcommon.proxy.lifecycle.ProxyMap;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.base.activity.BaseActivity;
import net.kd.baseproxy.BaseEntrustDataImpl;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.libraryfresco.FrescoManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;

/**
 * Application of the screen tests while PelvoVikApp's start-up chain (AppProxyManager,
 * AppLifecycleApplicationProxy) is not in the build: it runs the steps of that chain the screens
 * need, with the library's proxy map, and points the network layer at the test server. Each test
 * starts as a fresh install (MMKV cleared).
 */
public class StartUpTestApp extends CommonApplication implements Application.ActivityLifecycleCallbacks {

    @Override
    protected void attachBaseContext(Context base) {
        ProxyData.INSTANCE.combineLifecycleDefaultMaps(new ProxyMap());
        ProxyData.INSTANCE.combineProxyImplCustomMaps(new ProxyMap());
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TestServer.get();
        ApplicationManager.init(this);
        MMKVManager.init("test_device");
        MMKVManager.clearAll();
        FrescoManager.init();
        NetWorkManager.getInstance().init(PelvoVikGradle.serverUrl, 30, "", HeadInterceptor.class, ParamInterceptor.class);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof BaseEntrustDataImpl) {
            Proxy.$(activity, ProxyData.INSTANCE.find(activity, ProxyData.INSTANCE.findDefault(BaseActivity.class)));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
