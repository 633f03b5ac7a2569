package localserver;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * The replacement server shared by the tests of one JVM. The app reads its address
 * (pelvovik.serverUrl) once, so it is started once, before the first Application is created.
 */
public final class TestServer {
    private static LocalServer server;

    private TestServer() {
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

    /** A user made as a verify-code login would make it, logged in; returns its token. */
    public static String login(String phone) {
        Store db = get().db;
        synchronized (db) {
            Store.User u = db.byAccount(phone);
            return db.login(u != null ? u : db.newUser(phone)).get("token").getAsString();
        }
    }

    /** The stored MD5 login password of an account, or null. */
    public static String password(String account) {
        Store db = get().db;
        synchronized (db) {
            Store.User u = db.byAccount(account);
            return u == null ? null : u.pwd;
        }
    }

    /** Sets the account's login password (as a reset stores it: the MD5 the app sends). */
    public static void setPassword(String account, String md5) {
        Store db = get().db;
        synchronized (db) {
            db.byAccount(account).pwd = md5;
        }
    }

    /** The ids the account follows. */
    public static java.util.Set<Long> follows(String account) {
        Store db = get().db;
        synchronized (db) {
            return new java.util.HashSet<>(db.byAccount(account).follows.keySet());
        }
    }

    /** Whether a user or device marked the content "not interested". */
    public static boolean uninterested(long contentId) {
        Store db = get().db;
        synchronized (db) {
            return db.uninterested.stream().anyMatch(k -> k.endsWith(":" + contentId));
        }
    }

    /** Forgets every "not interested" mark. */
    public static void clearUninterested() {
        Store db = get().db;
        synchronized (db) {
            db.uninterested.clear();
        }
    }

    /** Sets the version code the update check answers with (the seed's appVersion). */
    public static void appVersionCode(int versionCode) {
        Store db = get().db;
        synchronized (db) {
            db.seed.getAsJsonObject("appVersion").addProperty("versionCode", versionCode);
        }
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

    /** The reasons given in reports of a target (content type 1 article, 3 comment), oldest first. */
    public static java.util.List<String> reportReasons(long targetId, int contentType) {
        Store db = get().db;
        synchronized (db) {
            return db.reports.values().stream().filter(r -> r.targetId == targetId && r.contentType == contentType)
                    .map(r -> r.reason).collect(java.util.stream.Collectors.toList());
        }
    }
}
