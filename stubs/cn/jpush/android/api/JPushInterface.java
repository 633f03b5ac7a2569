// Stand-in for JPush (cn.jiguang.sdk:jpush): the registration id is a stable id made on the device and kept beside
// the app's MMKV store (-Dmmkv.dir, else files/mmkv), so a kept store keeps it; the push connection is a poll of
// the app's own push server (the pelvovik.serverUrl setting, this machine), whose queue for this id is delivered
// as broadcasts to the app's JPushMessageReceiver and shown as notifications that deliver an "opened" broadcast
// when tapped.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String KIND_REGISTRATION = "registration";
    public static final String KIND_NOTIFICATION_RECEIVED = "notification_received";
    public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    private static final String TAG = "JPush";
    private static boolean debug;
    private static Thread connection;
    /** The app and registration id of the latest init; the one connection serves them. */
    private static volatile Context app;
    private static volatile String registrationId;
    private static int notificationId;

    public static void setDebugMode(boolean enable) {
        // This only makes failed pulls log here, while in JPush it turns on the SDK's debug logs.
        debug = enable;
    }

    public static synchronized void init(Context context) {
        app = context.getApplicationContext();
        registrationId = getRegistrationID(app);
        app.sendBroadcast(receiverIntent(app, KIND_REGISTRATION).putExtra(EXTRA_REGISTRATION_ID, registrationId));
        // A later init keeps the running poller, which reads the new app and id from the volatile
        // fields on its next round.
        if (connection != null) return;
        connection = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Context to = app;
                    for (JsonElement e : pull(registrationId)) deliver(to, e.getAsJsonObject());
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                } catch (Exception ex) {
                    if (debug) Log.d(TAG, "pull failed: " + ex);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }, "jpush-connection");
        connection.setDaemon(true);
        connection.start();
    }

    public static synchronized String getRegistrationID(Context context) {
        String dir = System.getProperty("mmkv.dir", "");
        File f = new File(dir.isEmpty() ? new File(context.getFilesDir(), "mmkv") : new File(dir), "jpush.registration_id");
        // A new id is drawn on each call, so while the file cannot be read or written, every call
        // returns a different one.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        try {
            if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "registration id " + f + ": " + e);
        }
        return id;
    }

    private static com.google.gson.JsonArray pull(String id) throws Exception {
        String base = System.getProperty("pelvovik.serverUrl", "http://127.0.0.1:8088/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + "kd-push/message/device/pull?registrationId="
                + URLEncoder.encode(id, "UTF-8")).openConnection();
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement data = answer.get("data");
            // A reply without a data array delivers nothing.
            return data != null && data.isJsonArray() ? data.getAsJsonArray() : new com.google.gson.JsonArray();
        }
    }

    /** Tells the receiver that a notification arrived and shows it; tapping it sends the "opened" broadcast. */
    private static void deliver(Context app, JsonObject push) {
        String extras = push.has("extras") && !push.get("extras").isJsonNull() ? push.get("extras").getAsString() : "";
        app.sendBroadcast(receiverIntent(app, KIND_NOTIFICATION_RECEIVED).putExtra(EXTRA_EXTRA, extras));
        int id;
        synchronized (JPushInterface.class) {
            // Each push gets its own number, used both as the request code and as the notification
            // id, so earlier notifications and their taps stay apart.
            id = ++notificationId;
        }
        PendingIntent open = PendingIntent.getBroadcast(app, id,
                receiverIntent(app, KIND_NOTIFICATION_OPENED).putExtra(EXTRA_EXTRA, extras), PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("jpush", "Push", NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(app, "jpush");
        } else {
            b = new Notification.Builder(app);
        }
        nm.notify(id, b.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(push.get("title").getAsString())
                .setContentText(push.get("content").getAsString()).setContentIntent(open).setAutoCancel(true).build());
    }

    private static Intent receiverIntent(Context app, String kind) {
        return new Intent(ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName()).putExtra(EXTRA_KIND, kind);
    }
}
