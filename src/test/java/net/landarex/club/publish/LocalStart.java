package net.landarex.club.publish;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import localserver.LocalServer;
import localserver.TestServer;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;

/**
 * For the search and publish tests, which run on the manifest's PelvoVikApp: the tests' one local
 * server (call start() in @BeforeClass, before the app reads its address), a verify-code login kept
 * as VerifyLoginPresenter keeps it, a direct call to the server, and waiting for its answers.
 */
public final class LocalStart {

    public static LocalServer start() {
        return TestServer.get();
    }

    /** Signs account in with the code the server "sent", names it, keeps the session in the app; the user id. */
    public static long login(String account, String nickname) throws IOException {
        LocalServer server = start();
        post("kd-ucenter/system/verify/code", "{\"account\":\"" + account + "\",\"type\":1}", null);
        JsonObject in = post("kd-ucenter/system/verify/login",
                "{\"account\":\"" + account + "\",\"code\":\"" + server.lastVerifyCode(account) + "\"}", null);
        long id = in.get("id").getAsLong();
        String token = in.get("token").getAsString();
        post("kd-ucenter/user/edit/userProfile", "{\"nickname\":\"" + nickname + "\"}", token);
        MMKVManager.put(CommonUserKey.Id, id);
        MMKVManager.putParcelable(CommonUserKey.Info,
                new Gson().fromJson("{\"id\":" + id + ",\"nickname\":\"" + nickname + "\"}", UserInfo.class));
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        MMKVManager.put(CommonTokenKey.Token, token);
        NetWorkManager.getInstance().setAuthToken(token);
        return id;
    }

    /** POSTs json to the server with the app's token (if any); the answer's data object. */
    public static JsonObject post(String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(start().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        JsonObject env = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : null;
    }

    public static String token() {
        return NetWorkManager.getInstance().getAuthToken();
    }

    public static void until(BooleanSupplier done) {
        TestServer.waitFor(done);
    }
}
