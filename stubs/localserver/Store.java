/*
 * Part of the stand-in for the app's backend (see LocalServer): the in-memory store (users, sessions,
 * verify codes, contents, comments, likes, follows, collects, history, messages, chats, the ledger,
 * withdraw cards, reports) plus the operator's seed data, and the mappers that turn rows into the JSON
 * the app's response beans read. Saved to the file named by -Dlocalserver.data when that is set.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static localserver.LocalServer.o;

final class Store {
    static final class User {
        long id, created, vipExpire, lastLogin;
        String account = "", phone = "", email = "", pwd, tradePwd, nickname = "", avatar = "", gender = "0",
                birthday = "", location = "", remark = "", inviter = "", pushId = "";
        Map<String, String> openIds = new HashMap<>();
        int cert = -1, certType, status, score;
        String realName = "", cardNumber = "", certRemark = "";
        List<String> certPhotos = new ArrayList<>();
        boolean secret;
        String reply = "all", message = "all", fans = "all", topic = "all";
        Map<String, Boolean> notify = new HashMap<>();
        long money, fish, can, coins, totalCoins;
        int payFails;
        String payFailDay = "";
        List<String> signDays = new ArrayList<>();
        Map<String, Integer> progress = new HashMap<>();
        Set<String> claimed = new HashSet<>();
        Set<Long> tags = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        Map<Long, Long> follows = new LinkedHashMap<>();
        Map<Long, Long> chatCleared = new HashMap<>();
    }

    static final class Content {
        long id, userId, product, tagId, created, updated;
        int articleType = 1, kind = 1, status = 2, layoutType = 1, views, shares, likes, collects, comments, width, height;
        String title = "", content = "", description = "", cover = "", vid = "";
        List<String> pictures = new ArrayList<>();
        boolean top, banComment;
        int plays;
        long duration; // seconds, videos only
    }

    static final class Comment {
        long id, articleId, userId, parentId, rootId, replyTo, created;
        int type;
        String content = "";
        Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Collect { long id, userId, contentId, groupId, time; int type; }

    static final class Group { long id, userId; String name; }

    static final class Visit { long id, userId, contentId, time; }

    static final class Msg { long id, to, from, articleId, couponId, time, amount; String cmd, tips = "", content = ""; boolean read; }

    static final class Chat { long id, from, to, time; String msg = "", picture = ""; boolean read; }

    /** One ledger line. kind: money (fen), fish (fen), can (yuan), coin. */
    static final class Bill {
        long id, userId, time, articleId, amount, relUser, cardId;
        String kind, title = "", reason = "", order = "";
        int type, state = 1;
    }

    static final class Card {
        long id, userId;
        int type;
        String name = "", account = "", bankName = "", subBank = "", extension = "", qr = "";
        boolean isDefault;
    }

    static final class Report { long id, userId, targetId, time; int contentType; String reason = "", kind = "", device = ""; }

    static final class Code { String code; long expire; }

    // ---- tables ----
    long nextId = 1000;
    Map<Long, User> users = new LinkedHashMap<>();
    Map<String, Long> sessions = new HashMap<>();
    Map<String, Code> codes = new HashMap<>();
    Map<String, JsonObject> devices = new LinkedHashMap<>();
    Map<Long, Content> contents = new LinkedHashMap<>();
    Map<Long, Comment> comments = new LinkedHashMap<>();
    Set<String> likes = new HashSet<>(), uninterested = new HashSet<>(), openApps = new HashSet<>();
    Map<Long, Collect> collects = new LinkedHashMap<>();
    Map<Long, Group> groups = new LinkedHashMap<>();
    Map<Long, Visit> visits = new LinkedHashMap<>();
    Map<Long, Msg> msgs = new LinkedHashMap<>();
    Map<Long, Chat> chats = new LinkedHashMap<>();
    /** Pushes waiting for a device (by push registration id) until its push service pulls them. */
    Map<String, List<JsonObject>> pushes = new HashMap<>();
    Map<Long, Bill> bills = new LinkedHashMap<>();
    Map<Long, Card> cards = new LinkedHashMap<>();
    Map<Long, Report> reports = new LinkedHashMap<>();
    List<JsonObject> feedback = new ArrayList<>();
    Map<Long, Integer> exposures = new HashMap<>();
    Map<Long, Integer> clicks = new HashMap<>();
    Map<String, List<JsonObject>> behaviours = new HashMap<>();

    transient JsonObject seed = new JsonObject();
    transient String seedPath;
    transient Path dataFile;
    transient String base = ""; // the address the request being answered came to (LocalServer sets it)
    transient Map<String, Req.Upload> uploads = new HashMap<>();
    private static final SecureRandom RND = new SecureRandom();

    static Store open() {
        Store s = null;
        String data = System.getProperty("localserver.data");
        Path df = data == null || data.isEmpty() ? null : Path.of(data);
        if (df != null && Files.exists(df)) {
            try {
                s = LocalServer.GSON.fromJson(Files.readString(df), Store.class);
            } catch (IOException | RuntimeException e) {
                LocalServer.log("could not read " + df + ": " + e);
            }
        }
        if (s == null) s = new Store();
        s.dataFile = df;
        s.uploads = new HashMap<>();
        s.seedPath = System.getProperty("localserver.seed", "stubs/localserver/seed.json");
        try {
            s.seed = JsonParser.parseString(Files.readString(Path.of(s.seedPath), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            LocalServer.log("no seed data at " + s.seedPath + " (" + e + "); operator data is empty");
            s.seed = new JsonObject();
        }
        // The operator's official accounts exist from the start; they can't log in (no account).
        for (JsonElement e : s.seedList("officialAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (s.users.containsKey(a.get("id").getAsLong())) continue;
            User u = new User();
            u.id = a.get("id").getAsLong();
            u.nickname = a.get("nickname").getAsString();
            u.remark = a.get("remark").getAsString();
            u.created = now();
            s.users.put(u.id, u);
        }
        s.seedContents();
        return s;
    }

    /**
     * Operator articles of the seed ("contents": id, channel, category, title, description, content, cover,
     * articleType, created as minutes before start, author: an official account's id; a video's "video" is
     * files/NAME, a file in the folder files/ beside the seed, with its "duration" in seconds; "pictures", a
     * photo set's files/NAMEs), added once.
     */
    void seedContents() {
        long start = now();
        for (JsonElement e : seedList("contents")) {
            JsonObject o = e.getAsJsonObject();
            long id = num(o, "id");
            if (id == 0 || contents.containsKey(id)) continue;
            Content c = new Content();
            c.id = id;
            c.product = num(o, "channel");
            c.tagId = num(o, "category");
            c.title = txt(o, "title");
            c.description = txt(o, "description");
            c.content = txt(o, "content");
            c.cover = txt(o, "cover");
            c.userId = num(o, "author");
            if (o.has("articleType")) c.articleType = (int) num(o, "articleType");
            if (c.articleType == 3) c.layoutType = 3;
            c.vid = txt(o, "video");
            if (o.has("pictures")) o.getAsJsonArray("pictures").forEach(p -> c.pictures.add(p.getAsString()));
            c.duration = num(o, "duration");
            c.created = c.updated = start - num(o, "created") * 60_000L;
            contents.put(id, c);
        }
    }

    void saveIfWanted() {
        if (dataFile == null) return;
        try {
            Files.writeString(dataFile, LocalServer.GSON.toJson(this));
        } catch (IOException e) {
            LocalServer.log("could not save " + dataFile + ": " + e);
        }
    }

    /** Keeps an upload as files/NAME beside the data file (when one is set), so it outlives the run as the store does. */
    void keep(String name, byte[] data) {
        if (dataFile == null) return;
        try {
            Files.createDirectories(dataFile.toAbsolutePath().resolveSibling("files"));
            Files.write(dataFile.toAbsolutePath().resolveSibling("files").resolve(name), data);
        } catch (IOException e) {
            LocalServer.log("could not keep " + name + ": " + e);
        }
    }

    long id() { return ++nextId; }

    static long now() { return System.currentTimeMillis(); }

    static String fmt(long t) { return t <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }

    static String token() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static int random(int bound) { return RND.nextInt(bound); }

    // ---- seed access ----

    JsonArray seedList(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** An operator file (files/NAME beside the seed, e.g. a seeded video) or a kept upload, empty when there is none. */
    LocalServer.Raw seedFile(String name) {
        Path f = Path.of(seedPath).resolveSibling("files").resolve(name);
        if (!Files.isRegularFile(f) && dataFile != null) f = dataFile.toAbsolutePath().resolveSibling("files").resolve(name);
        try {
            if (name.matches("[\\w-]+\\.\\w+") && Files.isRegularFile(f))
                return new LocalServer.Raw(name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", Files.readAllBytes(f));
        } catch (IOException e) {
            LocalServer.log("could not read " + f + ": " + e);
        }
        return new LocalServer.Raw("text/plain", new byte[0]);
    }

    JsonObject seedObj(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String txt(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A seeded category (of any channel) by id, with its channel id added as "channelId". */
    JsonObject category(long id) {
        for (JsonElement ch : seedList("channels")) {
            JsonObject c = ch.getAsJsonObject();
            JsonElement cats = c.get("category");
            if (cats != null && cats.isJsonArray())
                for (JsonElement x : cats.getAsJsonArray())
                    if (num(x.getAsJsonObject(), "id") == id) {
                        JsonObject r = x.getAsJsonObject().deepCopy();
                        r.addProperty("channelId", num(c, "id"));
                        return r;
                    }
        }
        return null;
    }

    // ---- users and sessions ----

    long uidOf(String token) {
        Long id = token == null || token.isEmpty() ? null : sessions.get(token);
        return id == null || !users.containsKey(id) ? 0 : id;
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw LocalServer.fail(103, "用户不存在");
        return u;
    }

    User byAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User u : users.values())
            if (account.equals(u.account) || account.equals(u.phone) || account.equals(u.email)) return u;
        return null;
    }

    User newUser(String account) {
        User u = new User();
        u.id = id();
        u.account = account;
        if (account.contains("@")) u.email = account;
        else u.phone = account;
        String tail = account.contains("@") ? account.substring(0, account.indexOf('@'))
                : account.length() > 4 ? account.substring(account.length() - 4) : account;
        u.nickname = "用户" + tail + u.id;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    JsonObject login(User u) {
        String t = token();
        sessions.put(t, u.id);
        u.lastLogin = now();
        return o("id", u.id, "token", t);
    }

    /** Makes a verify code for (account, type), prints it where a real SMS would carry it. */
    String sendCode(String account, int type) {
        Code c = new Code();
        c.code = String.format("%06d", random(1000000));
        c.expire = now() + 5 * 60_000;
        codes.put(account + "#" + type, c);
        LocalServer.log("verify code for " + account + " (type " + type + "): " + c.code);
        return c.code;
    }

    /** Checks a code; any type the account was sent counts when type is 0. Consumed when asked. */
    boolean checkCode(String account, String code, int type, boolean consume) {
        if (account == null || code == null) return false;
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith(account + "#") || (type != 0 && !k.equals(account + "#" + type))) continue;
            Code c = e.getValue();
            if (c.expire >= now() && c.code.equals(code.trim())) {
                if (consume) codes.remove(k);
                return true;
            }
        }
        return false;
    }

    boolean vip(User u) { return u.vipExpire > now(); }

    /** 0 none, 1 a follows b, 2 both follow each other. */
    int followState(long a, long b) {
        User ua = users.get(a), ub = users.get(b);
        if (ua == null || ub == null || !ua.follows.containsKey(b)) return 0;
        return ub.follows.containsKey(a) ? 2 : 1;
    }

    List<User> fansOf(long id) {
        return users.values().stream().filter(u -> u.follows.containsKey(id))
                .sorted(Comparator.comparingLong((User u) -> u.follows.get(id)).reversed()).collect(Collectors.toList());
    }

    /** A notification: tips says what happened ("评论了你的作品"), content is the text involved. */
    void notify(long to, long from, String cmd, String tips, String content, long articleId) { notify(to, from, cmd, tips, content, articleId, 0); }

    /** With the amount (fen) a reward notice shows. */
    void notify(long to, long from, String cmd, String tips, String content, long articleId, long amount) {
        if (to == 0 || to == from || !users.containsKey(to)) return;
        Boolean on = users.get(to).notify.get(cmd);
        if (on != null && !on) return;
        Msg m = new Msg();
        m.id = id();
        m.to = to;
        m.from = from;
        m.cmd = cmd;
        m.tips = tips;
        m.content = content == null ? "" : content;
        m.articleId = articleId;
        m.amount = amount;
        m.time = now();
        msgs.put(m.id, m);
        User f = users.get(from);
        Content a = contents.get(articleId);
        push(to, (f == null ? "" : f.nickname) + tips, m.content,
                a == null ? "" : o("pView", 2, "articleId", a.id, "articleType", a.articleType).toString());
    }

    /** Queues a notification for the user's device; a tap opens the article its extras name, else the message centre. */
    void push(long to, String title, String content, String extras) {
        User u = users.get(to);
        if (u == null || u.pushId.isEmpty()) return;
        pushes.computeIfAbsent(u.pushId, k -> new ArrayList<>()).add(o("title", title, "content", content, "extras", extras));
    }

    Bill bill(long uid, String kind, long amount, int type, String title) {
        Bill b = new Bill();
        b.id = id();
        b.userId = uid;
        b.kind = kind;
        b.amount = amount;
        b.type = type;
        b.title = title;
        b.time = now();
        bills.put(b.id, b);
        return b;
    }

    // ---- contents ----

    Content content(long id) {
        Content c = contents.get(id);
        if (c == null || c.status == 99) throw LocalServer.fail(400, "内容不存在或已删除");
        return c;
    }

    /** The status a publish leaves: passed (2), or under review (95) when the seed's holdForReview is set. */
    int published() {
        JsonElement e = seed.get("holdForReview");
        return e != null && e.getAsBoolean() ? 95 : 2;
    }

    /** Visible to the viewer: passed (or own), not blocked, not marked "not interested". */
    boolean visible(Content c, long viewer, String device) {
        if (c.status == 99 || c.status == 93) return false;
        if (viewer != 0 && c.userId == viewer) return true;
        if (c.status == 92 || c.status == 95 || c.status == 98) return false;
        User v = users.get(viewer);
        if (v != null && v.blocked.contains(c.userId)) return false;
        return !uninterested.contains(viewer + ":" + c.id) && !(device != null && !device.isEmpty() && uninterested.contains(device + ":" + c.id));
    }

    List<Content> find(Predicate<Content> f) {
        List<Content> l = contents.values().stream().filter(f).collect(Collectors.toList());
        l.sort(Comparator.comparingLong((Content c) -> c.id).reversed());
        return l;
    }

    static int hot(Content c) { return c.views + 3 * c.likes + 5 * c.comments + 2 * c.shares; }

    static String plain(String html) { return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim(); }

    /** Image URLs found in the HTML body, in order. */
    static List<String> images(String html) {
        List<String> l = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<img[^>]*src=[\"']([^\"']+)[\"']").matcher(html == null ? "" : html);
        while (m.find()) l.add(m.group(1));
        return l;
    }

    JsonObject postAuthor(long uid) {
        User u = users.get(uid);
        if (u == null) return null;
        return o("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "certification", u.cert == 1 ? 1 : 0,
                "expireTime", u.vipExpire, "?outOfDateForVip", !vip(u), "platformUser", 1);
    }

    String tagName(long tagId) {
        JsonObject c = category(tagId);
        return c == null ? "" : txt(c, "name");
    }

    /** PostInfo (feeds, lists, search, history). */
    JsonObject post(Content c, long viewer) {
        List<Comment> top = comments.values().stream().filter(x -> x.articleId == c.id && x.parentId == 0)
                .sorted(Comparator.comparingInt((Comment x) -> x.likes.size()).reversed()).limit(2).collect(Collectors.toList());
        JsonObject hot = top.isEmpty() ? null : o("author", postAuthor(top.get(0).userId), "content", top.get(0).content, "id", top.get(0).id);
        List<String> urls = pics(c);
        return o("id", c.id, "userId", c.userId, "title", c.title, "content", plain(c.content), "description", c.description,
                "firstPicture", urls.isEmpty() ? c.cover : urls.get(0), "pictures", urls,
                "articleType", c.articleType, "layoutType", c.layoutType, "product", c.product, "tagId", c.tagId,
                "tagName", tagName(c.tagId), "views", c.views, "appreciates", c.likes, "comments", c.comments,
                "isappreciates", likes.contains(viewer + ":" + c.id) ? 1 : 0, "focusState", followState(viewer, c.userId),
                "createTime", c.created, "createTimeStr", fmt(c.created), "time", c.duration, "topfalg", c.top ? 1 : 0,
                "author", postAuthor(c.userId), "hotComment", hot, "commentList", top.stream().map(x -> x.content).collect(Collectors.toList()),
                "collectTime", 0, "viewTime", 0, "vid", c.vid);
    }

    /** A seeded or uploaded files/NAME is served here, so it gets this server's address wherever it stands in p; other addresses stay. */
    String url(String p) { return url(p, base); }

    static String url(String p, String base) {
        return p.replaceAll("(?<![\\w/.-])files/(?=[\\w-]+\\.\\w+)", base + "files/");
    }

    /** A content's picture URLs. */
    List<String> pics(Content c) {
        return c.pictures.stream().map(this::url).collect(Collectors.toList());
    }

    /** PostDetailInfo (detail and editing). */
    JsonObject detail(Content c, long viewer) {
        User a = users.get(c.userId);
        List<String> urls = pics(c);
        List<JsonObject> pics = urls.stream().map(p -> o("url", p)).collect(Collectors.toList());
        boolean collected = collects.values().stream().anyMatch(x -> x.userId == viewer && x.contentId == c.id);
        return o("id", c.id, "userId", c.userId, "title", c.title, "content", c.content, "abstracte", c.description,
                "firstPicture", urls.isEmpty() ? c.cover : urls.get(0), "pictures", pics, "kind", c.kind,
                "type", c.articleType, "product", String.valueOf(c.product), "tagId", c.tagId, "tagName", tagName(c.tagId),
                "status", c.status, "views", c.views, "appreciates", c.likes, "collects", c.collects, "shares", c.shares,
                "comments", c.comments, "?appreciate", likes.contains(viewer + ":" + c.id), "?collect", collected,
                "?banCommentStatus", c.banComment, "?containVideo", !c.vid.isEmpty(), "sourceType", 0,
                "createTime", c.created, "voiceReadContent", plain(c.content),
                "author", a == null ? null : o("id", a.id, "nickname", a.nickname, "avatar", a.avatar,
                        "?outOfDateForVip", !vip(a), "platformUser", 1, "expireTime", a.vipExpire));
    }

    /** KdPostInfo (creator centre, drafts, publish result). */
    JsonObject kdPost(Content c) {
        return o("id", c.id, "title", c.title, "description", c.description, "firstPicture", c.pictures.isEmpty() ? c.cover : c.pictures.get(0),
                "articleType", c.articleType, "kind", c.kind, "product", c.product, "tagId", c.tagId, "status", c.status,
                "appreciates", c.likes, "comments", c.comments, "views", c.views, "realViews", c.views,
                "createTime", c.created, "updateTime", c.updated, "time", c.duration, "releaseNow", c.status == 93 ? 0 : 1,
                "isedit", c.status == 93 ? 1 : 0, "reason", "");
    }

    JsonObject comment(Comment c, long viewer) {
        User u = users.get(c.userId);
        Comment parent = comments.get(c.parentId);
        User pu = parent == null ? null : users.get(parent.userId);
        int replies = (int) comments.values().stream().filter(x -> x.rootId == c.id && x.id != c.id).count();
        return o("id", c.id, "userId", c.userId, "nickName", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "content", c.content, "contentEmoji", "", "contentEmojiReply", "", "emojiPath", "", "emojiPathReply", "",
                "?hasEmoji", false, "?hasEmojiReply", false, "?hot", c.likes.size() >= 10, "?appreciate", c.likes.contains(viewer),
                "praise", c.likes.size(), "replies", replies, "time", fmt(c.created), "timeLong", c.created,
                "?verify", u != null && u.cert == 1, "?vip", u != null && vip(u), "?over", false,
                "?openDetailComment", false, "?openParentComment", false,
                "parentContent", parent == null ? "" : parent.content, "parentNickName", pu == null ? "" : pu.nickname,
                "parentUserId", pu == null ? 0 : pu.id);
    }

    /** PersonalInfo of user u as seen by viewer. */
    JsonObject personal(User u, long viewer) {
        return o("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "auditAvatar", "", "auditNickname", "",
                "auditRemark", "", "birthday", u.birthday, "gender", u.gender, "location", u.location, "remark", u.remark,
                "email", u.email, "phoneNumber", u.phone, "product", "net", "qqId", u.openIds.getOrDefault("qq", ""), "wxId", u.openIds.getOrDefault("wx", ""),
                "wbId", u.openIds.getOrDefault("wb", ""),
                "certificationStatus", u.cert, "certificationType", u.certType, "orgName", u.realName, "createTime", u.created,
                "expireTime", u.vipExpire, "?outOfDateForVip", !vip(u), "fansNum", fansOf(u.id).size(), "focusNum", u.follows.size(),
                "focusState", followState(viewer, u.id), "score", u.score, "status", u.status,
                "?accessCodes", u.pwd != null, "?tradeCodes", u.tradePwd != null);
    }

    /** A short user row: FansInfo, FollowInfo, SearchAuthorInfo, ManorFollowInfo, BlacklistUserInfo. */
    JsonObject userRow(User u, long viewer, long time) {
        return o("id", u.id, "userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "remark", u.remark,
                "introduction", u.remark, "title", u.remark, "status", followState(viewer, u.id), "focus", followState(viewer, u.id),
                "certify", u.cert == 1 ? 1 : 0, "isAuthor", u.cert == 1 ? 1 : 0, "?vip", vip(u), "time", time);
    }
}
