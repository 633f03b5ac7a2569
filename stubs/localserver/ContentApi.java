/*
 * Part of the stand-in for the app's backend (see LocalServer): channels, feeds, detail, comments,
 * publishing and the creator's own lists, likes, shares, collects and folders, view history, search,
 * community tags, special topics, video lists, content reports and image uploads.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static localserver.AccountApi.page;
import static localserver.AccountApi.records;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.o;

final class ContentApi {
    private ContentApi() {}

    static final long COMMUNITY = 1, FOLLOW_TAB = 100001, VIDEO_TAB = 10076;

    static void register(LocalServer s) {
        Store db = s.db;

        // ---- channels and banners (operator data) ----
        s.on("GET", "kd-admin/admin/channel/queryChannelsWithCategoriesByType/{type}", r -> channels(db));
        s.on("GET", "kd-admin/admin/channel/app/queryChannels", r -> channels(db));
        s.on("GET", "kd-admin/admin/viewPager/channel/queryForFrontEnd", r -> {
            JsonArray out = new JsonArray();
            long now = Store.now();
            for (JsonElement e : db.seedList("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (Store.num(b, "channelId") != r.l("id") && Store.num(b, "channelId") != 0) continue;
                if (Store.num(b, "endTime") > 0 && Store.num(b, "endTime") < now) continue;
                JsonObject x = b.deepCopy();
                boolean adv = x.has("isAdv") && x.get("isAdv").getAsBoolean();
                x.addProperty("isAdv", adv);
                x.addProperty("adv", adv);
                for (String k : new String[]{"articleId", "categoryId", "articleType", "adId", "adType"})
                    if (!x.has(k)) x.addProperty(k, 0);
                for (String k : new String[]{"picture", "title", "url", "brand", "tag"})
                    if (!x.has(k)) x.addProperty(k, "");
                out.add(x);
            }
            return out;
        });
        s.on("POST", "kd-admin/admin/exposure/viewpagerEntity/addOne", r -> {
            db.exposures.merge(-r.l("id"), 1, Integer::sum);
            return null;
        });

        // ---- feeds ----
        s.on("POST", "kd-content/contents/list/app", r -> {
            long me = r.uid, product = r.l("product"), tag = r.l("tagId");
            String dev = r.str("unicode");
            Predicate<Store.Content> f;
            if (product == FOLLOW_TAB) {
                Store.User u = db.users.get(me);
                java.util.Set<Long> fol = u == null ? java.util.Set.of() : u.follows.keySet();
                if (tag == 2) {
                    List<Store.Content> l = db.find(c -> db.visible(c, me, dev) && c.status == 2 && c.userId != me && !fol.contains(c.userId));
                    l.sort(Comparator.comparingInt(Store::hot).reversed());
                    return feed(db, r, l, false);
                }
                f = c -> fol.contains(c.userId);
            } else if (product == VIDEO_TAB || "video".equals(r.s("type"))) f = c -> c.articleType == 3;
            else if (product == 0) f = c -> true;
            else f = c -> c.product == product && (tag <= 0 || c.tagId == tag);
            return feed(db, r, db.find(c -> db.visible(c, me, dev) && c.status != 92 && f.test(c)), true);
        });
        s.on("POST", "kd-content/contents/foucs/list/app", r -> {
            long me = r.uid, product = r.l("product") == 0 ? COMMUNITY : r.l("product"), tag = r.l("tagId");
            return feed(db, r, db.find(c -> db.visible(c, me, r.str("unicode")) && c.status != 92 && c.product == product
                    && (tag <= 0 || c.tagId == tag)), true);
        });
        s.on("POST", "kd-content/contents/community/category/list", r -> {
            long me = r.uid, product = r.l("product"), tag = r.l("tagId");
            List<Store.Content> l = db.find(c -> db.visible(c, me, r.str("unicode")) && c.status != 92
                    && (product == 0 || c.product == product) && (tag <= 0 || c.tagId == tag));
            l.sort(Comparator.comparingLong((Store.Content c) -> lastReply(db, c)).reversed());
            return feed(db, r, l, false);
        });
        s.on("GET", "kd-content/contents/hot/{product}", r -> {
            long since = r.l("product") == 1 ? java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                    : r.l("product") == 3 ? Store.now() - 86_400_000L : 0;
            List<Store.Content> l = db.find(c -> db.visible(c, r.uid, null) && c.status == 2 && c.created >= since);
            l.sort(Comparator.comparingInt(Store::hot).reversed());
            return page(l, r, 20).stream().map(c -> db.post(c, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "kd-content/contents/queryRecommendInArticleDetail", r -> {
            Store.Content a = db.content(r.l("articleId"));
            List<Store.Content> l = db.find(c -> c.id != a.id && c.status == 2 && db.visible(c, r.uid, null)
                    && c.product == a.product && c.articleType == a.articleType);
            l.sort(Comparator.comparingInt(Store::hot).reversed());
            return l.stream().limit(Math.max(1, r.size(3))).map(c -> db.post(c, r.uid)).collect(Collectors.toList());
        });

        // ---- read-aloud play list: published text articles, newest first ----
        s.on("GET", "kd-content/contents/play/list", r -> {
            List<Store.Content> l = db.find(c -> c.status == 2 && c.vid.isEmpty() && !Store.plain(c.content).isEmpty() && db.visible(c, r.uid, null));
            l.sort(Comparator.comparingLong((Store.Content c) -> c.created).thenComparingLong(c -> c.id).reversed());
            return records(l, r, 10, x -> {
                Store.Content c = (Store.Content) x;
                long sec = Store.plain(c.content).length() / 4L;  // read at four characters a second
                JsonObject a = db.detail(c, r.uid);
                a.addProperty("articleType", c.articleType);
                a.addProperty("audioType", 0);
                a.addProperty("duration", String.format("%02d:%02d", sec / 60, sec % 60));
                a.addProperty("formatTime", Store.fmt(c.created));
                a.addProperty("playViews", c.plays);
                return a;
            });
        });
        s.on("POST", "kd-content/contents/article/play/{id}", r -> {
            db.content(r.l("id")).plays++;
            return null;
        });

        // ---- detail, views, likes, shares ----
        s.on("GET", "kd-content/contents/queryone/{id}", r -> {
            Store.Content c = db.content(r.l("id"));
            if (!db.visible(c, r.uid, null) && c.userId != r.uid) throw fail(400, "内容不存在或已删除");
            return db.detail(c, r.uid);
        });
        s.on("GET", "kd-content/kd/contents/detail", r -> {
            Store.Content c = db.content(r.l("id"));
            if (c.userId != r.me()) throw fail(400, "只能编辑自己的内容");
            return db.detail(c, r.uid);
        });
        s.on("GET", "kd-content/kd/contents/view/record", r -> view(db, r, r.l("articleId")));
        s.on("GET", "kd-content/video/history/{id}", r -> view(db, r, r.l("id")));
        s.on("POST", "kd-content/contents/appreciate/{id}", r -> {
            long me = r.me(), id = r.l("id");
            Store.Content c = db.content(id);
            String k = me + ":" + id;
            boolean on = !r.has("flag") || r.b("flag");
            if (on && db.likes.add(k)) {
                c.likes++;
                db.notify(c.userId, me, "c1002", "赞了你的作品", c.title, c.id);
                WalletApi.progress(db, me, 1);
            } else if (!on && db.likes.remove(k)) c.likes--;
            return null;
        });
        s.on("POST", "kd-content/contents/share/{id}", r -> {
            db.content(r.l("id")).shares++;
            if (r.uid != 0) WalletApi.progress(db, r.uid, 2);
            return null;
        });
        s.on("POST", "kd-content/contents/uninterested", r -> {
            String who = r.uid != 0 ? String.valueOf(r.uid) : r.str("userUniqueId", "unicode", "deviceId");
            db.uninterested.add(who + ":" + r.l("objectId", "articleId", "id"));
            return null;
        });
        s.on("POST", "kd-content/contents/accusation/start", r -> {
            String dev = r.str("deviceId", "unicode", "device");
            long target = r.l("targetId", "articleId", "id", "reportInfluenceId");
            int type = r.i("contentType", "type");
            for (Store.Report p : db.reports.values())
                if (p.targetId == target && p.contentType == type && ((r.uid != 0 && p.userId == r.uid) || (!dev.isEmpty() && dev.equals(p.device))))
                    throw fail(326, "你已经举报过了");
            Store.Report p = new Store.Report();
            p.id = db.id();
            p.userId = r.uid;
            p.device = dev;
            p.targetId = target;
            p.contentType = type;
            p.reason = r.str("reason", "content", "reportContent");
            p.kind = r.str("reportType", "reportParts");
            p.time = Store.now();
            db.reports.put(p.id, p);
            return null;
        });

        // ---- comments ----
        s.on("POST", "kd-content/content/saveRootComment", r -> comment(db, r, 0));
        s.on("POST", "kd-content/content/saveSonComment", r -> comment(db, r, r.l("parentCommentId", "parentId", "commentId")));
        s.on("POST", "kd-content/contents/comment/list", r -> {
            long aid = r.l("articleId", "id");
            Store.Content a = db.contents.get(aid);
            boolean owner = r.i("isMain", "sortType") == 1;
            List<Store.Comment> l = db.comments.values().stream().filter(c -> c.articleId == aid && c.parentId == 0
                    && (!owner || (a != null && c.userId == a.userId))).sorted(Comparator.comparingLong((Store.Comment c) -> c.id).reversed())
                    .collect(Collectors.toList());
            return records(l, r, 10, c -> db.comment((Store.Comment) c, r.uid));
        });
        s.on("POST", "kd-content/contents/reply/list", r -> {
            long root = r.l("commentId", "rootCommentId", "parentCommentId");
            List<Store.Comment> l = db.comments.values().stream().filter(c -> c.rootId == root && c.id != root)
                    .sorted(Comparator.comparingLong(c -> c.id)).collect(Collectors.toList());
            return records(l, r, 10, c -> db.comment((Store.Comment) c, r.uid));
        });
        s.on("POST", "kd-content/contents/comment/update", r -> {
            Store.Comment c = ownComment(db, r);
            String text = r.str("content", "commentText");
            if (text.isBlank()) throw fail(400, "评论不能为空");
            sensitive(db, text);
            c.content = text;
            return null;
        });
        s.on("GET", "kd-content/contents/comment/del", r -> {
            Store.Comment c = db.comments.get(r.l("commentId"));
            if (c == null) throw fail(400, "评论不存在");
            Store.Content a = db.contents.get(c.articleId);
            if (c.userId != r.me() && (a == null || a.userId != r.uid)) throw fail(400, "只能删除自己的评论");
            List<Long> gone = db.comments.values().stream().filter(x -> x.id == c.id || x.rootId == c.id || x.parentId == c.id)
                    .map(x -> x.id).collect(Collectors.toList());
            gone.forEach(db.comments::remove);
            if (a != null) a.comments = Math.max(0, a.comments - gone.size());
            return null;
        });
        s.on("GET", "kd-content/content/likeComment", r -> {
            Store.Comment c = db.comments.get(r.l("commentId"));
            if (c == null) throw fail(400, "评论不存在");
            if (c.likes.add(r.me())) db.notify(c.userId, r.uid, "c1002", "赞了你的评论", c.content, c.articleId);
            return null;
        });
        s.on("GET", "kd-content/content/cancelLikeComment", r -> {
            Store.Comment c = db.comments.get(r.l("commentId"));
            if (c == null) throw fail(400, "评论不存在");
            c.likes.remove(r.me());
            return null;
        });
        s.on("GET", "kd-content/contents/user/comment", r -> {
            long uid = r.l("userId") == 0 ? r.me() : r.l("userId");
            List<Store.Comment> l = db.comments.values().stream().filter(c -> c.userId == uid)
                    .sorted(Comparator.comparingLong((Store.Comment c) -> c.id).reversed()).collect(Collectors.toList());
            return page(l, r, 10).stream().map(c -> {
                Store.Content a = db.contents.get(c.articleId);
                Store.Comment p = db.comments.get(c.parentId);
                Store.User pu = p == null ? null : db.users.get(p.userId);
                return o("commentId", c.id, "articleId", c.articleId, "articleType", a == null ? 0 : a.articleType,
                        "title", a == null ? "" : a.title, "content", c.content, "contentGif", "", "contentGifReply", "",
                        "emoji", "", "emojiReply", "", "emojiPath", "", "emojiPathReply", "", "?hasGifEmoji", false,
                        "?hasGifEmojiReply", false, "?replyContentPackUp", false, "?replyToCommentPackUp", false,
                        "parentContent", p == null ? "" : p.content, "parentNickName", pu == null ? "" : pu.nickname,
                        "parentUserInfo", pu == null ? null : o("id", pu.id, "nickname", pu.nickname, "avatar", pu.avatar),
                        "time", c.created);
            }).collect(Collectors.toList());
        });

        // ---- publishing and the creator's lists ----
        s.on("POST", "kd-content/kd/contents/save", r -> save(db, r));
        s.on("POST", "kd-content/kd/contents/delete", r -> {
            long me = r.me();
            for (long id : r.ids("ids", "id")) {
                Store.Content c = db.contents.get(id);
                if (c != null && c.userId == me) c.status = 99;
            }
            return null;
        });
        s.on("POST", "kd-content/kd/contents/list", r -> {
            long me = r.me();
            int type = r.i("type", "contentType", "articleType");
            int status = r.i("status", "mode");
            List<Store.Content> l = db.find(c -> c.userId == me && c.status != 99 && c.status != 93
                    && (status == 0 || c.status == status) && (type == 0 || c.articleType == type));
            return o("records", page(l, r, 10).stream().map(db::kdPost).collect(Collectors.toList()));
        });
        s.on("POST", "kd-content/kd/contents/draft/list", r -> {
            long me = r.me();
            int type = r.i("type", "contentType", "articleType");
            List<Store.Content> l = db.find(c -> c.userId == me && c.status == 93 && (type == 0 || c.articleType == type));
            return o("records", page(l, r, 10).stream().map(db::kdPost).collect(Collectors.toList()));
        });
        s.on("POST", "kd-content/contents/community/user/list", r -> {
            long uid = r.l("userId") == 0 ? r.me() : r.l("userId");
            int kind = r.i("releaseContent", "type", "contentType");
            List<Store.Content> l = db.find(c -> c.userId == uid && db.visible(c, r.uid, null) && (uid == r.uid || c.status == 2)
                    && (kind == 0 || c.articleType == kind));
            l.sort(Comparator.comparing((Store.Content c) -> !c.top));
            return o("records", page(l, r, 10).stream().map(c -> db.post(c, r.uid)).collect(Collectors.toList()));
        });
        s.on("POST", "kd-content/contents/community/toparticle", r -> {
            Store.Content c = db.content(r.l("articleId"));
            if (c.userId != r.me()) throw fail(400, "只能置顶自己的内容");
            c.top = r.b("type");
            return null;
        });
        s.on("GET", "kd-content/kd/contents/onlywatch", r -> {
            Store.Content c = db.content(r.l("id"));
            if (c.userId != r.me()) throw fail(400, "只能设置自己的内容");
            c.status = r.b("type") ? 92 : 2;
            return null;
        });
        s.on("GET", "kd-content/video/app/count", r -> r.uid == 0 ? 0 :
                (int) db.contents.values().stream().filter(c -> c.userId == r.uid && c.status == 93).count());
        s.on("POST", "kd-content/video/app/list", r -> {
            List<Store.Content> l = db.find(c -> c.articleType == 3 && c.status == 2 && db.visible(c, r.uid, null));
            int at = 0;
            for (int i = 0; i < l.size(); i++) if (l.get(i).id == r.l("id")) at = i;
            List<Store.Content> from = l.subList(at, l.size());
            return page(from, r, 10).stream().map(c -> {
                Store.User a = db.users.get(c.userId);
                return o("id", c.id, "uid", c.userId, "author", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar,
                        "description", c.title, "vid", db.url(c.vid), "img", c.pictures.isEmpty() ? c.cover : c.pictures.get(0),
                        "width", c.width, "height", c.height, "appreciates", c.likes, "comments", c.comments,
                        "?checkAppreciate", db.likes.contains(r.uid + ":" + c.id), "?checkFollow", db.followState(r.uid, c.userId) > 0,
                        "?checkCollect", db.collects.values().stream().anyMatch(x -> x.userId == r.uid && x.contentId == c.id));
            }).collect(Collectors.toList());
        });

        s.on("POST", "kd-content/video/save", r -> {
            long me = r.me(), edit = r.l("id");
            boolean publish = r.i("isSend") == 1;
            String title = r.str("title"), vid = r.str("vid");
            if (vid.isEmpty()) throw fail(400, "没有视频");
            if (publish) {
                if (title.isBlank()) throw fail(400, "标题不能为空");
                sensitive(db, title + " " + r.str("description"));
            }
            Store.Content c = own(db, me, edit);
            c.articleType = 3;
            c.layoutType = 3;
            c.product = VIDEO_TAB;
            c.kind = r.i("kind") == 2 ? 2 : 1;
            c.title = title;
            c.description = r.str("description");
            c.cover = r.str("cover");
            c.pictures = c.cover.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(c.cover));
            c.vid = vid;
            c.duration = r.l("duration");
            c.updated = Store.now();
            c.status = publish ? db.published() : 93;
            return null;
        });
        s.on("POST", "kd-content/video/editshow/{id}", r -> {
            Store.Content c = db.content(r.l("id"));
            if (c.userId != r.me()) throw fail(400, "只能编辑自己的内容");
            return o("id", c.id, "title", c.title, "description", c.description, "cover", c.cover, "vid", c.vid,
                    "duration", c.duration, "kind", c.kind);
        });
        s.on("POST", "kd-group/medio/cover/{vid}", r -> {
            r.me();
            if (r.files.isEmpty()) throw fail(400, "没有收到文件");
            return o("coverUrl", upload(db, r, r.files.get(0)));
        });
        s.on("GET", "kd-content/video/infos", r -> {
            List<String> vids = List.of(r.str("vids").split(","));
            return db.find(c -> c.articleType == 3 && !c.vid.isEmpty() && vids.contains(c.vid)).stream()
                    .map(c -> o("videoId", c.vid, "duration", c.duration, "coverURL", c.cover)).collect(Collectors.toList());
        });

        // ---- collects and folders ----
        // Before collect/{id}, which would take "delete" for an id (the first matching route answers).
        s.on("POST", "kd-content/contents/collect/delete", r -> {
            long me = r.me();
            List<Long> ids = r.ids("ids");
            db.collects.values().removeIf(x -> {
                boolean hit = x.userId == me && (ids.contains(x.contentId) || ids.contains(x.id));
                if (hit && db.contents.containsKey(x.contentId)) db.contents.get(x.contentId).collects--;
                return hit;
            });
            return null;
        });
        s.on("POST", "kd-content/contents/collect/{id}", r -> {
            long me = r.me(), id = r.l("id");
            Store.Content c = db.content(id);
            boolean on = !r.has("flag") || r.b("flag");
            Store.Collect old = db.collects.values().stream().filter(x -> x.userId == me && x.contentId == id).findFirst().orElse(null);
            if (on && old == null) {
                Store.Collect x = new Store.Collect();
                x.id = db.id();
                x.userId = me;
                x.contentId = id;
                x.groupId = Math.max(0, r.l("groupId"));
                if (!db.groups.containsKey(x.groupId)) x.groupId = 0;
                x.type = c.articleType;
                x.time = Store.now();
                db.collects.put(x.id, x);
                c.collects++;
            } else if (on) old.groupId = db.groups.containsKey(r.l("groupId")) ? r.l("groupId") : old.groupId;
            else if (old != null) {
                db.collects.remove(old.id);
                c.collects = Math.max(0, c.collects - 1);
            }
            return null;
        });
        s.on("GET", "kd-content/contents/collect/user/collectNumWithType", r -> {
            long me = r.me();
            int type = r.i("type");
            List<JsonObject> out = new ArrayList<>();
            // First "all" (id -1, every collect), then the default folder (id 0), then the user's folders.
            out.add(o("id", -1, "groupName", "全部", "num", countIn(db, me, -1, type)));
            out.add(o("id", 0, "groupName", "默认收藏夹", "num", countIn(db, me, 0, type)));
            db.groups.values().stream().filter(g -> g.userId == me)
                    .forEach(g -> out.add(o("id", g.id, "groupName", g.name, "num", countIn(db, me, g.id, type))));
            return out;
        });
        s.on("POST", "kd-content/contents/collect/user/add/groupName", r -> {
            long me = r.me();
            String name = r.str("groupName", "name").trim();
            if (name.isEmpty()) throw fail(400, "请输入收藏夹名称");
            for (Store.Group g : db.groups.values())
                if (g.userId == me && g.name.equals(name)) throw new LocalServer.Fail(360, "收藏夹已存在", g.id);
            Store.Group g = new Store.Group();
            g.id = db.id();
            g.userId = me;
            g.name = name;
            db.groups.put(g.id, g);
            return g.id;
        });
        s.on("POST", "kd-content/contents/collect/user/modify", r -> {
            Store.Group g = db.groups.get(r.l("groupId", "id"));
            if (g == null || g.userId != r.me()) throw fail(400, "收藏夹不存在");
            String name = r.str("groupName", "name").trim();
            for (Store.Group x : db.groups.values())
                if (x.userId == g.userId && x.id != g.id && x.name.equals(name)) throw new LocalServer.Fail(360, "收藏夹已存在", x.id);
            if (!name.isEmpty()) g.name = name;
            return null;
        });
        s.on("POST", "kd-content/contents/collect/user/delete/group", r -> {
            long me = r.me();
            for (long id : r.ids("groupIds", "groupId")) {
                Store.Group g = db.groups.get(id);
                if (g == null || g.userId != me) continue;
                db.groups.remove(id);
                db.collects.values().stream().filter(x -> x.userId == me && x.groupId == id).forEach(x -> x.groupId = 0);
            }
            return null;
        });
        s.on("POST", "kd-content/contents/collect/user/remove", r -> {
            long me = r.me(), gid = r.l("groupId", "sortId");
            if (gid != 0 && (db.groups.get(gid) == null || db.groups.get(gid).userId != me)) throw fail(400, "收藏夹不存在");
            for (long id : r.ids("collectIds", "ids")) {
                Store.Collect x = db.collects.get(id);
                if (x == null) x = db.collects.values().stream().filter(c -> c.userId == me && c.contentId == id).findFirst().orElse(null);
                if (x != null && x.userId == me) x.groupId = gid;
            }
            return null;
        });
        s.on("POST", "kd-content/contents/collect/user/list", r -> {
            long me = r.me(), gid = r.has("condition") ? r.l("condition") : r.l("groupId");
            int type = r.i("type");
            List<Store.Collect> l = db.collects.values().stream().filter(x -> x.userId == me && (gid < 0 || x.groupId == gid)
                    && (type == 0 || x.type == type)).sorted(Comparator.comparingLong((Store.Collect x) -> x.id).reversed())
                    .collect(Collectors.toList());
            return records(l, r, 10, x -> collectRow(db, (Store.Collect) x));
        });

        // ---- history ----
        s.on("GET", "kd-content/contents/viewrecord/list", r -> {
            long me = r.me();
            List<Store.Visit> l = db.visits.values().stream().filter(v -> v.userId == me && db.contents.containsKey(v.contentId)
                    && db.contents.get(v.contentId).status != 99).sorted(Comparator.comparingLong((Store.Visit v) -> v.time).reversed())
                    .collect(Collectors.toList());
            return page(l, r, 10).stream().map(v -> {
                JsonObject p = db.post(db.contents.get(v.contentId), me);
                p.addProperty("viewTime", v.time);
                return p;
            }).collect(Collectors.toList());
        });
        s.on("POST", "kd-content/contents/view/delete", r -> {
            long me = r.me();
            List<Long> ids = r.ids("ids");
            db.visits.values().removeIf(v -> v.userId == me && (ids.contains(v.contentId) || ids.contains(v.id)));
            return null;
        });

        // ---- search ----
        s.on("GET", "kd-content/contents/search", r -> {
            String[] words = words(r.str("keyword"));
            int type = r.i("contentType");
            List<Store.Content> l = db.find(c -> c.status == 2 && db.visible(c, r.uid, null) && (type == 0 || c.articleType == type)
                    && words.length > 0 && matches(c.title + " " + Store.plain(c.content) + " "
                    + (db.users.containsKey(c.userId) ? db.users.get(c.userId).nickname : ""), words));
            return page(l, r, 10).stream().map(c -> db.post(c, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "kd-content/contents/search/user", r -> {
            String[] words = words(r.str("keyword"));
            List<Store.User> l = db.users.values().stream().filter(u -> u.status == 0 && words.length > 0 && matches(u.nickname, words))
                    .collect(Collectors.toList());
            return page(l, r, 10).stream().map(u -> db.userRow(u, r.uid, 0)).collect(Collectors.toList());
        });

        // ---- community tags (the categories of the community channel) ----
        s.on("GET", "kd-content/contents/community/quare/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement ch : db.seedList("channels"))
                if (Store.num(ch.getAsJsonObject(), "id") == COMMUNITY && ch.getAsJsonObject().has("category"))
                    for (JsonElement c : ch.getAsJsonObject().getAsJsonArray("category")) out.add(square(db, c.getAsJsonObject(), r.uid));
            return out;
        });
        s.on("GET", "kd-content/contents/community/taginfo", r -> {
            JsonObject c = db.category(r.l("tagId"));
            if (c == null) throw fail(400, "话题不存在");
            return square(db, c, r.uid);
        });
        s.on("POST", "kd-content/contents/community/focusTag", r -> {
            Store.User u = db.user(r.me());
            long tag = r.l("tagId");
            if (db.category(tag) == null) throw fail(400, "话题不存在");
            if (r.b("type")) u.tags.add(tag);
            else u.tags.remove(tag);
            return null;
        });

        // ---- special topics (operator data; their columns are categories) ----
        s.on("GET", "kd-content/contents/topic-channel/detail", r -> {
            JsonObject sp = special(db, r.l("topicId"));
            JsonObject out = sp.deepCopy();
            List<Long> cats = new ArrayList<>();
            for (JsonElement e : sp.has("categoryList") ? sp.getAsJsonArray("categoryList") : new JsonArray())
                cats.add(Store.num(e.getAsJsonObject(), "categoryId"));
            out.add("list", LocalServer.json(db.find(c -> c.status == 2 && cats.contains(c.tagId) && db.visible(c, r.uid, null))
                    .stream().limit(10).map(c -> db.post(c, r.uid)).collect(Collectors.toList())));
            return out;
        });
        s.on("POST", "kd-content/contents/topic-channel/detailLater", r -> {
            long col = r.l("columnId", "categoryId"), last = r.l("lastId");
            List<Store.Content> l = db.find(c -> c.status == 2 && c.tagId == col && (last <= 0 || c.id < last) && db.visible(c, r.uid, null));
            return l.stream().limit(Math.max(1, r.i("cnt", "limit", "size") <= 0 ? 10 : r.i("cnt", "limit", "size")))
                    .map(c -> db.post(c, r.uid)).collect(Collectors.toList());
        });

        // ---- uploads ----
        s.on("POST", "kd-group/oss/uploadFile", r -> {
            r.me();
            if (r.files.isEmpty()) throw fail(400, "没有收到文件");
            return upload(db, r, r.files.get(0));
        });
        s.on("POST", "kd-group/oss/uploadFileMass", r -> {
            r.me();
            if (r.files.isEmpty()) throw fail(400, "没有收到文件");
            return r.files.stream().map(f -> upload(db, r, f)).collect(Collectors.toList());
        });
        s.on("GET", "files/{name}", r -> {
            Req.Upload u = db.uploads.get(r.s("name"));
            if (u == null) return db.seedFile(r.s("name"));
            return new LocalServer.Raw(u.type(), u.data());
        });
    }

    static List<JsonObject> channels(Store db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.seedList("channels")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> cats = new ArrayList<>();
            if (c.has("category"))
                for (JsonElement x : c.getAsJsonArray("category"))
                    cats.add(o("id", Store.num(x.getAsJsonObject(), "id"), "name", Store.txt(x.getAsJsonObject(), "name")));
            out.add(o("id", Store.num(c, "id"), "name", Store.txt(c, "name"), "type", Store.num(c, "type"), "category", cats));
        }
        return out;
    }

    /** ArticleListInfo: one page of a feed, by id cursor (lastId) when sorted newest first, else by page. */
    static JsonObject feed(Store db, Req r, List<Store.Content> all, boolean byId) {
        int page = r.page(), limit = r.size(19);
        long last = r.l("lastId");
        List<Store.Content> pg;
        if (byId && page > 1 && last > 0) pg = all.stream().filter(c -> c.id < last).limit(limit).collect(Collectors.toList());
        else pg = all.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList());
        if (pg.isEmpty() && page > 1) throw fail(321, "没有更多数据");
        return o("list", pg.stream().map(c -> db.post(c, r.uid)).collect(Collectors.toList()), "top", new JsonArray(),
                "firstId", pg.isEmpty() ? 0 : pg.get(0).id, "lastId", pg.isEmpty() ? 0 : pg.get(pg.size() - 1).id, "msg", "");
    }

    private static long lastReply(Store db, Store.Content c) {
        long t = c.created;
        for (Store.Comment x : db.comments.values()) if (x.articleId == c.id && x.created > t) t = x.created;
        return t;
    }

    private static Object view(Store db, Req r, long id) {
        Store.Content c = db.content(id);
        c.views++;
        if (r.uid != 0) {
            db.visits.values().removeIf(v -> v.userId == r.uid && v.contentId == id);
            Store.Visit v = new Store.Visit();
            v.id = db.id();
            v.userId = r.uid;
            v.contentId = id;
            v.time = Store.now();
            db.visits.put(v.id, v);
        }
        return null;
    }

    /** Code 120 with the words (named in its msg too) when the text holds any of the seed's sensitive words. */
    static void sensitive(Store db, String text) {
        List<String> hit = new ArrayList<>();
        for (JsonElement w : db.seedList("sensitiveWords"))
            if (!w.getAsString().isEmpty() && text.contains(w.getAsString())) hit.add(w.getAsString());
        if (!hit.isEmpty()) throw new LocalServer.Fail(120, "内容包含敏感词：" + String.join("、", hit), hit);
    }

    private static Object comment(Store db, Req r, long parentId) {
        long me = r.me();
        Store.Content a = db.content(r.l("articleId"));
        String text = r.str("content").trim();
        if (text.isEmpty()) throw fail(400, "评论不能为空");
        if (a.banComment) throw fail(364, "该内容已关闭评论");
        sensitive(db, text);
        Store.Comment p = parentId == 0 ? null : db.comments.get(parentId);
        if (parentId != 0 && p == null) throw fail(400, "评论不存在");
        Store.User au = db.users.get(a.userId);
        if (au != null && au.blocked.contains(me)) throw fail(364, "作者已将你拉黑");
        if (p != null) {
            Store.User pu = db.users.get(p.userId);
            if (pu != null && "self".equals(pu.reply) && pu.id != me) throw fail(364, "对方不允许回复");
            if (pu != null && "oFocus".equals(pu.reply) && pu.id != me && !pu.follows.containsKey(me)) throw fail(364, "对方仅允许其关注的人回复");
        }
        Store.Comment c = new Store.Comment();
        c.id = db.id();
        c.articleId = a.id;
        c.userId = me;
        c.content = text;
        c.type = r.i("type");
        c.parentId = parentId;
        c.rootId = p == null ? c.id : (p.rootId == 0 ? p.id : p.rootId);
        c.replyTo = p == null ? a.userId : p.userId;
        c.created = Store.now();
        db.comments.put(c.id, c);
        a.comments++;
        db.notify(a.userId, me, "c1001", "评论了你的作品", text, a.id);
        if (p != null && p.userId != a.userId) db.notify(p.userId, me, "c1001", "回复了你的评论", text, a.id);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("@(\\S+)").matcher(text);
        while (m.find())
            for (Store.User u : db.users.values()) if (u.nickname.equals(m.group(1))) db.notify(u.id, me, "c1005", "@了你", text, a.id);
        WalletApi.progress(db, me, 3);
        return null;
    }

    private static Store.Comment ownComment(Store db, Req r) {
        Store.Comment c = db.comments.get(r.l("commentId", "id"));
        if (c == null || c.userId != r.me()) throw fail(400, "只能修改自己的评论");
        return c;
    }

    /**
     * Publish (releaseNow/hot 1) or save a draft (0). Keys as the request's constructor names them:
     * id = article channel, channel = article category, title = "1" post / "2" article, content, cover,
     * categoryId = the draft being edited, formatType = kind (1 original, 2 reprint), userId = community
     * channel, hot = publish flag, followId = community tag, articleTag = the title. Plain names
     * (product, tagId, articleType, title, releaseNow, kind, id) are read when those are absent.
     */
    private static Object save(Store db, Req r) {
        long me = r.me();
        boolean legacy = r.has("articleTag") || r.has("followId") || r.has("hot");
        int type;
        long product, tag, edit;
        int kind;
        boolean publish;
        String title;
        if (legacy) {
            type = "2".equals(r.str("title")) ? 2 : 1;
            product = type == 2 ? r.l("id") : r.l("userId");
            tag = type == 2 ? r.l("channel") : r.l("followId");
            edit = r.l("categoryId");
            kind = r.i("formatType");
            publish = r.i("hot") == 1;
            title = r.str("articleTag");
        } else {
            type = Math.max(1, r.i("articleType", "contentType", "checkType"));
            product = r.l("product", "channelId");
            tag = r.l("tagId");
            edit = r.l("id", "articleId");
            kind = r.i("kind");
            publish = r.i("releaseNow", "isSend", "hot") == 1;
            title = r.str("title");
        }
        if (type == 1 && product == 0) product = COMMUNITY;
        String html = r.str("content");
        if (publish) {
            if (title.isBlank() || Store.plain(html).isEmpty() && Store.images(html).isEmpty()) throw fail(400, "标题和内容不能为空");
            sensitive(db, title + " " + Store.plain(html));
        }
        Store.Content c = own(db, me, edit);
        boolean wasPublished = c.status == 2;
        c.articleType = type;
        c.product = product;
        c.tagId = tag;
        c.kind = kind == 0 ? 1 : kind;
        c.title = title;
        c.content = html;
        c.cover = r.str("cover");
        c.pictures = Store.images(html);
        if (!c.cover.isEmpty()) c.pictures.addAll(0, List.of(c.cover.split(",")));
        String text = Store.plain(html);
        c.description = text.length() > 100 ? text.substring(0, 100) : text;
        c.updated = Store.now();
        c.status = publish ? db.published() : 93;
        if (c.status == 2 && !wasPublished) {
            for (Store.User f : db.fansOf(me)) db.notify(f.id, me, "c1007", "发布了新作品", title, c.id);
        }
        // A published piece is answered as received (1); this server's review passes it (2) at once, unless the
        // seed holds it for review (95, answered as such).
        JsonObject out = db.kdPost(c);
        if (publish) out.addProperty("status", c.status == 95 ? 95 : 1);
        return out;
    }

    private static int countIn(Store db, long me, long gid, int type) {
        return (int) db.collects.values().stream().filter(x -> x.userId == me && (gid < 0 || x.groupId == gid) && (type == 0 || x.type == type)).count();
    }

    private static JsonObject collectRow(Store db, Store.Collect x) {
        Store.Content c = db.contents.get(x.contentId);
        Store.Group g = db.groups.get(x.groupId);
        return o("id", x.id, "articleId", x.contentId, "groupId", x.groupId, "groupName", g == null ? "默认收藏夹" : g.name,
                "title", c == null ? "" : c.title, "status", c == null ? 99 : c.status, "userId", c == null ? 0 : c.userId,
                "appreciates", c == null ? 0 : c.likes, "comments", c == null ? 0 : c.comments, "views", c == null ? 0 : c.views,
                "articleType", c == null ? 0 : c.articleType, "typeName", c == null ? "" : c.articleType == 1 ? "帖子" : c.articleType == 3 ? "视频" : "文章",
                "firstPicture", c == null || c.pictures.isEmpty() ? "" : c.pictures.get(0), "collectTime", x.time);
    }

    private static JsonObject square(Store db, JsonObject cat, long viewer) {
        long id = Store.num(cat, "id");
        Store.User u = db.users.get(viewer);
        return o("id", id, "name", Store.txt(cat, "name"), "bgImgApp", Store.txt(cat, "bgImgApp"), "logoImgApp", Store.txt(cat, "logoImgApp"),
                "focusNum", db.users.values().stream().filter(x -> x.tags.contains(id)).count(),
                "isfoucs", u != null && u.tags.contains(id) ? 1 : 0,
                "totalNum", db.contents.values().stream().filter(c -> c.tagId == id && c.status == 2).count());
    }

    private static JsonObject special(Store db, long id) {
        for (JsonElement e : db.seedList("specials"))
            if (Store.num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw fail(400, "专题不存在");
    }

    static String[] words(String q) { return q.trim().isEmpty() ? new String[0] : q.trim().toLowerCase().split("\\s+"); }

    static boolean matches(String text, String[] words) {
        String t = text.toLowerCase();
        for (String w : words) if (!t.contains(w)) return false;
        return true;
    }

    private static String upload(Store db, Req r, Req.Upload f) {
        String ext = f.fileName().contains(".") ? f.fileName().substring(f.fileName().lastIndexOf('.')) : "";
        String name = Store.token() + ext.replaceAll("[^.A-Za-z0-9]", "");
        db.uploads.put(name, f);
        db.keep(name, f.data());
        return r.base() + "files/" + name;
    }

    /** The user's content being edited (only their own), or a new one in the store. */
    private static Store.Content own(Store db, long me, long edit) {
        Store.Content c = edit > 0 ? db.contents.get(edit) : null;
        if (c != null && c.userId != me) throw fail(400, "只能编辑自己的内容");
        if (c == null) {
            c = new Store.Content();
            c.id = db.id();
            c.userId = me;
            c.status = 93; // not published yet
            c.created = Store.now();
            db.contents.put(c.id, c);
        }
        return c;
    }
}
