package localserver;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;


/** Reads of the replacement server's store (the tests' one server) that the person and settings tests check. */
public final class PersonData {
    private PersonData() {
    }

    private static Store db() {
        return TestServer.get().db;
    }

    private static Store.User user(String account) {
        return db().byAccount(account);
    }

    public static long id(String account) {
        synchronized (db()) {
            return user(account).id;
        }
    }

    /** The account's profile as the server answers it to its owner (personal/info). */
    public static String personal(String account) {
        synchronized (db()) {
            Store.User u = user(account);
            return db().personal(u, u.id).toString();
        }
    }

    public static String nickname(String account) {
        synchronized (db()) {
            return user(account).nickname;
        }
    }

    /** The feedback texts the account sent. */
    public static List<String> feedback(String account) {
        long id = id(account);
        synchronized (db()) {
            return db().feedback.stream().filter(f -> f.get("userId").getAsLong() == id)
                    .map(f -> f.get("content").getAsString()).collect(Collectors.toList());
        }
    }

    /** A notification switch (c1001 ...); on unless turned off. */
    public static boolean notify(String account, String key) {
        synchronized (db()) {
            return user(account).notify.getOrDefault(key, true);
        }
    }

    /** Who may see the account's fans list. */
    public static String fansPrivacy(String account) {
        synchronized (db()) {
            return user(account).fans;
        }
    }

    public static String tradePassword(String account) {
        synchronized (db()) {
            return user(account).tradePwd;
        }
    }

    public static String phone(String account) {
        synchronized (db()) {
            Store.User u = user(account);
            return u == null ? null : u.phone;
        }
    }

    public static Set<Long> blocked(String account) {
        synchronized (db()) {
            return Set.copyOf(user(account).blocked);
        }
    }

    /** Puts a user on the account's blacklist (what blocking from that user's page stores). */
    public static void block(String account, long other) {
        synchronized (db()) {
            user(account).blocked.add(other);
        }
    }

    /** The names of the account's collection folders. */
    public static List<String> folders(String account) {
        long id = id(account);
        synchronized (db()) {
            return db().groups.values().stream().filter(g -> g.userId == id).map(g -> g.name).collect(Collectors.toList());
        }
    }

    /** The account's verification as stored: real name/ID number/status/photo count. */
    public static String verification(String account) {
        synchronized (db()) {
            Store.User u = user(account);
            return u.realName + "/" + u.cardNumber + "/" + u.cert + "/" + u.certPhotos.size();
        }
    }

    /** The operator passes the account's verification. */
    public static void approve(String account) {
        synchronized (db()) {
            user(account).cert = 1;
        }
    }
}
