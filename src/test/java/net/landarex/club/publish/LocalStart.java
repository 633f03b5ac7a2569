package net.landarex.club.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import net.kd.appcommon.interceptor.HeadInterceptor;
import net.kd.appcommon.interceptor.ParamInterceptor;
import net.kd.appcommon.proxy.lifecycle.ProxyMap;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseproxy.BaseEntrustDataImpl;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.libraryfresco.FrescoManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;

import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The part of the app's start-up the search and publish screens need, for tests run on a plain
 * Application while PelvoVikApp's chain is not in the build: the local server, the network layer
 * pointed at it, the adapters' tag ids, Fresco, and the library's lifecycle proxies injected into each created activity (what
 * AppProxyManager does with the app's map).
 */
public final class LocalStart {

    /** One server for the whole run: the network layer, like the app, is set up once per process. */
    private static LocalServer server;

    public static LocalServer start() {
        if (server == null) {
            server = localserver.TestServer.get();
            NetWorkManager.getInstance().init(server.baseUrl(), 30, "", HeadInterceptor.class, ParamInterceptor.class);
        }
        Application app = RuntimeEnvironment.getApplication();
        ApplicationManager.init(app);
        MMKVManager.init(CommonSystemKey.Device_Id);
        BaseAdapter.init(net.kd.appcommon.R.id.item_position, net.kd.appcommon.R.id.item_view);
        ProxyData.combineLifecycleDefaultMaps(new ProxyMap());
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                if (a instanceof BaseEntrustDataImpl)
                    Proxy.$((BaseEntrustDataImpl) a, ProxyData.find(a, ProxyData.findDefault(BaseActivity.class)));
            }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        FrescoManager.init();
        Api.init("");
        return server;
    }

    /**
     * Signs account in with the code the server "sent" and gives it nickname, then keeps the
     * session as VerifyLoginPresenter does (user id and info, login flag, token). Returns the id.
     */
    public static long login(LocalServer server, String account, String nickname) throws IOException {
        post(server, "kd-ucenter/system/verify/code", "{\"account\":\"" + account + "\",\"type\":1}", null);
        JsonObject in = post(server, "kd-ucenter/system/verify/login",
                "{\"account\":\"" + account + "\",\"code\":\"" + server.lastVerifyCode(account) + "\"}", null);
        long id = in.get("id").getAsLong();
        String token = in.get("token").getAsString();
        post(server, "kd-ucenter/user/edit/userProfile", "{\"nickname\":\"" + nickname + "\"}", token);
        MMKVManager.put(CommonUserKey.Id, id);
        MMKVManager.putParcelable(CommonUserKey.Info,
                new Gson().fromJson("{\"id\":" + id + ",\"nickname\":\"" + nickname + "\"}", UserInfo.class));
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        MMKVManager.put(CommonTokenKey.Token, token);
        NetWorkManager.getInstance().setAuthToken(token);
        return id;
    }

    /** POSTs json to the server (with the token, if any) and returns the answer's data. */
    public static JsonObject post(LocalServer server, String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        JsonObject env = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : null;
    }

    /** Runs the main looper until done holds (server answers arrive on it), at most 5 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
