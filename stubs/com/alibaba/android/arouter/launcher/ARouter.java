// Stand-in for ARouter (com.alibaba:arouter-api): loads the app's generated route tables
// (com.alibaba.android.arouter.routes.ARouter$$Root$$app and its groups) and starts a route's activity by Intent.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static Application application;
    private static boolean log;

    private ARouter() {
    }

    /**
     * This is the same as openLog here, unlike ARouter's separate debug mode.
     */
    public static void openDebug() {
        log = true;
    }

    public static void openLog() {
        log = true;
    }

    public static synchronized void init(Application app) {
        application = app;
        groups.clear();
        routes.clear();
        try {
            ((IRouteRoot) Class.forName(ROOT).getConstructor().newInstance()).loadInto(groups);
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w(TAG, "No route table " + ROOT + ": " + e);
        }
        if (log) Log.i(TAG, "init, route groups " + groups.keySet());
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the activity of the postcard's route; a request code >= 0 with an Activity starts it for a result. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        RouteMeta meta = find(postcard.getPath());
        // Fragment and provider routes are refused here, while ARouter would return their
        // instance.
        if (meta == null || meta.getType() != RouteType.ACTIVITY) {
            Log.w(TAG, "There is no activity route for the path [" + postcard.getPath() + "]");
            return null;
        }
        final Context from = context != null ? context : application;
        if (from == null) {
            Log.w(TAG, "ARouter.init(application) was not called; cannot open " + postcard.getPath());
            return null;
        }
        final Intent intent = new Intent(from, meta.getDestination()).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Runnable start = () -> {
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else new Handler(Looper.getMainLooper()).post(start);
        return null;
    }

    /** Looks a path up; the group named by its first segment is loaded on first use. */
    private static synchronized RouteMeta find(String path) {
        if (path == null || !path.startsWith("/")) return null;
        RouteMeta meta = routes.get(path);
        int end = path.indexOf('/', 1);
        if (meta != null || end < 0) return meta;
        Class<? extends IRouteGroup> group = groups.remove(path.substring(1, end));
        if (group == null) return null;
        try {
            group.getConstructor().newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "Cannot load route group " + group.getName() + ": " + e);
        }
        return routes.get(path);
    }
}
