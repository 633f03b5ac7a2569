package net.landarex.club.person.activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import localserver.LocalServer;
import localserver.TestServer;
import net.kd.appcommon.proxy.lifecycle.ProxyMap;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;
import net.kd.appcommon.interceptor.HeadInterceptor;
import net.kd.appcommon.interceptor.ParamInterceptor;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The JVM's one local server (TestServer's: the app's Retrofit service is made once), accounts signed in on it
 * through its verify-code login, and the network part of the app's start-up for a chosen account.
 */
public final class MsgTestSupport {
    public static LocalServer server;

    public static synchronized String url() {
        if (server == null) server = TestServer.get();
        return server.baseUrl();
    }

    /** Signs an account in (a new one is registered): {id, token}. */
    public static JsonObject login(String account) throws Exception {
        call(null, "kd-ucenter/system/verify/code", "{\"account\":\"" + account + "\",\"type\":1}");
        String code = server.lastVerifyCode(account);
        return call(null, "kd-ucenter/system/verify/login", "{\"account\":\"" + account + "\",\"code\":\"" + code + "\"}")
                .getAsJsonObject("data");
    }

    /** A POST with a JSON body (a GET when json is null) as the given user; the whole {code,msg,data} answer. */
    public static JsonObject call(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * The start-up steps the screens and network calls need (AppLifecycleApplicationProxy's), signed in with
     * token; activities get the library's lifecycle proxies (the app's AppProxyManager is not in the build yet).
     */
    public static void startApp(String token) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationManager.init(app);
        ProxyData.combineLifecycleDefaultMaps(new ProxyMap());
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                Proxy.$(a, ProxyData.find(a, ProxyData.findDefault(BaseActivity.class)));
            }

            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        MMKVManager.init("device_id");
        Api.init("test-device");
        BaseAdapter.init(net.kd.appcommon.R.id.item_position, net.kd.appcommon.R.id.item_view);
        NetWorkManager.getInstance().init(url(), 30, token, HeadInterceptor.class, ParamInterceptor.class);
        // The manager keeps the services it made for the whole JVM; a test before this one may have made them
        // for another server, so they are made again for this one.
        try {
            java.lang.reflect.Field made = NetWorkManager.class.getDeclaredField("urls");
            made.setAccessible(true);
            ((java.util.Map<?, ?>) made.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The answer of one call: code 200 with its data, or the failure code. */
    public static final class Answer implements OnNetWorkCallback {
        public Integer code;
        public Object data;

        @Override
        public void onSuccess(int api, Object d, Response<?> r) {
            data = d;
            code = 200;
        }

        @Override
        public void onFailed(int api, int c, String msg, Response<?> r) {
            code = c;
        }

        @Override
        public void onTokenError(int api, String msg, Response<?> r) {
            code = -1;
        }

        public Answer await() throws InterruptedException {
            MsgTestSupport.await(() -> code != null);
            return this;
        }
    }
}
