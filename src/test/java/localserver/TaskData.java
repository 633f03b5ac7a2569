package localserver;

import java.util.List;
import java.util.stream.Collectors;

/** Reads and operator set-ups of the tests' server store that the task and manor tests use. */
public final class TaskData {
    private TaskData() {
    }

    private static Store db() {
        return TestServer.get().db;
    }

    public static long id(String account) {
        synchronized (db()) {
            return db().byAccount(account).id;
        }
    }

    /** The account's coin balance. */
    public static long coins(String account) {
        synchronized (db()) {
            return db().byAccount(account).coins;
        }
    }

    /** The account's withdrawable fish in fen. */
    public static long fish(String account) {
        synchronized (db()) {
            return db().byAccount(account).fish;
        }
    }

    /** Coins credited or debited with a ledger line, as the server's own rewards do. */
    public static void addCoins(String account, long n, String title) {
        synchronized (db()) {
            WalletApi.coins(db(), db().byAccount(account), n, 1, title);
        }
    }

    /** The titles of the account's coin ledger lines, newest first. */
    public static List<String> coinTitles(String account) {
        long id = db().byAccount(account).id;
        synchronized (db()) {
            return db().bills.values().stream().filter(b -> b.userId == id && b.kind.equals("coin"))
                    .sorted((x, y) -> Long.compare(y.id, x.id)).map(b -> b.title).collect(Collectors.toList());
        }
    }

    /** The trade password as the password screens store it (MD5 of the digits). */
    public static void tradePassword(String account, String md5) {
        synchronized (db()) {
            db().byAccount(account).tradePwd = md5;
        }
    }

    /** Marks every daily task done today, as the actions' own calls would. */
    public static void dailyTasksDone(String account) {
        synchronized (db()) {
            Store.User u = db().byAccount(account);
            for (com.google.gson.JsonElement e : db().seedList("dailyTasks")) {
                com.google.gson.JsonObject t = e.getAsJsonObject();
                u.progress.put(WalletApi.today() + ":" + Store.num(t, "taskEvent"), (int) Math.max(1, Store.num(t, "count")));
            }
        }
    }

    /** Sets today's done count of a task event, as the actions' own calls would have. */
    public static void progress(String account, int event, int count) {
        synchronized (db()) {
            db().byAccount(account).progress.put(WalletApi.today() + ":" + event, count);
        }
    }

    /** Sets the operator's chest windows (HH:mm pairs); returns the ones replaced. */
    public static com.google.gson.JsonArray chestTimes(com.google.gson.JsonArray times) {
        synchronized (db()) {
            com.google.gson.JsonObject tasks = db().seedObj("tasks");
            com.google.gson.JsonArray old = tasks.getAsJsonArray("chestTimes");
            tasks.add("chestTimes", times);
            return old;
        }
    }

    /** Today's done count of a task event (4 follow, 6 browse ...). */
    public static int progress(String account, int event) {
        synchronized (db()) {
            return db().byAccount(account).progress.getOrDefault(WalletApi.today() + ":" + event, 0);
        }
    }
}
