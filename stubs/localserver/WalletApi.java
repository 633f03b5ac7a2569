/*
 * Part of the stand-in for the app's backend (see LocalServer): the ledger (wallet balance in fen,
 * withdrawable "fish" in fen, creator "money can" in yuan, coins), trade password, top-up / VIP /
 * reward orders, withdraw accounts and requests, creator income, tasks (sign-in, chests, daily and
 * new-user tasks, manor task, behaviour reports), ads and banners' exposure counts, the app/device
 * calls and the H5 pages (game config, game page, texts). Operator numbers come from seed.json.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static localserver.AccountApi.page;
import static localserver.AccountApi.records;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.o;

/**
 * Registers each route with s.on, and every handler reads and changes the one shared Store, so
 * balances, bills, cards, task progress and claim keys last only as long as that Store does.
 * Wallet payments check the trade password and debit at once. Every other pay way only records a
 * bill with state 0 and an order number. Withdrawals subtract fish at once and keep the settle
 * result as JSON in the bill's reason. progress counts events under per-day and all-time keys,
 * which the chest, manor and new-user task handlers compare with seed targets, and claimed keys
 * stop a reward being paid twice.
 */
final class WalletApi {
    private WalletApi() {}

    static final String[] PWD = {"password", "payPassword", "tradePassword", "psw", "pwd"};

    /** Counts one done action of a task event for today (1 praise, 2 share, 3 comment, 4 follow, 5 pay, 6 browse, 7 ad). */
    static void progress(Store db, long uid, int event) {
        Store.User u = db.users.get(uid);
        if (u == null) return;
        u.progress.merge(today() + ":" + event, 1, Integer::sum);
        u.progress.merge("all:" + event, 1, Integer::sum);
    }

    /** Hands the account each operator coupon for new accounts (seed) it has not had yet, as a c1008 message. */
    static void issueCoupons(Store db, long uid) {
        for (JsonElement e : db.seedList("coupons")) {
            JsonObject c = e.getAsJsonObject();
            long id = Store.num(c, "id");
            if (!c.has("newUser") || !c.get("newUser").getAsBoolean()
                    || db.msgs.values().stream().anyMatch(m -> m.to == uid && m.couponId == id)) continue;
            Store.Msg m = new Store.Msg();
            m.id = db.id();
            m.to = uid;
            m.cmd = "c1008";
            m.content = Store.txt(c, "title");
            m.couponId = id;
            m.time = Store.now();
            db.msgs.put(m.id, m);
        }
    }

    static String today() { return LocalDate.now().toString(); }

