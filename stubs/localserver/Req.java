/*
 * Part of the stand-in for the app's backend (see LocalServer): one request with its parameters merged
 * from the query string, a JSON body (ParamInterceptor turns POST queries into JSON strings), a form or
 * text/plain body, and multipart uploads. The login token comes from Authorization (optionally
 * "Bearer "), a token header or ?token=.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    record Upload(String name, String fileName, String type, byte[] data) {}

    final String method, path, host;
    final Map<String, List<String>> p = new LinkedHashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final List<Upload> files = new ArrayList<>();
    JsonElement json;
    String token;
    long uid;

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length > 0) {
            if (ct.startsWith("multipart/")) multipart(body, ct);
            else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    try {
                        json = JsonParser.parseString(text);
                        if (json.isJsonObject()) flatten("", json.getAsJsonObject());
                    } catch (RuntimeException e) {
                        form(text);
                    }
                } else form(text);
            }
        }
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) t = s("token");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        token = t == null ? null : t.trim();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** This server's own file addresses are kept as files/NAME: a later run answers them at its own address (Store.url). */
    private void add(String k, String v) { p.computeIfAbsent(k, x -> new ArrayList<>()).add(v.replace(base() + "files/", "files/")); }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) add(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private void flatten(String pre, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            String k = pre + e.getKey();
            if (v.isJsonPrimitive()) add(k, v.getAsString());
            else if (v.isJsonObject()) flatten(k + ".", v.getAsJsonObject());
            else if (v.isJsonArray()) {
                p.computeIfAbsent(k, x -> new ArrayList<>());
                for (JsonElement a : v.getAsJsonArray()) if (a.isJsonPrimitive()) add(k, a.getAsString());
            }
        }
    }

    private void multipart(byte[] body, String ct) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String b = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int dataStart = hdrEnd + 4, dataEnd = next - 2;
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attr(headers, "name"), fn = attr(headers, "filename"), type = "application/octet-stream";
            for (String line : headers.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            if (fn != null) files.add(new Upload(name, fn, type, data));
            else if (name != null) add(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- typed reads: the first of the given keys that is present wins ----

    String s(String... keys) {
        for (String k : keys) {
            String v = vars.get(k);
            if (v != null) return v;
            List<String> l = p.get(k);
            if (l != null && !l.isEmpty()) return l.get(l.size() - 1);
        }
        return null;
    }

    String str(String... keys) {
        String v = s(keys);
        return v == null ? "" : v;
    }

    long l(String... keys) {
        String v = s(keys);
        if (v == null || v.isBlank()) return 0;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    int i(String... keys) { return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, l(keys))); }

    double d(String... keys) {
        try {
            String v = s(keys);
            return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    boolean b(String... keys) {
        String v = s(keys);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    boolean has(String key) { return vars.containsKey(key) || p.containsKey(key); }

    /** Every value of the keys, with repeated keys, JSON arrays, "[a, b]" and "a,b" all taken apart. */
    List<Long> ids(String... keys) {
        List<Long> out = new ArrayList<>();
        for (String k : keys) {
            List<String> l = new ArrayList<>(p.getOrDefault(k, List.of()));
            if (vars.containsKey(k)) l.add(vars.get(k));
            for (String v : l)
                for (String x : v.replaceAll("[\\[\\]\" ]", "").split(","))
                    if (!x.isEmpty()) try {
                        out.add((long) Double.parseDouble(x));
                    } catch (NumberFormatException ignored) {
                    }
        }
        return out;
    }

    /** The logged-in user id, or code 100 (Auth_Failed) when the token is missing or unknown. */
    long me() {
        if (uid == 0) throw LocalServer.fail(100, "请先登录");
        return uid;
    }

    int page() { return Math.max(1, i("page", "current", "pageNum", "num")); }

    int size(int def) {
        long s = l("limit", "size", "pageSize", "rows", "page_size");
        return s <= 0 ? def : (int) Math.min(s, 100000);
    }

    /** The address the client used to reach us, so links we hand out work from where it called. */
    String base() { return "http://" + host + "/"; }
}
