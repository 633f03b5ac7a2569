/*
 * Part of the stand-in for the app's backend (see LocalServer): accounts and people — verify codes,
 * logins, account deletion, profile, push devices, follows and fans, blacklist and user reports, privacy and notification
 * switches, author verification, notifications and private letters, and the app/device calls.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static localserver.LocalServer.fail;
import static localserver.LocalServer.o;

final class AccountApi {
    private AccountApi() {}

    static final String[] ACCOUNT = {"account", "phone", "phoneNumber", "mobile", "email"};
    static final String[] CODE = {"code", "verifyCode", "verify_code", "smsCode"};
    static final String[] NOTIFY = {"c1000", "c1001", "c1002", "c1003", "c1004", "c1005", "c1006", "c1007", "c1008", "c1009"};

    /** One page of a list; an empty page after the first is code 321 (no more data). */
    static <T> List<T> page(List<T> all, Req r, int def) {
        // A worked case: with 25 items and a size of 10, page 3 gives items 20 to 24 and page 4
        // fails with 321, while page 1 of an empty list gives an empty list rather than an error.
        int page = r.page(), size = r.size(def);
        // The product is formed in long, so a large page number times the size cannot wrap around
        // int before it is compared with the list size.
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            if (page > 1) throw fail(321, "没有更多数据");
            return new ArrayList<>();
        }
        // The end index is clamped to the list size, so the last page may be shorter than the
        // size, and the sublist is copied into a new list.
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** A MyBatis-Plus style page {records,total,size,current,pages}. */
    static JsonObject records(List<?> all, Req r, int def, java.util.function.Function<Object, Object> map) {
        // The records are the same slice that page returns, so past the last page this also fails
        // with 321.
        List<?> pg = page(all, r, def);
        int size = r.size(def);
        // total counts the whole list, not the page; pages is the ceiling of total over size, so
        // 25 items at size 10 give (25 + 9) / 10 = 3, and Math.max(1, size) keeps a zero size from
        // dividing by zero.
        return o("records", pg.stream().map(map).collect(Collectors.toList()), "total", all.size(), "size", size,
                "current", r.page(), "pages", (all.size() + size - 1) / Math.max(1, size));
    }

    /**
     * Each route below pairs an HTTP method and a path with a lambda over the request; a lambda
     * answers by returning a value, or null, or by throwing what fail builds with a code and a
     * message.
     */
    static void register(LocalServer s) {
        Store db = s.db;

        // ---- verify codes and login ----
        s.on("POST", "kd-ucenter/system/verify/code", r -> {
            String acc = r.s(ACCOUNT);
            int type = r.i("type");
            // A missing or blank account is refused before any lookup, so no code is ever recorded
            // for it.
            if (acc == null || acc.isBlank()) throw fail(400, "请输入手机号或邮箱");
            Store.User u = db.byAccount(acc);
            // Type 2 is the type password/reset accepts, so a code of that type is only sent to an
            // account that already exists.
            if (type == 2 && u == null) throw fail(103, "账号不存在");
            // Types 3 and 6 refuse an account that belongs to someone other than the caller; a
            // free account or the caller's own account passes.
            if ((type == 3 || type == 6) && u != null && u.id != r.uid) throw fail(110, "该账号已被绑定");
            db.sendCode(acc, type);
            return null;
        });
        s.on("GET", "kd-ucenter/system/exist/verify", r -> {
            // Success here means the account is still free; an existing account fails with 104.
            if (db.byAccount(r.s(ACCOUNT)) != null) throw fail(104, "账号已存在");
            return null;
        });
        // Unlike exist/verify just above, this route answers a plain boolean instead of failing.
        s.on("GET", "kd-ucenter/system/exist/{account}", r -> db.byAccount(r.s("account")) != null);
        s.on("GET", "kd-ucenter/system/verify/exist", r -> {
            if (!db.checkCode(r.s(ACCOUNT), r.s(CODE), r.i("type"), false)) throw fail(400, "验证码错误或已过期");
            return null;
        });
        s.on("POST", "kd-ucenter/system/verify/login", r -> {
            String acc = r.s(ACCOUNT);
            // A code of type 1 or type 0 is accepted; when the type-1 check passes, the type-0
            // check is skipped by short-circuit.
            if (!db.checkCode(acc, r.s(CODE), 1, true) && !db.checkCode(acc, r.s(CODE), 0, true))
                throw fail(400, "验证码错误或已过期");
            Store.User u = db.byAccount(acc);
            // An unknown account is created on the spot, so a code login also signs a new user up.
            if (u == null) u = db.newUser(acc);
            if (u.status != 0) throw fail(400, "账号不可用");
            return db.login(u);
        });
        s.on("POST", "kd-ucenter/system/password/login", r -> {
            Store.User u = db.byAccount(r.s(ACCOUNT));
            if (u == null) throw fail(103, "账号不存在");
            // The password is compared ignoring case; an account whose pwd is null, such as one
            // made by code login, cannot log in this way.
            if (u.pwd == null || !u.pwd.equalsIgnoreCase(r.str("password", "pwd"))) throw fail(400, "账号或密码错误");
            return db.login(u);
        });
        // The session is issued again for the caller's own user, with no account or password
        // checked here.
        s.on("POST", "kd-ucenter/system/auto/login", r -> db.login(db.user(r.me())));
        s.on("POST", "kd-ucenter/system/password/reset", r -> {
            String acc = r.s(ACCOUNT);
            Store.User u = db.byAccount(acc);
            if (u == null) throw fail(103, "账号不存在");
            // Type 2, the type verify/code only sends to existing accounts, or type 0, the type
            // used by binding, is accepted.
            if (!db.checkCode(acc, r.s(CODE), 2, true) && !db.checkCode(acc, r.s(CODE), 0, true))
                throw fail(400, "验证码错误或已过期");
            String pw = r.str("password", "newPassword", "pwd");
            // Only an empty password is refused; one made only of spaces is stored as given.
            if (pw.isEmpty()) throw fail(400, "请输入新密码");
            u.pwd = pw;
            // A successful reset also logs the user in, so the client gets a session straight
            // away.
            return db.login(u);
        });
        s.on("POST", "kd-ucenter/system/openid/login", r -> {
            String cmd = r.str("cmd"), open = r.str("openId", "openid", "thirdUserId", "unionId", "uid");
            // cmd picks the provider slot in each user's openIds; the first user whose slot holds
            // the same non-empty id is logged in, and an empty id never matches.
            for (Store.User u : db.users.values())
                if (!open.isEmpty() && open.equals(u.openIds.get(cmd))) return db.login(u);
            throw fail(103, "该第三方账号尚未关联手机号");
        });
        s.on("POST", "kd-ucenter/user/app/complete", r -> {
            String acc = r.s(ACCOUNT), cmd = r.str("cmd"), open = r.str("openId", "openid", "unionId");
            if (acc == null || acc.isBlank()) throw fail(400, "请输入手机号");
            Store.User u = db.byAccount(acc);
            if (u == null) {
                u = db.newUser(acc);
                // The nickname and avatar are taken only for a user created here; an existing
                // account keeps its profile, and a new user's avatar may be set to an empty
                // string.
                if (!r.str("nickname", "nickName").isEmpty()) u.nickname = r.str("nickname", "nickName");
                u.avatar = r.str("avatar", "headImg");
            }
            // A non-empty open id replaces whatever this provider slot held before, for new and
            // existing users alike.
            if (!open.isEmpty()) u.openIds.put(cmd, open);
            return db.login(u);
        });
        s.on("GET", "kd-ucenter/user/bindAuth", r -> {
            Store.User u = db.user(r.me());
            String cmd = r.str("cmd"), open = r.str("openid", "openId");
            if (open.isEmpty()) throw fail(400, "授权失败");
            for (Store.User x : db.users.values())
                if (x.id != u.id && open.equals(x.openIds.get(cmd))) throw fail(400, "该第三方账号已绑定其他用户");
            u.openIds.put(cmd, open);
            return null;
        });
        s.on("*", "kd-ucenter/system/logout", r -> {
            db.sessions.remove(r.token);
            return null;
        });
        // Asked by the seed's deleteAccount page (its token in the query): the account, its sessions and its pieces go.
        s.on("POST", "kd-ucenter/user/deleteAccount", r -> {
            // Everything is keyed by the caller's id: the user record goes, each session mapped to
            // that id goes, and that user's contents are set to status 99.
            long me = r.me();
            db.users.remove(me);
            db.sessions.values().removeIf(id -> id == me);
            // Contents are kept but marked 99, the same articleState that msg reports for content
            // it cannot find.
            db.contents.values().forEach(c -> { if (c.userId == me) c.status = 99; });
            return null;
        });
        s.on("POST", "kd-ucenter/user/phone/bind", r -> bind(db, r, false));
        s.on("POST", "kd-ucenter/user/phone/replacePhoneNumberOrEmail", r -> bind(db, r, true));
        s.on("POST", "kd-ucenter/user/phone/checkReplacePhoneNumberOrEmail", r -> {
            Store.User u = db.user(r.me());
            String acc = r.str(ACCOUNT);
            // The account given must equal the caller's current phone or email before the code is
            // even checked.
            if (!acc.equals(u.phone) && !acc.equals(u.email)) throw fail(400, "与当前绑定的账号不一致");
            if (!db.checkCode(acc, r.s(CODE), 0, true)) throw fail(400, "验证码错误或已过期");
            return null;
        });

        // ---- profile ----
        s.on("POST", "kd-ucenter/personal/info", r -> {
            long id = r.l("userId", "id", "uid");
            // An id of 0 means no id was given, so the caller's own profile is shown; r.uid is
            // passed as the viewer.
            if (id == 0) id = r.me();
            return db.personal(db.user(id), r.uid);
        });
        s.on("GET", "kd-ucenter/inner/user/appInfo/{id}", r -> {
            Store.User u = db.user(r.l("id"));
            return o("id", u.id, "status", u.status, "nickname", u.nickname);
        });
        s.on("POST", "kd-ucenter/user/edit/userProfile", r -> {
            Store.User u = db.user(r.me());
            String nick = r.s("nickname", "nickName");
            if (nick != null && !nick.isBlank()) {
                for (Store.User x : db.users.values())
                    if (x.id != u.id && x.nickname.equals(nick.trim())) throw fail(400, "昵称已被使用");
                u.nickname = nick.trim();
            }
            String av = r.s("avatar", "headImg");
            // A blank avatar is ignored, but the fields below are replaced whenever their key is
            // present at all, so sending an empty value clears them.
            if (av != null && !av.isBlank()) u.avatar = av;
            if (r.s("birthday") != null) u.birthday = r.str("birthday");
            if (r.s("city", "location") != null) u.location = r.str("city", "location");
            if (r.s("gender", "sex") != null) u.gender = r.str("gender", "sex");
            if (r.s("remark", "sign", "introduction") != null) u.remark = r.str("remark", "sign", "introduction");
            return null;
        });
        // A guest, with uid 0, gets false without any user lookup.
        s.on("POST", "kd-ucenter/user/qualifications/read", r -> r.uid != 0 && db.vip(db.user(r.uid)));
        s.on("GET", "kd-ucenter/ucenter/statistic/queryUserTotal", r -> {
            // 86,400,000 is one day in milliseconds, so online counts users whose last login falls
            // within the past day.
            long day = Store.now() - 86_400_000L;
            return o("total", db.users.size(), "online", db.users.values().stream().filter(u -> u.lastLogin > day).count());
        });

        // ---- push devices ----
        s.on("POST", "kd-push/message/device/register", r -> {
            // A guest's device registration is dropped; a signed-in user's push id is replaced by
            // the id under any of the four keys.
            if (r.uid != 0) db.user(r.uid).pushId = r.str("registrationId", "clientId", "name", "deviceId");
            return null;
        });
        // the push service's own channel: a device takes what is queued for it
        s.on("GET", "kd-push/message/device/pull", r -> {
            // The queue is removed as it is read, so each queued push is handed out once; an
            // unknown id gives an empty list.
            List<JsonObject> l = db.pushes.remove(r.str("registrationId"));
            return l == null ? new ArrayList<>() : l;
        });
        s.on("GET", "kd-push/message/device/logout", r -> {
            Store.User u = db.users.get(r.l("userId"));
            // The user is taken from the query's userId; an unknown id is ignored rather than
            // failing.
            if (u != null) u.pushId = "";
            return null;
        });

        // ---- follows and fans ----
        s.on("POST", "kd-ucenter/user/focus", r -> {
            long me = r.me(), id = r.l("userId", "focusUserId", "id", "uid");
            follow(db, me, id);
            // The answer is the follow state after the change; send/message needs state 2 under
            // the "each" letter setting.
            return o("status", db.followState(me, id));
        });
        s.on("POST", "kd-ucenter/user/focus/cancel", r -> {
            long me = r.me(), id = r.l("userId", "focusUserId", "id", "uid");
            // Removing from follows yields null when there was no follow, which fails with 155.
            if (db.user(me).follows.remove(id) == null) throw fail(155, "未关注该用户");
            return o("status", db.followState(me, id));
        });
        s.on("POST", "kd-ucenter/user/focus/focusUsersByBatch", r -> {
            long me = r.me();
            for (long id : r.ids("userIds", "userId"))
                if (!db.user(me).follows.containsKey(id) && id != me && db.users.containsKey(id)) follow(db, me, id);
            return null;
        });
        s.on("POST", "kd-ucenter/user/fans/list", r -> {
            long id = r.l("userId", "id");
            if (id == 0) id = r.me();
            final long uid = id;
            // Each fan row carries the time that fan followed this user, read from the fan's own
            // follows map.
            return page(db.fansOf(id), r, 10).stream().map(u -> db.userRow(u, r.uid, u.follows.get(uid))).collect(Collectors.toList());
        });
        s.on("POST", "kd-ucenter/user/focus/list", r -> {
            long id = r.l("userId", "id");
            if (id == 0) id = r.me();
            Store.User u = db.user(id);
            // A guest sees the rows as the profile owner would.
            long viewer = r.uid == 0 ? id : r.uid;
            List<Long> ids = new ArrayList<>(u.follows.keySet());
            java.util.Collections.reverse(ids);
            // Ids of removed users are dropped before paging, so deleted accounts do not leave
            // short pages.
            ids.removeIf(x -> !db.users.containsKey(x));
            return page(ids, r, 10).stream().map(x -> db.userRow(db.users.get(x), viewer, u.follows.get(x)))
                    .collect(Collectors.toList());
        });
        s.on("GET", "kd-ucenter/user/fans/newFans", r -> {
            long me = r.me();
            // Opening new fans marks every c1006 notice to the caller as read, across all pages,
            // not just the page returned.
            db.msgs.values().forEach(m -> { if (m.to == me && m.cmd.equals("c1006")) m.read = true; });
            return records(db.fansOf(me), r, 10, u -> db.userRow((Store.User) u, me, ((Store.User) u).follows.get(me)));
        });
        s.on("GET", "kd-ucenter/user/recommend/raiseCattlereCommendList", r -> {
            long me = r.uid;
            List<Store.User> l = db.users.values().stream()
                    .filter(u -> u.id != me && db.followState(me, u.id) == 0 && u.status == 0)
                    .sorted(Comparator.comparingInt((Store.User u) -> db.fansOf(u.id).size()).reversed()).collect(Collectors.toList());
            return page(l, r, 10).stream().map(u -> db.userRow(u, me, 0)).collect(Collectors.toList());
        });

        // ---- blacklist and reports ----
        s.on("GET", "kd-ucenter/user/blacklist/select", r -> {
            Store.User u = db.user(r.me());
            List<Long> l = new ArrayList<>(u.blocked);
            java.util.Collections.reverse(l);
            l.removeIf(x -> !db.users.containsKey(x));
            // Blocked users come back as a records page, reversed from the stored order, with
            // removed users dropped first.
            return records(l, r, 10, x -> db.userRow(db.users.get((Long) x), u.id, 0));
        });
        s.on("GET", "kd-ucenter/user/blacklist/insert", r -> {
            // The blocked user's id comes in as userId02.
            long me = r.me(), id = r.l("userId02");
            db.user(id);
            if (id == me) throw fail(400, "不能拉黑自己");
            db.user(me).blocked.add(id);
            // Blocking ends the follow in both directions, so neither side keeps the other in
            // follows.
            db.user(me).follows.remove(id);
            db.user(id).follows.remove(me);
            return null;
        });
        s.on("GET", "kd-ucenter/user/blacklist/remove", r -> {
            db.user(r.me()).blocked.remove(r.l("userId02"));
            return null;
        });
        // This route asks whether the caller blocked userId02; the one below asks whether userId02
        // blocked the caller, and both give false to guests.
        s.on("GET", "kd-ucenter/user/blacklist/selectBlacklistStatus02", r -> r.uid != 0 && db.user(r.uid).blocked.contains(r.l("userId02")));
        s.on("GET", "kd-ucenter/user/blacklist/selectBlacklistStatus", r -> {
            Store.User other = db.users.get(r.l("userId02"));
            return r.uid != 0 && other != null && other.blocked.contains(r.uid);
        });
        s.on("POST", "kd-ucenter/user/accusation/chargeUser", r -> {
            Store.Report p = new Store.Report();
            p.id = db.id();
            p.userId = r.me();
            p.targetId = r.l("userId");
            p.reason = r.str("reason");
            p.device = r.str("deviceId");
            // The prefix "user:" keeps these reports apart from other kinds that share the reports
            // map.
            p.kind = "user:" + r.str("type");
            p.time = Store.now();
            db.reports.put(p.id, p);
            return null;
        });

        // ---- privacy and notification switches ----
        for (String k : new String[]{"reply", "message", "fans", "topic", "setup"})
            s.on("GET", "kd-ucenter/secret/" + k + "/{status}", r -> {
                Store.User u = db.user(r.me());
                String v = r.str("status");
                // k is a fresh variable in each pass of the loop, so each of the five routes keeps
                // its own field; setup is the only one turned into a boolean.
                switch (k) {
                    case "reply" -> u.reply = v;
                    case "message" -> u.message = v;
                    case "fans" -> u.fans = v;
                    case "topic" -> u.topic = v;
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other status, such as "1", is stored as false.
                    default -> u.secret = Boolean.parseBoolean(v);
                }
                return null;
            });
        s.on("GET", "kd-ucenter/secret/info/{id}", r -> {
            Store.User u = db.user(r.l("id") == 0 ? r.me() : r.l("id"));
            return o("reply", u.reply, "message", u.message, "fans", u.fans, "topic", u.topic, "?setup", u.secret, "?secret", u.secret);
        });
        s.on("GET", "kd-push/message/notify/status", r -> {
            Store.User u = db.user(r.me());
            JsonObject o = new JsonObject();
            // A switch that was never set reads as true, so every notification kind starts
            // switched on.
            for (String c : NOTIFY) o.addProperty(c, u.notify.getOrDefault(c, true));
            return o;
        });
        s.on("GET", "kd-push/message/notify/setup", r -> {
            // cmd is lowercased so "C1006" is stored under "c1006", the key that NOTIFY and
            // notify/status use.
            db.user(r.me()).notify.put(r.str("cmd").toLowerCase(), r.b("open"));
            return null;
        });

        // ---- author verification ----
        s.on("GET", "kd-ucenter/personal/author/apply", r -> {
            Store.User u = db.user(r.me());
            // cert 0 is under review and 1 is verified; any other value lets the caller apply.
            if (u.cert == 0) throw fail(400, "认证审核中");
            if (u.cert == 1) throw fail(400, "已认证");
            return true;
        });
        s.on("POST", "kd-ucenter/personal/author/submit", r -> {
            Store.User u = db.user(r.me());
            String name = r.str("realName", "name"), card = r.str("idNumber", "cardNumber", "identifyNumber");
            if (name.isBlank() || card.isBlank()) throw fail(400, "请填写姓名和证件号码");
            u.realName = name;
            u.cardNumber = card;
            u.certRemark = r.str("remark");
            u.certPhotos = new ArrayList<>();
            // Only the non-empty photo keys are kept, in this order, and the list is rebuilt on
            // each submit.
            for (String k : new String[]{"frontUrl", "front", "backUrl", "back", "backIUrl"})
                if (!r.str(k).isEmpty()) u.certPhotos.add(r.str(k));
            // Submitting sets the status to 0 (under review), so a later author/apply is refused
            // until it changes.
            u.cert = 0;
            u.certType = 5;
            return null;
        });
        s.on("GET", "kd-ucenter/personal/author/searchAuthorInfo", r -> {
            Store.User u = db.user(r.me());
            // The owner's own number: the result screen masks it for display.
            return o("realName", u.realName, "cardNumber", u.cardNumber, "status", u.cert);
        });

        // ---- notifications (C1000..C1009) ----
        s.on("GET", "kd-push/message/current/readCmd", r -> {
            long me = r.me();
            String cmd = r.str("cmd").toLowerCase();
            // Reading the c1008 notices first calls WalletApi.issueCoupons for the caller, before
            // the list is built.
            if (cmd.equals("c1008")) WalletApi.issueCoupons(db, me);
            List<Store.Msg> l = db.msgs.values().stream().filter(m -> m.to == me && m.cmd.equals(cmd))
                    .sorted(Comparator.comparingLong((Store.Msg m) -> m.id).reversed()).collect(Collectors.toList());
            List<Store.Msg> pg = page(l, r, 10);
            // Only the notices on the returned page are marked read; newer pages come first
            // because ids are sorted from highest to lowest.
            pg.forEach(m -> m.read = true);
            return pg.stream().map(m -> msg(db, m)).collect(Collectors.toList());
        });
        s.on("GET", "kd-push/message/current/unread", r -> {
            long me = r.me();
            JsonObject o = new JsonObject();
            int total = 0;
            for (String c : NOTIFY) {
                int n = (int) db.msgs.values().stream().filter(m -> m.to == me && !m.read && m.cmd.equals(c)).count();
                // Unread private letters are added to the c1004 count, so 2 unread c1004 notices
                // and 3 unread letters show 5 under c1004 and add 5 to total.
                if (c.equals("c1004")) n += unreadChats(db, me);
                o.addProperty(c, n);
                total += n;
            }
            o.addProperty("total", total);
            return o;
        });
        s.on("GET", "kd-push/message/current/unreadAll", r -> {
            if (r.uid == 0) return 0;
            // Unlike unread, this counts unread notices of every cmd, not just those in NOTIFY,
            // plus unread letters; a guest gets 0.
            return (int) db.msgs.values().stream().filter(m -> m.to == r.uid && !m.read).count() + unreadChats(db, r.uid);
        });
        s.on("GET", "kd-admin/admin/coupon/queryAppCouponDetailInfo", r -> {
            // The coupon is looked up in the seed list by its numeric id; no id matching fails
            // with 400.
            for (JsonElement e : db.seedList("coupons"))
                if (Store.num(e.getAsJsonObject(), "id") == r.l("id")) return e;
            throw fail(400, "优惠券不存在");
        });

        // ---- private letters ----
        s.on("GET", "kd-push/chat/list", r -> {
            long me = r.me();
            java.util.Map<Long, Store.Chat> last = new java.util.LinkedHashMap<>();
            db.chats.values().stream().filter(c -> (c.from == me || c.to == me) && visibleChat(db, me, c))
                    .sorted(Comparator.comparingLong((Store.Chat c) -> c.id).reversed())
                    .forEach(c -> last.putIfAbsent(c.from == me ? c.to : c.from, c));
            List<Long> others = new ArrayList<>(last.keySet());
            return page(others, r, 10).stream().map(o -> {
                Store.User u = db.users.get(o);
                Store.Chat c = last.get(o);
                // The unread count covers only letters from this partner to the caller that are
                // still visible after any clearing.
                long unread = db.chats.values().stream().filter(x -> x.from == o && x.to == me && !x.read && visibleChat(db, me, x)).count();
                // A removed partner still appears, with an empty nickname and avatar; a
                // picture-only message is shown as [图片].
                return o("userId", o, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                        "msg", c.msg.isEmpty() && !c.picture.isEmpty() ? "[图片]" : c.msg, "chatTime", c.time, "amount", unread);
            }).collect(Collectors.toList());
        });
        s.on("GET", "kd-push/chat/history", r -> {
            long me = r.me(), other = r.l("toId");
            List<Store.Chat> l = db.chats.values().stream()
                    .filter(c -> ((c.from == me && c.to == other) || (c.from == other && c.to == me)) && visibleChat(db, me, c))
                    .sorted(Comparator.comparingLong((Store.Chat c) -> c.id).reversed()).collect(Collectors.toList());
            if (l.isEmpty()) throw fail(321, "没有更多数据"); // no chat yet: the chat page takes 321 as empty
            // Pages hold 20 letters, newest first; the caller's incoming ones on the page are
            // marked read.
            List<Store.Chat> pg = page(l, r, 20);
            pg.forEach(c -> { if (c.to == me) c.read = true; });
            // The page is reversed so it reads from oldest to newest, while page 2 still reaches
            // further back in time.
            java.util.Collections.reverse(pg);
            return pg.stream().map(c -> o("id", c.id, "userId", c.from, "toId", c.to, "msg", c.msg, "picture", c.picture,
                    "avatar", db.users.containsKey(c.from) ? db.users.get(c.from).avatar : "", "time", c.time)).collect(Collectors.toList());
        });
        s.on("POST", "kd-push/chat/send/message", r -> {
            long me = r.me(), to = r.l("receiveUserId", "toId", "userId");
            // Both users are looked up before the self check, as follow does.
            Store.User u = db.user(to), self = db.user(me);
            if (to == me) throw fail(400, "不能给自己发私信");
            if (u.blocked.contains(me) || self.blocked.contains(to)) throw fail(400, "对方已将你拉黑或你已拉黑对方");
            // "close" refuses everyone and "each" requires follow state 2; any other setting lets
            // the letter through.
            if ("close".equals(u.message) || ("each".equals(u.message) && db.followState(me, to) != 2))
                throw fail(400, "对方设置了私信权限");
            String text = r.str("content", "msg"), pic = r.str("picture");
            if (text.isBlank() && pic.isBlank()) throw fail(400, "消息不能为空");
            Store.Chat c = new Store.Chat();
            c.id = db.id();
            c.from = me;
            c.to = to;
            c.msg = text;
            c.picture = pic;
            c.time = Store.now();
            db.chats.put(c.id, c);
            // A picture-only letter is pushed with the text [图片].
            db.push(to, self.nickname, text.isBlank() ? "[图片]" : text, "");
            return o("id", c.id);
        });
        s.on("GET", "kd-push/chat/del/{userId}", r -> {
            // The current nextId becomes a cut-off for this partner; visibleChat then hides every
            // letter with an id up to it, for the caller only, while the partner still sees them.
            db.user(r.me()).chatCleared.put(r.l("userId"), db.nextId);
            return null;
        });
    }

    private static boolean visibleChat(Store db, long me, Store.Chat c) {
        long other = c.from == me ? c.to : c.from;
        // With no cut-off stored the mark is 0, so every letter with an id above 0 is visible.
        return c.id > db.user(me).chatCleared.getOrDefault(other, 0L);
    }

    private static int unreadChats(Store db, long me) {
        return (int) db.chats.values().stream().filter(c -> c.to == me && !c.read && visibleChat(db, me, c)).count();
    }

    private static Object bind(Store db, Req r, boolean replace) {
        Store.User u = db.user(r.me());
        String acc = r.str(ACCOUNT);
        if (acc.isBlank()) throw fail(400, "请输入手机号或邮箱");
        Store.User other = db.byAccount(acc);
        if (other != null && other.id != u.id) throw fail(110, "该账号已被绑定");
        if (!db.checkCode(acc, r.s(CODE), 0, true)) throw fail(400, "验证码错误或已过期");
        // An account containing "@" is treated as an email; anything else is treated as a phone
        // number.
        boolean mail = acc.contains("@");
        if (mail) u.email = acc;
        else u.phone = acc;
        // The login account changes when replacing, when it was empty, or when the new value is of
        // the same kind; binding an email to a phone account without replace sets only email.
        if (replace || u.account.isEmpty() || (mail == u.account.contains("@"))) u.account = acc;
        return null;
    }

    static void follow(Store db, long me, long id) {
        Store.User u = db.user(me);
        // The target is looked up before the self, duplicate and block checks; an existing follow
        // fails with 116.
        db.user(id);
        if (id == me) throw fail(400, "不能关注自己");
        if (u.follows.containsKey(id)) throw fail(116, "已关注");
        if (db.user(id).blocked.contains(me)) throw fail(400, "对方已将你拉黑");
        // The follow time is stored as the value, which the fans and follow lists return for each
        // row.
        u.follows.put(id, Store.now());
        // The c1006 notice made here is what fans/newFans marks read; WalletApi.progress is then
        // called for the follower with 4.
        db.notify(id, me, "c1006", "关注了你", "", 0);
        WalletApi.progress(db, me, 4);
    }

    static JsonObject msg(Store db, Store.Msg m) {
        Store.User u = db.users.get(m.from);
        Store.Content c = db.contents.get(m.articleId);
        // A missing content gives type 0, state 99 and an empty title and picture; userId and
        // createTime are sent as strings.
        return o("id", m.id, "userId", String.valueOf(m.from), "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "content", m.content, "contentGif", "", "emojiPath", "", "?hasGifEmoji", false, "tips", m.tips,
                "articleId", m.articleId, "articleType", c == null ? 0 : c.articleType, "articleState", c == null ? 99 : c.status,
                "firstPicture", c == null || c.pictures.isEmpty() ? "" : c.pictures.get(0), "title", c == null ? "" : c.title,
                "amount", m.amount, "couponId", m.couponId, "createTime", String.valueOf(m.time), "stringTime", Store.fmt(m.time));
    }
}