    static long startOfDay(LocalDate d) { return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    static void coins(Store db, Store.User u, long n, int type, String title) {
        u.coins += n;
        if (n > 0) u.totalCoins += n;
        db.bill(u.id, "coin", n, type, title);
    }

    private static List<Store.Bill> bills(Store db, long uid, String kind) {
        return db.bills.values().stream().filter(b -> b.userId == uid && b.kind.equals(kind))
                .sorted(Comparator.comparingLong((Store.Bill b) -> b.id).reversed()).collect(Collectors.toList());
    }

    /** Checks the trade password (MD5 upper hex); 112 wrong, 115 no tries left today (5 a day). */
    private static void checkPay(Store.User u, String md5) {
        if (u.tradePwd == null) throw fail(400, "请先设置交易密码");
        if (!today().equals(u.payFailDay)) {
            u.payFailDay = today();
            u.payFails = 0;
        }
        if (u.payFails >= 5) throw fail(115, "今日密码错误次数已达上限");
        if (md5 == null || !md5.equalsIgnoreCase(u.tradePwd)) {
            u.payFails++;
            throw fail(u.payFails >= 5 ? 115 : 112, "交易密码错误，还可尝试" + (5 - u.payFails) + "次");
        }
        u.payFails = 0;
    }

    /** A payment: WALLET debits the balance at once; other ways leave a pending order for the pay SDK. */
    private static JsonObject pay(Store db, Store.User u, String way, long fen, int billType, String title, String pwd) {
        if (fen <= 0) throw fail(400, "金额有误");
        way = way == null || way.isEmpty() ? "WALLET" : way.toUpperCase();
        if (way.equals("WALLET")) {
            checkPay(u, pwd);
            if (u.money < fen) throw fail(400, "余额不足");
            u.money -= fen;
            Store.Bill b = db.bill(u.id, "money", -fen, billType, title);
            progress(db, u.id, 5);
            return o("type", "WALLET", "payInfo", String.valueOf(b.id));
        }
        Store.Bill b = db.bill(u.id, "money", billType == 5 ? fen : -fen, billType, title);
        b.state = 0;
        b.order = "LS" + b.id;
        if (way.equals("WX"))
            return o("type", "WX", "payInfo", o("appid", "", "partnerid", "", "prepayid", b.order, "noncestr", Store.token(),
                    "timestamp", String.valueOf(Store.now() / 1000), "package", "Sign=WXPay", "sign", ""));
        return o("type", way, "payInfo", b.order);
    }

    /** The pay way (ALI, WX, AI_DOU, WALLET) among the given keys; request fields carry it under varying names. */
    private static String way(Req r, String... keys) {
        for (String k : keys) {
            String v = r.str(k).toUpperCase();
            if (v.equals("ALI") || v.equals("WX") || v.equals("AI_DOU") || v.equals("WALLET")) return v;
        }
        return "";
    }

    static void register(LocalServer s) {
        Store db = s.db;

        // ---- wallet ----
        s.on("GET", "kd-ucenter/wallet/details/{product}", r -> {
            Store.User u = db.user(r.me());
            return o("balance", u.money, "withdraw", u.fish, "can", u.can);
        });
        s.on("POST", "kd-ucenter/wallet/password", r -> {
            Store.User u = db.user(r.me());
            String p = r.str(PWD);
            if (p.isEmpty()) throw fail(400, "请输入交易密码");
            u.tradePwd = p;
            return null;
        });
        s.on("GET", "kd-ucenter/wallet/bill/billDetailsPage", r -> { // income: the bill type the list draws (1..9)
            long me = r.me();
            return records(bills(db, me, "money"), r, 10, x -> {
                Store.Bill b = (Store.Bill) x;
                Store.User o = db.users.get(b.relUser);
                return o("billId", String.valueOf(b.id), "amount", Math.abs(b.amount), "income", b.type, "type", b.type,
                        "state", b.state, "title", b.title, "articleId", b.articleId, "userId", b.relUser,
                        "nickname", o == null ? "" : o.nickname, "orderTime", b.time);
            });
        });
        s.on("POST", "kd-ucenter/wallet/recharge", r -> {
            Store.User u = db.user(r.me());
            String way = way(r, "payType", "payWay", "password", "type");
            if (way.isEmpty() || way.equals("WALLET")) throw fail(400, "请选择充值方式");
            return pay(db, u, way, r.l("amount", "money"), 5, "充值", null);
        });
        s.on("GET", "kd-ucenter/personal/query/vipPrice", r -> { // seed prices are yuan, the app reads fen
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : db.seedList("vipPrices"))
                l.add(o("month", Store.num(e.getAsJsonObject(), "month"), "price", Store.num(e.getAsJsonObject(), "price") * 100));
            return l;
        });
        s.on("POST", "kd-ucenter/personal/dredge/vip", r -> {
            Store.User u = db.user(r.me());
            boolean legacy = r.has("originId");
            int month = legacy ? r.i("payType") : r.i("month", "months");
            String way = way(r, "payPassword", "payType", "payWay");
            String pwd = legacy ? r.s("originId") : r.s(PWD);
            long price = -1;
            for (JsonElement e : db.seedList("vipPrices"))
                if (Store.num(e.getAsJsonObject(), "month") == month) price = Store.num(e.getAsJsonObject(), "price");
            if (price < 0) throw fail(400, "没有该会员套餐");
            JsonObject res = pay(db, u, way, price * 100, 3, "开通会员" + month + "个月", pwd);
            if ("WALLET".equals(res.get("type").getAsString()))
                u.vipExpire = java.time.Instant.ofEpochMilli(Math.max(u.vipExpire, Store.now())).atZone(ZoneId.systemDefault())
                        .plusMonths(month).toInstant().toEpochMilli();
            return res;
        });
        s.on("POST", "kd-ucenter/personal/reward", r -> {
            Store.User u = db.user(r.me());
            boolean legacy = r.has("reasonId") && r.has("author");
            long amount = legacy ? r.l("articleId") : r.l("amount");
            long article = legacy ? r.l("type") : r.l("articleId");
            String way = way(r, "userId", "payType", "payWay");
            long author = legacy ? r.l("reasonId") : r.l("author", "authorId");
            Store.Content c = db.contents.get(article);
            if (author == 0 && c != null) author = c.userId;
            Store.User a = db.user(author);
            if (a.id == u.id) throw fail(400, "不能打赏自己");
            JsonObject res = pay(db, u, way, amount, 4, "打赏" + a.nickname, r.s(PWD));
            if ("WALLET".equals(res.get("type").getAsString())) {
                a.can += amount / 100;
                Store.Bill b = db.bill(a.id, "can", amount / 100, 4, "收到打赏");
                b.relUser = u.id;
                b.articleId = article;
                db.notify(a.id, u.id, "c1003", "打赏了你", amount / 100.0 + " 元", article, amount);
            }
            return res;
        });

        // ---- withdraw ----
        s.on("GET", "kd-ucenter/wallet/withdrawAmountLevel", r -> {
            long me = r.me();
            JsonObject w = db.seedObj("withdraw");
            boolean withdrawn = bills(db, me, "fish").stream().anyMatch(b -> b.type == 3);
            JsonArray levels = new JsonArray();
            if (w.has("levels"))
                for (JsonElement e : w.getAsJsonArray("levels")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    boolean isNew = l.has("isNew") && l.get("isNew").getAsBoolean();
                    if (isNew && withdrawn) continue;
                    l.addProperty("isNew", isNew);
                    l.addProperty("isSel", levels.size() == 0);
                    levels.add(l);
                }
            // level: the ordinary levels (yuan, comma separated); exclusiveAmount: the new user's level until a first withdraw
            StringBuilder plain = new StringBuilder();
            long exclusive = 0;
            for (JsonElement e : levels) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("isNew").getAsBoolean()) exclusive = Store.num(l, "value");
                else plain.append(plain.length() == 0 ? "" : ",").append(Store.num(l, "value"));
            }
            return o("level", plain.toString(), "exclusiveAmount", exclusive, "list", levels);
        });
        s.on("GET", "kd-ucenter/wallet/beforeWithdraw", r -> { // amount in fen; the settlement answers in yuan
            JsonObject st = settle(db, db.user(r.me()), r.l("amount")), yuan = new JsonObject();
            st.keySet().forEach(k -> yuan.addProperty(k, st.get(k).getAsLong() / 100.0));
            return yuan;
        });
        s.on("POST", "kd-ucenter/wallet/withdraw", r -> {
            Store.User u = db.user(r.me());
            long fen = r.l("level", "amount");
            checkPay(u, r.s(PWD));
            if (fen <= 0 || u.fish < fen) throw fail(400, "可提现余额不足");
            Store.Card card = db.cards.get(r.l("withdrawId", "cardId"));
            if (card == null || card.userId != u.id)
                card = db.cards.values().stream().filter(c -> c.userId == u.id).min(Comparator.comparing(c -> !c.isDefault)).orElse(null);
            if (card == null) throw fail(400, "请先绑定提现账户");
            JsonObject st = settle(db, u, fen);
            u.fish -= fen;
            Store.Bill b = db.bill(u.id, "fish", -fen, 3, "提现到" + typeText(card.type));
            b.state = 0;
            b.cardId = card.id;
            b.reason = st.toString();
            db.notify(u.id, 0, "c1003", "提现申请已提交，等待审核", fen / 100.0 + " 元", 0);
            return null;
        });
        s.on("GET", "kd-ucenter/wallet/queryDetailByBillId", r -> {
            Store.Bill b = db.bills.get(r.l("billId"));
            if (b == null || b.userId != r.me()) throw fail(400, "账单不存在");
            JsonObject st = b.reason.startsWith("{") ? com.google.gson.JsonParser.parseString(b.reason).getAsJsonObject() : settle(db, db.user(b.userId), Math.abs(b.amount));
            return o("amount", Math.abs(b.amount), "amountReceived", st.get("realMoney"), "rate", st.get("handlingFee"), "tax", st.get("taxFee"));
        });
        s.on("GET", "kd-ucenter/userCard/List", r -> {
            long me = r.me();
            return db.cards.values().stream().filter(c -> c.userId == me).map(c -> o("id", c.id, "withdrawId", c.id, "type", c.type,
                    "typeText", typeText(c.type), "name", c.name, "bankNo", c.account, "bankName", c.bankName, "subBankName", c.subBank,
                    "idDefault", c.isDefault ? 1 : 0, "?binding", true, "?weiXin", c.type == 1, "?zhiFuBao", c.type == 2)).collect(Collectors.toList());
        });
        s.on("POST", "kd-ucenter/userCard/bind", r -> {
            long me = r.me();
            int type = r.i("account_type", "accountType", "type");
            String number = r.str("account_number", "accountNumber", "account", "withdrawId", "subBankName");
            if (type < 1 || type > 3 || number.isBlank()) throw fail(400, "请填写完整的提现账户");
            Store.Card c = db.cards.values().stream().filter(x -> x.userId == me && x.type == type).findFirst().orElse(null);
            if (c == null) {
                c = new Store.Card();
                c.id = db.id();
                c.userId = me;
                c.type = type;
                db.cards.put(c.id, c);
            }
            c.account = number;
            c.name = r.str("account_name", "accountName", "name");
            c.bankName = r.str("extension", "bankName");
            c.subBank = r.str("qr_code", "qrCode", "openBranchName");
            boolean def = r.i("is_default", "isDefault", "operationType") == 1 || db.cards.values().stream().noneMatch(x -> x.userId == me && x.isDefault);
            if (def) setDefault(db, me, c.id);
            return String.valueOf(c.id);
        });
        s.on("POST", "kd-ucenter/userCard/setDefault", r -> {
            long me = r.me();
            Store.Card c = db.cards.get(r.l("id"));
            if (c == null || c.userId != me) throw fail(400, "提现账户不存在");
            setDefault(db, me, c.id);
            return null;
        });
        s.on("POST", "kd-ucenter/userCard/unbindUserCard", r -> {
            Store.User u = db.user(r.me());
            Store.Card c = db.cards.get(r.l("id"));
            if (c == null || c.userId != u.id) throw fail(400, "提现账户不存在");
            if (!db.checkCode(u.phone.isEmpty() ? u.email : u.phone, r.s("code"), 4, true)) throw fail(400, "验证码错误或已过期");
            db.cards.remove(c.id);
            return null;
        });
        s.on("GET", "kd-group/ali/getAuthInfo", r -> { throw fail(400, "本地服务器不能连接支付宝授权"); });
        s.on("GET", "kd-group/ali/getUserInfo", r -> { throw fail(400, "本地服务器不能连接支付宝授权"); });

        // ---- fish, money can, cat food (balance) bills and exchanges ----
        s.on("POST", "kd-ucenter/user/income/queryFishBill", r -> { // types as FishBabyAdapter reads them: 1 cans in, 2 reward, 3 withdraw, 4 coins in, 5 invite
            Store.User u = db.user(r.me());
            return records(bills(db, u.id, "fish"), r, 10, x -> {
                Store.Bill b = (Store.Bill) x;
                String yuan = String.format("%.2f", Math.abs(b.amount) / 100.0); // the list shows type 1 in fen, the others as sent
                return o("billId", b.id, "account", b.type == 1 ? String.valueOf(Math.abs(b.amount)) : yuan, "amountReceived", yuan, "type", b.type,
                        "status", b.state, "title", b.title, "reason", b.reason.startsWith("{") ? "" : b.reason, "nickname", u.nickname,
                        "time", Store.fmt(b.time));
            });
        });
        s.on("GET", "kd-ucenter/user/income/catFoodBill", r -> records(bills(db, r.me(), "money").stream().filter(b -> b.state != 0).collect(Collectors.toList()), r, 10, x -> { // unpaid orders left out (the list reads no state); types as CatFoodDetailAdapter reads them: 1 reward, 2 recharge
            Store.Bill b = (Store.Bill) x;
            Store.Content c = db.contents.get(b.articleId);
            return o("account", Math.abs(b.amount), "?incomType", b.amount > 0, "type", b.type == 5 ? 2 : b.type == 4 ? 1 : 0, "title", b.title, "time", Store.fmt(b.time),
                    "articleId", b.articleId, "articleType", c == null ? 0 : c.articleType, "state", b.state);
        }));
        s.on("GET", "kd-content/income/queryCanBill", r -> records(bills(db, r.me(), "can").stream().filter(b -> b.amount > 0).collect(Collectors.toList()), r, 10, x -> { // incoming only: MoneyCanDetailAdapter draws each row as income
            Store.Bill b = (Store.Bill) x;
            return o("account", b.amount, "time", b.time, "formatTime", Store.fmt(b.time), "title", b.title);
        }));
        s.on("POST", "kd-ucenter/user/income/exchangeCanToFish", r -> {
            Store.User u = db.user(r.me());
            long yuan = (long) r.d("amount");
            checkPay(u, r.s("password"));
            if (yuan <= 0 || yuan > u.can) throw fail(400, "可兑换金额不足");
            u.can -= yuan;
            db.bill(u.id, "can", -yuan, 9, "转入鱼宝");
            u.fish += yuan * 100;
            db.bill(u.id, "fish", yuan * 100, 1, "创作收益转入");
            return null;
        });
        s.on("POST", "kd-ucenter/user/coin/exchangeToFish", r -> {
            Store.User u = db.user(r.me());
            checkPay(u, r.s("password"));
            long coinsPerYuan = Math.max(1, Store.num(db.seedObj("tasks"), "coinsPerYuan"));
            // fishCount is the yuan the coins buy (TaskExchangeDialog takes it in yuan, 2 decimals)
            long fen = Math.round(r.d("fishCount") * 100), n = fen * coinsPerYuan / 100;
            if (fen <= 0) throw fail(400, "兑换金币数太少");
            if (n > u.coins) throw fail(400, "金币不足");
            coins(db, u, -n, 2, "兑换鱼宝");
            u.fish += fen;
            db.bill(u.id, "fish", fen, 4, "金币兑换");
            return null;
        });

        // ---- creator income ----
        s.on("GET", "kd-ucenter/user/income/creativeRights", r -> {
            Store.User u = db.user(r.me());
            int fans = db.fansOf(u.id).size();
            JsonObject grade = new JsonObject();
            for (JsonElement e : db.seedList("creatorGrades"))
                if (fans >= Store.num(e.getAsJsonObject(), "minFans")) grade = e.getAsJsonObject();
            // Rights from level 2 up (publishing and income) come with a passed verification.
            long rights = u.cert == 1 ? Math.max(2, Store.num(grade, "rights")) : Math.min(1, Store.num(grade, "rights"));
            return o("fansCount", fans, "score", u.score, "grade", Store.txt(grade, "grade"), "openedRight", rights);
        });
        s.on("GET", "kd-ucenter/user/income/queryUserIncomeInfo", r -> {
            Store.User u = db.user(r.me());
            long t0 = startOfDay(LocalDate.now()), y0 = startOfDay(LocalDate.now().minusDays(1));
            List<Store.Bill> inc = bills(db, u.id, "can").stream().filter(b -> b.amount > 0).collect(Collectors.toList());
            long todayInc = inc.stream().filter(b -> b.time >= t0).mapToLong(b -> b.amount).sum();
            long yInc = inc.stream().filter(b -> b.time >= y0 && b.time < t0).mapToLong(b -> b.amount).sum();
            List<Store.User> fans = db.fansOf(u.id);
            long fToday = fans.stream().filter(f -> f.follows.get(u.id) >= t0).count();
            long fY = fans.stream().filter(f -> f.follows.get(u.id) >= y0 && f.follows.get(u.id) < t0).count();
            int views = db.contents.values().stream().filter(c -> c.userId == u.id && c.status != 99).mapToInt(c -> c.views).sum();
            return o("accumulatedIncome", inc.stream().mapToLong(b -> b.amount).sum() * 100, "fansCount", fans.size(), // cans are yuan, the page shows fen
                    "fansIncreased", Math.abs(fToday - fY), "fansIncreasedSign", Long.signum(fToday - fY),
                    "incomeIncreased", Math.abs(todayInc - yInc) * 100, "incomeIncreasedSign", Long.signum(todayInc - yInc),
                    "views", views, "viewsIncreased", 0, "viewsIncreasedSign", 0);
        });
        s.on("GET", "kd-content/income/revenueOverview", r -> {
            long me = r.me(), t0 = startOfDay(LocalDate.now()), y0 = startOfDay(LocalDate.now().minusDays(1));
            long year = startOfDay(LocalDate.now().withDayOfYear(1));
            List<Store.Bill> inc = bills(db, me, "can").stream().filter(b -> b.amount > 0).collect(Collectors.toList());
            return o("allIncome", inc.stream().mapToLong(b -> b.amount).sum() * 100, "yearIncome", inc.stream().filter(b -> b.time >= year).mapToLong(b -> b.amount).sum() * 100,
                    "yesterdayIncome", inc.stream().filter(b -> b.time >= y0 && b.time < t0).mapToLong(b -> b.amount).sum() * 100); // cans are yuan, the page shows fen
        });
        s.on("POST", "kd-content/kd/contents/income/single", r -> {
            long me = r.me();
            return o("records", page(db.find(c -> c.userId == me && c.status == 2), r, 10).stream().map(c -> o("id", c.id,
                    "totalIncome", income(db, c.id), "totalViews", c.views, "articleStrengDTO", o("articleType", c.articleType,
                            "title", c.title, "firstPicture", c.pictures.isEmpty() ? "" : c.pictures.get(0)))).collect(Collectors.toList()));
        });
        s.on("POST", "kd-content/income/articleIncomeDetail", r -> {
            long me = r.me();
            return o("records", page(db.find(c -> c.userId == me && c.status == 2), r, 20).stream().map(c -> o("articleId", c.id,
                    "articleType", c.articleType, "title", c.title, "allIncome", income(db, c.id) * 100, "allRewardIncome", income(db, c.id) * 100, // fen
                    "allCreateIncome", 0)).collect(Collectors.toList()));
        });

        // ---- tasks and coins ----
        s.on("GET", "kd-ucenter/user/coin/info", r -> {
            Store.User u = db.user(r.me());
            long t0 = startOfDay(LocalDate.now());
            return o("currentCoin", u.coins, "totalCoin", u.totalCoins, "todayCoin",
                    bills(db, u.id, "coin").stream().filter(b -> b.time >= t0 && b.amount > 0).mapToLong(b -> b.amount).sum());
        });
        s.on("POST", "kd-task/v1/task/queryCoinBills", r -> page(bills(db, r.me(), "coin"), r, 20).stream()
                .map(b -> o("coin", b.amount, "time", Store.fmt(b.time), "type", b.title)).collect(Collectors.toList()));
        s.on("GET", "kd-task/v1/sign/list", r -> signInfo(db, db.user(r.me())));
        s.on("GET", "kd-task/v1/sign/signin", r -> {
            Store.User u = db.user(r.me());
            JsonObject info = signInfo(db, u);
            int day = info.get("localDay").getAsInt(), mult = Math.max(1, Math.min(2, r.i("multiple")));
            long price = info.getAsJsonArray("list").get(day - 1).getAsJsonObject().get("price").getAsLong();
            if (!u.signDays.contains(today())) {
                u.signDays.add(today());
                coins(db, u, price * mult, 1, "签到第" + day + "天");
                if (mult == 2) u.claimed.add("double:" + today());
            } else if (mult == 2 && u.claimed.add("double:" + today())) coins(db, u, price, 1, "签到翻倍");
            else throw fail(400, "今天已经签到过了");
            return signInfo(db, u);
        });
        s.on("GET", "kd-task/v1/task/treasureChestsTask", r -> {
            Store.User u = db.user(r.me());
            JsonObject chest = db.seedObj("tasks").getAsJsonObject("chest");
            List<JsonObject> tasks = new ArrayList<>();
            int done = 0;
            for (JsonElement e : db.seedList("dailyTasks")) {
                JsonObject t = e.getAsJsonObject();
                boolean over = u.progress.getOrDefault(today() + ":" + Store.num(t, "taskEvent"), 0) >= Math.max(1, Store.num(t, "count"));
                if (over) done++;
                tasks.add(o("taskNumber", Store.txt(t, "taskNumber"), "taskTitle", Store.txt(t, "taskTitle"), "taskDesc", Store.txt(t, "taskDesc"),
                        "taskEvent", Store.num(t, "taskEvent"), "isOver", over ? 1 : 0));
            }
            long[] win = window(db);
            boolean opened = win != null && u.claimed.contains("chest:" + win[0]);
            return o("taskDetaileds", tasks, "taskCount", tasks.size(), "taskCompleteCount", done, "isOver", done >= tasks.size() ? 1 : 0,
                    "isOpen", opened ? 1 : 0, "reward", chest == null ? 0 : Store.num(chest, "baseNum"));
        });
        s.on("GET", "kd-task/v1/task/treasureChestsTime", r -> {
            List<JsonObject> l = new ArrayList<>();
            long now = Store.now();
            List<long[]> times = chestWindows(db);
            // The windows not yet ended today (tomorrow's once all have), so with none current the first start is the
            // next one: the welfare centre counts down to it.
            boolean over = times.stream().allMatch(w -> w[1] <= now);
            long day = over ? 86_400_000L : 0;
            for (long[] w : times)
                if (over || w[1] > now) l.add(o("time", w[0] + day, "endTime", w[1] + day, "isCurrent", now >= w[0] && now < w[1] ? 1 : 0));
            return o("nowTime", now, "timeInterval", l);
        });
        s.on("POST", "kd-task/v1/task/openTreasureChests", r -> {
            Store.User u = db.user(r.me());
            long[] win = window(db);
            if (win == null) throw fail(400, "宝箱未到开启时间");
            if (u.claimed.contains("chest:" + win[0])) throw fail(400, "本时段宝箱已开启");
            for (JsonElement e : db.seedList("dailyTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (u.progress.getOrDefault(today() + ":" + Store.num(t, "taskEvent"), 0) < Math.max(1, Store.num(t, "count")))
                    throw fail(400, "请先完成任务");
            }
            JsonObject chest = db.seedObj("tasks").getAsJsonObject("chest");
            long base = chest == null ? 0 : Store.num(chest, "baseNum"), flo = chest == null ? 0 : Store.random((int) Math.max(1, Store.num(chest, "maxFloat") + 1));
            u.claimed.add("chest:" + win[0]);
            coins(db, u, base + flo, 3, "开宝箱");
            return o("baseNum", base, "floatNum", flo);
        });
        s.on("POST", "kd-task/v1/task/change", r -> {
            r.me();
            if (task(db, r.str("taskNumber")) == null) throw fail(400, "任务不存在");
            return null;
        });
        s.on("GET", "kd-task/v1/task/newUserExclusive", r -> {
            Store.User u = db.user(r.me());
            boolean isNew = Store.now() - u.created < 7L * 86_400_000L;
            List<JsonObject> l = new ArrayList<>();
            boolean all = true;
            for (JsonElement e : db.seedList("newUserTasks")) {
                JsonObject t = e.getAsJsonObject();
                int st = newUserState(u, t);
                all &= st == 1;
                l.add(o("taskNumber", Store.txt(t, "taskNumber"), "taskTitle", Store.txt(t, "taskTitle"), "coinReward", Store.num(t, "coinReward"),
                        "taskEvent", Store.num(t, "taskEvent"), "isOver", st));
            }
            return o("?newUser", isNew, "isComplete", all ? 1 : 0, "newUserExclusiveDTOList", l);
        });
        s.on("POST", "kd-task/v1/task/taskNewUserReward", r -> {
            Store.User u = db.user(r.me());
            JsonObject t = null;
            for (JsonElement e : db.seedList("newUserTasks"))
                if (Store.txt(e.getAsJsonObject(), "taskNumber").equals(r.str("taskNumber"))) t = e.getAsJsonObject();
            if (t == null) throw fail(400, "任务不存在");
            if (Store.now() - u.created >= 7L * 86_400_000L) throw fail(400, "新手任务已过期");
            int st = newUserState(u, t);
            if (st == 0) throw fail(400, "任务尚未完成");
            if (st == 1) throw fail(400, "奖励已领取");
            u.claimed.add("new:" + Store.txt(t, "taskNumber"));
            coins(db, u, Store.num(t, "coinReward"), 4, Store.txt(t, "taskTitle"));
            return null;
        });
        s.on("GET", "kd-task/v1/task/isNewUserFirstLogin", r -> {
            if (r.uid == 0) return o("?newUser", false, "?firstLogin", false);
            Store.User u = db.user(r.uid);
            boolean first = u.claimed.add("firstLogin");
            long coin = 0;
            for (JsonElement e : db.seedList("newUserTasks")) coin += Store.num(e.getAsJsonObject(), "coinReward");
            return o("?newUser", Store.now() - u.created < 86_400_000L, "?firstLogin", first, "coin", coin);
        });
        s.on("POST", "kd-task/v1/task/bindUser", r -> {
            Store.User u = db.user(r.me());
            String code = r.str("code");
            if (code.isEmpty() || !u.inviter.isEmpty()) return null;
            Store.User inv = db.users.get(r.l("code"));
            if (inv == null || inv.id == u.id) throw fail(400, "邀请码无效");
            u.inviter = code;
            long reward = Store.num(db.seedObj("tasks"), "inviteReward");
            if (reward > 0) coins(db, inv, reward, 5, "邀请好友");
            return null;
        });
        s.on("GET", "kd-task/task/progress", r -> {
            if (r.uid == 0) return null;
            Store.User u = db.user(r.uid);
            for (JsonElement e : db.seedList("manorTasks")) {
                JsonObject t = e.getAsJsonObject();
                int n = u.progress.getOrDefault(today() + ":" + Store.num(t, "taskEvent"), 0), need = (int) Math.max(1, Store.num(t, "taskCount"));
                if (n < need) return o("taskModule", Store.num(t, "taskModule"), "taskTitle", Store.txt(t, "taskTitle"),
                        "taskEvent", Store.num(t, "taskEvent"), "taskLength", Store.num(t, "taskLength"), "taskCount", need,
                        "completeCount", n, "isOver", 0);
            }
            return null;
        });
        s.on("POST", "kd-ubehavior/ubehavior/actionBehavior", r -> {
            if (r.json == null || !r.json.isJsonObject()) return null;
            JsonObject body = r.json.getAsJsonObject();
            JsonObject common = body.has("ucommmon") ? body.getAsJsonObject("ucommmon") : new JsonObject();
            long uid = Store.num(common, "uid");
            if (uid == 0) uid = r.uid;
            if (body.has("actionBos"))
                for (JsonElement e : body.getAsJsonArray("actionBos")) {
                    String p = Store.txt(e.getAsJsonObject(), "ubparam");
                    db.behaviours.computeIfAbsent(String.valueOf(uid), k -> new ArrayList<>()).add(e.getAsJsonObject());
                    if (p.equals("brbehavior-2")) progress(db, uid, 7);
                    else if (p.equals("brbehavior-1")) progress(db, uid, 6);
                    else if (p.equals("cbehavior-5")) progress(db, uid, 5);
                }
            return null;
        });

        // ---- app, device, texts ----
        s.on("POST", "kd-admin/admin/device/add", r -> {
            String id = r.str("device_id", "deviceId", "unicode");
            if (id.isEmpty()) throw fail(400, "缺少设备号");
            JsonObject d = db.devices.computeIfAbsent(id, k -> o("first", Store.now()));
            d.addProperty("channel", r.str("channel", "channelId"));
            d.addProperty("version", r.str("version"));
            d.addProperty("last", Store.now());
            return null;
        });
        s.on("POST", "kd-ucenter/system/openApp", r -> {
            if (r.uid != 0) db.openApps.add(r.uid + ":" + today());
            return null;
        });
        s.on("GET", "kd-admin/admin/AppUpdate/getUpdateInfo", r -> {
            JsonObject v = db.seedObj("appVersion").deepCopy();
            boolean force = v.has("forceUpdate") && v.get("forceUpdate").getAsBoolean();
            v.addProperty("forceUpdate", force);
            v.addProperty("isForceUpdate", force);
            return v;
        });
        s.on("GET", "kd-admin/admin/active/getActive", r -> {
            JsonObject a = db.seedObj("active");
            if (a.size() == 0) return null;
            JsonObject d = db.devices.computeIfAbsent(r.str("unicode"), k -> o("first", Store.now()));
            boolean pop = !d.has("activePopped");
            d.addProperty("activePopped", true);
            JsonObject out = a.deepCopy();
            out.addProperty("pop", pop);
            out.addProperty("isPop", pop);
            return out;
        });
        s.on("GET", "kd-admin/admin/text/getHelpAndFeedback", r -> db.seedObj("help"));
        // The licence field is the address of the licence picture; the picture carries the seed's licence text.
        s.on("GET", "kd-admin/admin/about/queryInformation", r -> {
            JsonObject about = db.seedObj("about").deepCopy();
            about.addProperty("license", r.base() + "h5/license.png");
            return about;
        });
        s.on("GET", "h5/license.png", r -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(480, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, 480, 320);
            g.setColor(java.awt.Color.BLACK);
            g.drawRect(8, 8, 463, 303);
            g.drawString(Store.txt(db.seedObj("about"), "license"), 40, 160);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return new LocalServer.Raw("image/png", out.toByteArray());
        });
        s.on("POST", "kd-ucenter/user/feedback/add", r -> {
            String text = r.str("content");
            if (text.isBlank()) throw fail(400, "请输入反馈内容");
            db.feedback.add(o("userId", r.uid, "content", text, "time", Store.now()));
            return null;
        });

        // ---- ads (HttpURLConnection client: strict keys) ----
        s.on("POST", "kd-ad/ad/query/content", r -> {
            String type = r.str("type");
            long now = Store.now();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : db.seedList("ads")) {
                JsonObject a = e.getAsJsonObject();
                if (!type.equals(Store.txt(a, "type"))) continue;
                if (Store.num(a, "effectEndTime") > 0 && (now < Store.num(a, "effectStartTime") || now > Store.num(a, "effectEndTime"))) continue;
                // The seed names an ad's page and pictures by path on this server (the click report, the cover).
                JsonArray pics = new JsonArray();
                if (a.has("pictures")) for (JsonElement p : a.getAsJsonArray("pictures")) pics.add(abs(r, p.getAsString()));
                l.add(o("id", Store.num(a, "id"), "title", Store.txt(a, "title"), "description", Store.txt(a, "description"),
                        "adUrl", abs(r, Store.txt(a, "adUrl")), "style", Store.num(a, "style"), "effectStartTime", Store.num(a, "effectStartTime"),
                        "effectEndTime", Store.num(a, "effectEndTime"), "position", Store.num(a, "position"), "pictures", pics));
            }
            if (type.equals("APP4") || type.equals("APP5")) return l;
            return l.isEmpty() ? null : l.get(0);
        });
        s.on("POST", "kd-ad/ad/exposure/addOne", r -> {
            db.exposures.merge(r.l("adId"), 1, Integer::sum);
            return null;
        });
        // An ad's page: opening it (the web view, or the game-ad click report) counts a click. A game ad's
        // (redirectUrl "game…", Base64) is only ever asked by H5Manager.getGameAdClick, which reads the envelope.
        s.on("GET", "kd-ad/ad/click", r -> {
            JsonObject a = ad(db, r.l("adId"));
            db.clicks.merge(r.l("adId"), 1, Integer::sum);
            if (new String(java.util.Base64.getMimeDecoder().decode(r.str("redirectUrl")), StandardCharsets.UTF_8).startsWith("game")) return null;
            return html(Store.txt(a, "title"), "<p>" + Store.txt(a, "description") + "</p>");
        });
        s.on("GET", "kd-ad/ad/picture/{id}", r -> picture(Store.txt(ad(db, r.l("id")), "title")));
        s.on("GET", "kd-ad/ad/query/AdVideo/1", r -> {
            String v = Store.txt(db.seed, "adVideo");
            if (v.isEmpty()) throw fail(400, "暂无视频");
            return v;
        });

        // ---- H5: game config (PelvoVikGradle.gameConfig points here), game pages, text pages ----
        s.on("GET", "kd-game/config", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : db.seedList("games"))
                l.add(o("gameUrl", r.base() + "h5/game/" + Store.txt(e.getAsJsonObject(), "name"), "name", Store.txt(e.getAsJsonObject(), "title")));
            // The game server's own answer: the bare object, no {code,msg,data} envelope (the app reads it whole).
            return new LocalServer.Raw("application/json", LocalServer.json(o("game", l)).toString().getBytes(StandardCharsets.UTF_8));
        });
        s.on("GET", "h5/game/{name}", r -> {
            for (JsonElement e : db.seedList("games"))
                if (Store.txt(e.getAsJsonObject(), "name").equals(r.s("name")))
                    return html(Store.txt(e.getAsJsonObject(), "title"), Store.txt(e.getAsJsonObject(), "html"));
            return html("404", "<p>not found</p>");
        });
        // The seed's pages; the server root (the web version's address, PelvoVikGradle.viewUrl) is its "home".
        LocalServer.H page = r -> {
            JsonObject p = db.seedObj("pages");
            String name = r.has("name") ? r.s("name") : "home";
            JsonObject pg = p.has(name) ? p.getAsJsonObject(name) : null;
            return pg == null ? html("404", "<p>not found</p>") : html(Store.txt(pg, "title"), Store.txt(pg, "body"));
        };
        s.on("GET", "h5/{name}", page);
        s.on("GET", "", page);
    }

    static LocalServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body>" + body + "</body></html>";
        return new LocalServer.Raw("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject settle(Store db, Store.User u, long fen) {
        JsonObject w = db.seedObj("withdraw");
        long feeRate = Store.num(w, "feePerMille"), month = startOfDay(LocalDate.now().withDayOfMonth(1));
        long monthWithdraw = bills(db, u.id, "fish").stream().filter(b -> b.type == 3 && b.time >= month).mapToLong(b -> -b.amount).sum();
        long free = Store.num(w, "taxFreePerMonth") * 100;
        long taxable = Math.max(0, monthWithdraw + fen - Math.max(free, monthWithdraw));
        long fee = fen * feeRate / 1000, tax = taxable * Store.num(w, "taxPerMille") / 1000;
        return o("amount", fen, "handlingFee", fee, "taxFee", tax, "monthWithdraw", monthWithdraw, "monthTax", tax, "realMoney", fen - fee - tax);
    }

    private static void setDefault(Store db, long me, long id) {
        db.cards.values().stream().filter(c -> c.userId == me).forEach(c -> c.isDefault = c.id == id);
    }

    private static String typeText(int t) { return t == 1 ? "微信" : t == 2 ? "支付宝" : "银行卡"; }

    private static long income(Store db, long articleId) {
        return db.bills.values().stream().filter(b -> b.kind.equals("can") && b.articleId == articleId && b.amount > 0).mapToLong(b -> b.amount).sum();
    }

    private static JsonObject task(Store db, String number) {
        for (String k : new String[]{"dailyTasks", "newUserTasks", "manorTasks"})
            for (JsonElement e : db.seedList(k))
                if (Store.txt(e.getAsJsonObject(), "taskNumber").equals(number)) return e.getAsJsonObject();
        return null;
    }

    /** 0 not done, 2 done and unclaimed, 1 claimed (as NewUserTaskAdapter draws them). Event 13 = a phone is bound. */
    private static int newUserState(Store.User u, JsonObject t) {
        if (u.claimed.contains("new:" + Store.txt(t, "taskNumber"))) return 1;
        long ev = Store.num(t, "taskEvent");
        boolean done = ev == 13 ? !u.phone.isEmpty() : u.progress.getOrDefault("all:" + ev, 0) >= Math.max(1, Store.num(t, "count"));
        return done ? 2 : 0;
    }

    private static long at(String hhmm) { return startOfDay(LocalDate.now()) + LocalTime.parse(hhmm).toSecondOfDay() * 1000L; }

    /** The seed's chest windows today, each [start, end]. */
    private static List<long[]> chestWindows(Store db) {
        List<long[]> l = new ArrayList<>();
        JsonObject t = db.seedObj("tasks");
        if (t.has("chestTimes"))
            for (JsonElement e : t.getAsJsonArray("chestTimes"))
                l.add(new long[]{at(e.getAsJsonArray().get(0).getAsString()), at(e.getAsJsonArray().get(1).getAsString())});
        return l;
    }

    /** The current chest window [start, end] today, or null between windows. */
    private static long[] window(Store db) {
        long now = Store.now();
        return chestWindows(db).stream().filter(w -> now >= w[0] && now < w[1]).findFirst().orElse(null);
    }

    /** The 7-day sign-in cycle: day = streak, localDay = today's place in the cycle. */
    private static JsonObject signInfo(Store db, Store.User u) {
        boolean signed = u.signDays.contains(today());
        int streak = 0;
        for (LocalDate d = signed ? LocalDate.now() : LocalDate.now().minusDays(1); u.signDays.contains(d.toString()); d = d.minusDays(1)) streak++;
        JsonArray prices = db.seedObj("tasks").has("signIn") ? db.seedObj("tasks").getAsJsonArray("signIn") : new JsonArray();
        int n = Math.max(1, prices.size());
        int local = signed ? (streak - 1) % n + 1 : streak % n + 1;
        List<JsonObject> l = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            boolean check = i < local || (i == local && signed);
            l.add(o("sort", i, "price", prices.size() >= i ? prices.get(i - 1).getAsLong() : 0, "?check", check,
                    "state", check ? "已签" : "第" + i + "天", "?lastDay", i == n, "?toDay", i == local, "?tomorrow", i == local + 1,
                    "?todayCheckForTomorrow", i == local + 1 && signed));
        }
        return o("day", streak, "localDay", local, "?localSign", signed, "list", l);
    }

    static String abs(Req r, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : r.base() + path;
    }

    static JsonObject ad(Store db, long id) {
        for (JsonElement e : db.seedList("ads"))
            if (Store.num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw fail(400, "no such ad");
    }

    /** An ad's cover: a plain picture carrying its title. */
    static LocalServer.Raw picture(String text) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(480, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 480, 320);
        g.setColor(java.awt.Color.BLACK);
        g.drawRect(8, 8, 463, 303);
        g.drawString(text, 40, 160);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new LocalServer.Raw("image/png", out.toByteArray());
    }
}
