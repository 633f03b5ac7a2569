/*
 * Checks that an uploaded comment picture survives a server restart when the server keeps its
 * store in a file. call() sends one request to a given server and parses its JSON answer. The test
 * signs in on a first server, uploads the picture, embeds its URL in a comment and stops that
 * server. A second server reading the same store must list the comment with the URL rebased onto
 * its own address and serve the same bytes there.
 */
package net.landarex.club.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;

import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/**
 * A comment picture uploaded to a server that keeps its store (-Dlocalserver.data) shows after the server starts
 * again on another port: the comment carries the new address and the picture is served from it.
 */
public class UploadKeptTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Posts the body when one is given and otherwise sends a GET. The token goes in the
     * Authorization header as it stands. The response is closed once its body is read, and that
     * body must be a JSON object.
     */
    private static JsonObject call(LocalServer s, String token, String path, RequestBody body) throws IOException {
        Request.Builder b = new Request.Builder().url(s.baseUrl() + path);
        if (token != null) b.header("Authorization", token);
        if (body != null) b.post(body);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    @Test
    public void commentPictureShowsAfterARestart() throws Exception {
        // Must be set before the first start so that both servers read and write the same fresh
        // temporary file.
        System.setProperty("localserver.data", Files.createTempDirectory("kept").resolve("data.json").toString());
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Port 0 lets the server take any free port, so each server gets its own base URL.
        LocalServer first = LocalServer.start(0);
        call(first, null, "kd-ucenter/system/verify/code", json("{\"phone\":\"13800002901\",\"type\":1}"));
        // The code requested just above is read back from the server itself, then traded for the
        // login token in data.token.
        String token = call(first, null, "kd-ucenter/system/verify/login", json("{\"phone\":\"13800002901\",\"code\":\""
                + first.lastVerifyCode("13800002901") + "\"}")).getAsJsonObject("data").get("token").getAsString();
        String url = call(first, token, "kd-group/oss/uploadFile", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "pic.png", RequestBody.create(MediaType.parse("image/png"), png)).build()).get("data").getAsString();
        call(first, token, "kd-content/content/saveRootComment", json("{\"articleId\":11,\"content\":\"look[pic:" + url + "]\"}"));
        first.stop();

        LocalServer second = LocalServer.start(0);
        // Keeps the path after the first server's base URL and puts the second server's base in
        // front of it. This assumes the upload URL begins with the first server's base.
        String again = second.baseUrl() + url.substring(first.baseUrl().length());
        assertEquals("look[pic:" + again + "]", call(second, null, "kd-content/contents/comment/list", json("{\"articleId\":11}"))
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("content").getAsString());
        try (Response r = HTTP.newCall(new Request.Builder().url(again).build()).execute()) {
            assertArrayEquals(png, r.body().bytes());
        }
        second.stop();
    }
}
