package localserver;

/** The tests' reads and set-ups of the server's ledger (wallet area). */
public final class WalletData {
    private WalletData() {
    }

    private static Store db() {
        return TestServer.get().db;
    }

    /** Credits the account's ledger (kind money, fish or can) with a bill line, as the server's own credits do. */
    public static void credit(String account, String kind, long amount, int type, String title) {
        synchronized (db()) {
            Store.User u = db().byAccount(account);
            if (kind.equals("money")) u.money += amount;
            else if (kind.equals("fish")) u.fish += amount;
            else u.can += amount;
            db().bill(u.id, kind, amount, type, title);
        }
    }

    /** The account's balance of kind (money, fish in fen; can in yuan). */
    public static long balance(String account, String kind) {
        synchronized (db()) {
            Store.User u = db().byAccount(account);
            return kind.equals("money") ? u.money : kind.equals("fish") ? u.fish : u.can;
        }
    }

    /** The newest bill of kind: "title amount state". */
    public static String lastBill(String account, String kind) {
        synchronized (db()) {
            long id = db().byAccount(account).id;
            return db().bills.values().stream().filter(b -> b.userId == id && b.kind.equals(kind)).max((x, y) -> Long.compare(x.id, y.id))
                    .map(b -> b.title + " " + b.amount + " " + b.state).orElse("");
        }
    }

    /** The types of the account's bound withdraw accounts. */
    public static java.util.List<Integer> cards(String account) {
        synchronized (db()) {
            long id = db().byAccount(account).id;
            return db().cards.values().stream().filter(c -> c.userId == id).map(c -> c.type).collect(java.util.stream.Collectors.toList());
        }
    }

    public static long vipExpire(String account) {
        synchronized (db()) {
            return db().byAccount(account).vipExpire;
        }
    }

    /** A published article of the account, which a reader rewarded with yuan (if any) (a can bill on the article, as the reward endpoint books it). */
    public static long rewardedArticle(String account, String title, long yuan) {
        synchronized (db()) {
            Store.User u = db().byAccount(account);
            Store.Content c = new Store.Content();
            c.id = db().id();
            c.userId = u.id;
            c.title = title;
            c.created = Store.now();
            db().contents.put(c.id, c);
            if (yuan > 0) {
                u.can += yuan;
                db().bill(u.id, "can", yuan, 4, "收到打赏").articleId = c.id;
            }
            return c.id;
        }
    }
}
