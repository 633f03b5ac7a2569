/*
 * Stands in for the app's own backend (the kd-ucenter, kd-content, kd-push, kd-task, kd-admin, kd-group,
 * kd-ad and kd-ubehavior services), which can't be had: a small working replacement on this machine's
 * loopback. JDK HttpServer + Gson, one in-memory store (Store), operator data from seed.json.
 * Every answer is HTTP 200 with the {code,msg,data} envelope; outcomes are in code (200 ok, 100 token,
 * 321 no more data, ...). The app's serverUrl setting points at baseUrl().
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface H { Object h(Req r) throws Exception; }

    private record Route(String method, String[] segs, H h) {}

    /** A non-200 answer: code, msg and optional data (e.g. the sensitive words of code 120). */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    /** A non-envelope answer (uploaded files, H5 pages). */
    record Raw(String type, byte[] body) {}

    static Fail fail(int code, String msg) { return new Fail(code, msg, null); }

    final Store db;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "localserver");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();

    private LocalServer(int port) throws IOException {
        db = Store.open();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        AccountApi.register(this);
        ContentApi.register(this);
        WalletApi.register(this);
        http.start();
        log("listening on " + baseUrl() + " (seed " + db.seedPath + ")");
    }

    /** Starts a server on loopback; port 0 takes a free port. */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/ — Retrofit joins its relative paths to it. */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The newest unexpired verify code sent to an account (what its SMS would carry), or null; for tests. */
    public String lastVerifyCode(String account) {
        synchronized (db) {
            return db.codes.entrySet().stream().filter(e -> e.getKey().startsWith(account + "#") && e.getValue().expire >= Store.now())
                    .max(java.util.Comparator.comparingLong(e -> e.getValue().expire)).map(e -> e.getValue().code).orElse(null);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
    }

    static void log(String s) { System.out.println("[localserver] " + s); }

    /** Registers a handler; method "GET", "POST" or "*"; {name} segments are path variables. */
    void on(String method, String path, H h) { routes.add(new Route(method, path.split("/"), h)); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            Req r = new Req(ex, path);
            Object data = null;
            int code = 200;
            String msg = "success";
            Route route = null;
            String[] segs = path.split("/");
            for (Route rt : routes) {
                if ((rt.method.equals("*") || rt.method.equals(r.method)) && match(rt.segs, segs, r)) {
                    route = rt;
                    break;
                }
            }
            synchronized (db) {
                try {
                    r.uid = db.uidOf(r.token);
                    db.base = r.base();
                    if (route == null) throw fail(500, "not implemented: " + path);
                    data = route.h.h(r);
                } catch (Fail f) {
                    code = f.code;
                    msg = f.getMessage();
                    data = f.data;
                } catch (Exception e) {
                    code = 500;
                    msg = String.valueOf(e);
                    e.printStackTrace(System.out);
                }
                db.saveIfWanted();
            }
            if (code != 200 || route == null) log(r.method + " " + path + " -> " + code + " " + msg);
            byte[] body;
            String type;
            if (data instanceof Raw raw) {
                body = raw.body();
                type = raw.type();
            } else {
                JsonObject env = new JsonObject();
                env.addProperty("code", code);
                env.addProperty("msg", msg);
                env.add("data", json(data));
                body = Store.url(GSON.toJson(env), r.base()).getBytes(StandardCharsets.UTF_8); // files/NAME as stored, at this address
                type = "application/json;charset=UTF-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static boolean match(String[] pat, String[] segs, Req r) {
        if (pat.length != segs.length) return false;
        for (int i = 0; i < pat.length; i++) {
            if (pat[i].startsWith("{")) continue;
            if (!pat[i].equals(segs[i])) return false;
        }
        for (int i = 0; i < pat.length; i++)
            if (pat[i].startsWith("{")) r.vars.put(pat[i].substring(1, pat[i].length() - 1), Req.decode(segs[i]));
        return true;
    }

    // ---- JSON building helpers shared by the handlers ----

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object o : c) a.add(json(o));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : m.entrySet()) o.add(String.valueOf(e.getKey()), json(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** An object from key/value pairs; a key written "?name" is a boolean sent as both name and isName. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            if (k.startsWith("?")) {
                k = k.substring(1);
                o.add(k, json(kv[i + 1]));
                o.add("is" + Character.toUpperCase(k.charAt(0)) + k.substring(1), json(kv[i + 1]));
            } else o.add(k, json(kv[i + 1]));
        }
        return o;
    }
}
