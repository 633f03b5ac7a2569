package localserver;

import java.io.IOException;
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
        MMKVManager.putParcelable(CommonUserKey.Info, new Gson().fromJson(personal(phone), UserInfo.class));
        NetWorkManager.getInstance().setAuthToken(token);
        return id;
    }

    /** A POST with a JSON body (a GET when json is null) as the given user; the whole {code,msg,data} answer. */
    public static JsonObject call(String token, String path, String json) {
        try {
            return request(token, path, json);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject request(String token, String path, String json) throws IOException {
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

    /** The account's profile as the server answers it to its owner (personal/info). */
    public static String personal(String account) {
        return db(db -> {
            Store.User u = db.byAccount(account);
            return db.personal(u, u.id).toString();
        });
    }

    /** signIn(phone) under the given nickname (as set on the profile). */
    public static long signIn(String phone, String nickname) {
        login(phone);
        db(db -> db.byAccount(phone).nickname = nickname);
        return signIn(phone);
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

    /** Sets the account's login password (as a reset stores it: the MD5 the app sends). */
    public static void setPassword(String account, String md5) {
        Store db = get().db;
        synchronized (db) {
            db.byAccount(account).pwd = md5;
        }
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

    /** Marks a new-user task's reward as taken, as taskNewUserReward would. */
    public static void newUserClaimed(String account, String taskNumber) {
        db(db -> db.byAccount(account).claimed.add("new:" + taskNumber));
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

    /** How often the article was played aloud (its read-aloud count). */
    public static int plays(long contentId) {
        Store db = get().db;
        synchronized (db) {
            return db.content(contentId).plays;
        }
    }

    /** Replaces the seed's ads (a JSON array as seed.json holds it). */
    public static void ads(String json) {
        Store db = get().db;
        synchronized (db) {
            db.seed.add("ads", com.google.gson.JsonParser.parseString(json));
        }
    }

    /** How often the server counted the ad's exposure and its click. */
    public static int[] adCounts(long adId) {
        Store db = get().db;
        synchronized (db) {
            return new int[]{db.exposures.getOrDefault(adId, 0), db.clicks.getOrDefault(adId, 0)};
        }
    }
    /** The account's verification as stored: real name/ID number/status/photo count. */
    public static String verification(String account) {
        return db(db -> {
            Store.User u = db.byAccount(account);
            return u.realName + "/" + u.cardNumber + "/" + u.cert + "/" + u.certPhotos.size();
        });
    }

    /** The operator passes the account's verification. */
    public static void approve(String account) {
        db(db -> db.byAccount(account).cert = 1);
    }

    /** Credits the account's ledger (kind money, fish or can) with a bill line, as the server's own credits do. */
    public static void credit(String account, String kind, long amount, int type, String title) {
        db(db -> {
            Store.User u = db.byAccount(account);
            if (kind.equals("money")) u.money += amount;
            else if (kind.equals("fish")) u.fish += amount;
            else u.can += amount;
            return db.bill(u.id, kind, amount, type, title);
        });
    }

    /** The account's balance of kind (money, fish in fen; can in yuan). */
    public static long balance(String account, String kind) {
        return db(db -> {
            Store.User u = db.byAccount(account);
            return kind.equals("money") ? u.money : kind.equals("fish") ? u.fish : u.can;
        });
    }

    /** The newest bill of kind: "title amount state". */
    public static String lastBill(String account, String kind) {
        long id = id(account);
        return db(db -> db.bills.values().stream().filter(b -> b.userId == id && b.kind.equals(kind)).max((x, y) -> Long.compare(x.id, y.id))
                .map(b -> b.title + " " + b.amount + " " + b.state).orElse(""));
    }

    /** The types of the account's bound withdraw accounts. */
    public static List<Integer> cards(String account) {
        long id = id(account);
        return db(db -> db.cards.values().stream().filter(c -> c.userId == id).map(c -> c.type).collect(Collectors.toList()));
    }

    public static long vipExpire(String account) {
        return db(db -> db.byAccount(account).vipExpire);
    }

    /** A published content of the account (articleType 3: a video with its vid); its id. */
    public static long content(String account, int articleType, String title, String vid) {
        login(account);
        return db(db -> {
            Store.Content c = new Store.Content();
            c.id = db.id();
            c.userId = db.byAccount(account).id;
            c.articleType = articleType;
            if (articleType == 3) c.product = ContentApi.VIDEO_TAB;
            c.title = title;
            c.vid = vid;
            c.created = c.updated = Store.now();
            db.contents.put(c.id, c);
            return c.id;
        });
    }

    /** A reader's reward of yuan on the article, booked as the reward endpoint books it (a can bill). */
    public static void rewarded(String account, long articleId, long yuan) {
        db(db -> {
            Store.User u = db.byAccount(account);
            u.can += yuan;
            return db.bill(u.id, "can", yuan, 4, "收到打赏").articleId = articleId;
        });
    }

    /** The stored content with this title: "status|vid|views|kind", or null. */
    public static String find(String title) {
        return db(db -> db.contents.values().stream().filter(c -> title.equals(c.title))
                .map(c -> c.status + "|" + c.vid + "|" + c.views + "|" + c.kind).findFirst().orElse(null));
    }

    public static long contentId(String title) {
        return db(db -> db.contents.values().stream().filter(c -> title.equals(c.title)).findFirst().get().id);
    }

    /** "likes|comments" of a stored content. */
    public static String counts(long contentId) {
        return db(db -> db.contents.get(contentId).likes + "|" + db.contents.get(contentId).comments);
    }

    public static int views(long contentId) {
        return db(db -> db.contents.get(contentId).views);
    }

    /** The bytes the server keeps for an uploaded file's address, or -1. */
    public static int uploadSize(String url) {
        return db(db -> {
            Req.Upload u = db.uploads.get(url.substring(url.lastIndexOf('/') + 1));
            return u == null ? -1 : u.data().length;
        });
    }

    /** The reasons given in reports of a target (content type 1 article, 3 comment), oldest first. */
    public static List<String> reportReasons(long targetId, int contentType) {
        return db(db -> db.reports.values().stream().filter(r -> r.targetId == targetId && r.contentType == contentType)
                .map(r -> r.reason).collect(Collectors.toList()));
    }

    /** Makes the account a VIP for the given days (as a paid VIP order leaves it). */
    public static void vip(String phone, int days) {
        db(db -> db.byAccount(phone).vipExpire = Store.now() + days * 86_400_000L);
    }

    /** Whether the account has collected the content. */
    public static boolean collected(String account, long contentId) {
        return db(db -> db.collects.values().stream().anyMatch(x -> x.userId == db.byAccount(account).id && x.contentId == contentId));
    }

    /** The cover address of the stored content with this title. */
    public static String cover(String title) {
        return db(db -> db.contents.values().stream().filter(c -> title.equals(c.title)).findFirst().get().cover);
    }

    /** Sets the seed's holdForReview: publishes are held for review (95) while it is on. */
    public static void holdForReview(boolean on) {
        db(db -> {
            db.seed.addProperty("holdForReview", on);
            return null;
        });
    }

    /** The push registration id the account's device left with the server ("" after a push logout). */
    public static String pushId(String account) {
        return db(db -> db.byAccount(account).pushId);
    }
}
