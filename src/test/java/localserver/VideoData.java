package localserver;

/** Videos in the replacement server's store, as the video tests put and read them. */
public final class VideoData {
    private VideoData() {
    }

    /** A published video of the account (what a publish leaves in the store); its id. */
    public static long video(String account, String title, String vid) {
        TestServer.login(account);
        Store db = TestServer.get().db;
        synchronized (db) {
            Store.Content c = new Store.Content();
            c.id = db.id();
            c.userId = db.byAccount(account).id;
            c.articleType = 3;
            c.product = ContentApi.VIDEO_TAB;
            c.title = title;
            c.vid = vid;
            c.created = c.updated = Store.now();
            db.contents.put(c.id, c);
            return c.id;
        }
    }

    /** The stored video with this title: "status|vid|views|kind", or null. */
    public static String find(String title) {
        Store db = TestServer.get().db;
        synchronized (db) {
            return db.contents.values().stream().filter(c -> c.articleType == 3 && title.equals(c.title))
                    .map(c -> c.status + "|" + c.vid + "|" + c.views + "|" + c.kind).findFirst().orElse(null);
        }
    }

    public static long id(String title) {
        Store db = TestServer.get().db;
        synchronized (db) {
            return db.contents.values().stream().filter(c -> title.equals(c.title)).findFirst().get().id;
        }
    }

    public static int views(long id) {
        Store db = TestServer.get().db;
        synchronized (db) {
            return db.contents.get(id).views;
        }
    }

    /** The bytes the server keeps for an uploaded file's address. */
    public static int uploadSize(String url) {
        Store db = TestServer.get().db;
        synchronized (db) {
            Req.Upload u = db.uploads.get(url.substring(url.lastIndexOf('/') + 1));
            return u == null ? -1 : u.data().length;
        }
    }
}
