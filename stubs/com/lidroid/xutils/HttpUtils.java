// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils): sends the request with HttpURLConnection on a
// worker thread and answers the callback on the main thread with the body as a String.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
    private static final int TIMEOUT_MS = 15000;
    private final Handler main = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        // Unlike xUtils 2, whose send returns an HttpHandler for cancelling the request, nothing
        // is returned here, and the body always reaches onSuccess as a String cast to T.
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setRequestMethod(method.name());
                // Only the body entity is sent; xUtils 2 also sends query-string and header
                // parameters from RequestParams.
                HttpEntity body = params == null ? null : params.getBodyEntity();
                if (body != null && method == HttpRequest.HttpMethod.POST) {
                    conn.setDoOutput(true);
                    if (body.getContentType() != null) conn.setRequestProperty("Content-Type", body.getContentType().getValue());
                    try (OutputStream out = conn.getOutputStream()) {
                        body.writeTo(out);
                    }
                }
                int code = conn.getResponseCode();
                boolean ok = code < 300;
                String text = read(ok ? conn.getInputStream() : conn.getErrorStream());
                if (ok) {
                    main.post(() -> callBack.onSuccess(new ResponseInfo<>((T) text)));
                } else {
                    HttpException e = new HttpException(code, conn.getResponseMessage(), null);
                    main.post(() -> callBack.onFailure(e, text));
                }
            } catch (IOException | RuntimeException e) {
                HttpException error = new HttpException(0, e.toString(), e);
                main.post(() -> callBack.onFailure(error, e.toString()));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "xutils-http").start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
