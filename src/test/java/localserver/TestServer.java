package localserver;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

/**
 * The replacement server shared by the tests of one JVM, and reads and operator set-ups of its store. The app
 * reads its address (pelvovik.serverUrl) once: as a Robolectric plugin (META-INF/services) this starts the server
 * before the first Application (the manifest's PelvoVikApp) is created, unless the address is set already.
 */
public final class TestServer implements TestEnvironmentLifecyclePlugin {
    private static LocalServer server;

    @Override
    public void onSetupApplicationState() {
        if (System.getProperty("pelvovik.serverUrl") == null) get();
    }

    public static synchronized LocalServer get() {
        if (server == null) {
            server = LocalServer.start(0);
            System.setProperty("pelvovik.serverUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T> T db(Function<Store, T> f) {
        Store db = get().db;
        synchronized (db) {
            return f.apply(db);
        }
    }

    /** A user made as a verify-code login would make it, logged in; returns its token. */
    public static String login(String phone) {
        return db(db -> {
            Store.User u = db.byAccount(phone);
            return db.login(u != null ? u : db.newUser(phone)).get("token").getAsString();
        });
    }

    /** Signs the app in as phone, as the login screens leave it (token, id, info, login flag); its user id. */
    public static long signIn(String phone) {
        String token = login(phone);
        long id = id(phone);
        MMKVManager.put(CommonTokenKey.Token, token);
        MMKVManager.put(CommonUserKey.Id, id);
        MMKVManager.put(CommonLoginKey.Is_Login, true);
        String info = db(db -> db.personal(db.byAccount(phone), id).toString());
        MMKVManager.putParcelable(CommonUserKey.Info, new Gson().fromJson(info, UserInfo.class));
        NetWorkManager.getInstance().setAuthToken(token);
        return id;
    }

    /** A POST with a JSON body (a GET when json is null) as the given user; the whole {code,msg,data} answer. */
    public static JsonObject call(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + path).openConnection();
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

    /** The answer of one app call: code 200 with its data, or the failure code. */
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

        public Answer await() {
            waitFor(() -> code != null);
            return this;
        }
    }

    public static long id(String account) {
        return db(db -> db.byAccount(account).id);
    }

    /** The stored MD5 login password of an account, or null. */
    public static String password(String account) {
        return db(db -> {
            Store.User u = db.byAccount(account);
            return u == null ? null : u.pwd;
        });
    }

    /** The ids the account follows. */
    public static Set<Long> follows(String account) {
        return db(db -> new HashSet<>(db.byAccount(account).follows.keySet()));
    }

    /** Whether a user or device marked the content "not interested". */
    public static boolean uninterested(long contentId) {
        return db(db -> db.uninterested.stream().anyMatch(k -> k.endsWith(":" + contentId)));
    }

    /** Forgets every "not interested" mark. */
    public static void clearUninterested() {
        db(db -> {
            db.uninterested.clear();
            return null;
        });
    }

    /** Sets the version code the update check answers with (the seed's appVersion). */
    public static void appVersionCode(int versionCode) {
        db(db -> {
            db.seed.getAsJsonObject("appVersion").addProperty("versionCode", versionCode);
            return null;
        });
    }

    public static String nickname(String account) {
        return db(db -> db.byAccount(account).nickname);
    }

    /** The feedback texts the account sent. */
    public static List<String> feedback(String account) {
        long id = id(account);
        return db(db -> db.feedback.stream().filter(f -> f.get("userId").getAsLong() == id)
                .map(f -> f.get("content").getAsString()).collect(Collectors.toList()));
    }

    /** A notification switch (c1001 ...); on unless turned off. */
    public static boolean notify(String account, String key) {
        return db(db -> db.byAccount(account).notify.getOrDefault(key, true));
    }

    /** Who may see the account's fans list. */
    public static String fansPrivacy(String account) {
        return db(db -> db.byAccount(account).fans);
    }

    public static String tradePassword(String account) {
        return db(db -> db.byAccount(account).tradePwd);
    }

    /** Sets the trade password as the password screens store it (MD5 of the digits). */
    public static void tradePassword(String account, String md5) {
        db(db -> db.byAccount(account).tradePwd = md5);
    }

    public static String phone(String account) {
        return db(db -> {
            Store.User u = db.byAccount(account);
            return u == null ? null : u.phone;
        });
    }

    public static Set<Long> blocked(String account) {
        return db(db -> Set.copyOf(db.byAccount(account).blocked));
    }

    /** Puts a user on the account's blacklist (what blocking from that user's page stores). */
    public static void block(String account, long other) {
        db(db -> db.byAccount(account).blocked.add(other));
    }

    /** The names of the account's collection folders. */
    public static List<String> folders(String account) {
        long id = id(account);
        return db(db -> db.groups.values().stream().filter(g -> g.userId == id).map(g -> g.name).collect(Collectors.toList()));
    }

    /** The account's coin balance. */
    public static long coins(String account) {
        return db(db -> db.byAccount(account).coins);
    }

    /** The account's withdrawable fish in fen. */
    public static long fish(String account) {
        return db(db -> db.byAccount(account).fish);
    }

    /** Coins credited or debited with a ledger line, as the server's own rewards do. */
    public static void addCoins(String account, long n, String title) {
        db(db -> {
            WalletApi.coins(db, db.byAccount(account), n, 1, title);
            return null;
        });
    }

    /** The titles of the account's coin ledger lines, newest first. */
    public static List<String> coinTitles(String account) {
        long id = id(account);
        return db(db -> db.bills.values().stream().filter(b -> b.userId == id && b.kind.equals("coin"))
                .sorted((x, y) -> Long.compare(y.id, x.id)).map(b -> b.title).collect(Collectors.toList()));
    }

    /** Marks every daily task done today, as the actions' own calls would. */
    public static void dailyTasksDone(String account) {
        db(db -> {
            Store.User u = db.byAccount(account);
            for (JsonElement e : db.seedList("dailyTasks")) {
                JsonObject t = e.getAsJsonObject();
                u.progress.put(WalletApi.today() + ":" + Store.num(t, "taskEvent"), (int) Math.max(1, Store.num(t, "count")));
            }
            return null;
        });
    }

    /** Sets today's done count of a task event, as the actions' own calls would have. */
    public static void progress(String account, int event, int count) {
        db(db -> db.byAccount(account).progress.put(WalletApi.today() + ":" + event, count));
    }

    /** Today's done count of a task event (4 follow, 6 browse ...). */
    public static int progress(String account, int event) {
        return db(db -> db.byAccount(account).progress.getOrDefault(WalletApi.today() + ":" + event, 0));
    }

    /** Sets the operator's chest windows (HH:mm pairs); returns the ones replaced. */
    public static JsonArray chestTimes(JsonArray times) {
        return db(db -> {
            JsonObject tasks = db.seedObj("tasks");
            JsonArray old = tasks.getAsJsonArray("chestTimes");
            tasks.add("chestTimes", times);
            return old;
        });
    }
}
