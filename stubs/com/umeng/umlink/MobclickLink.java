// Stand-in for Umeng U-Link's MobclickLink (com.umeng.umsdk:link): a deep link is read locally (its path
// and query parameters); install parameters need Umeng's attribution service, so they answer an error.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) return;
        if (uri == null) {
            post(() -> listener.onError("no link"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        }
        post(() -> listener.onLink(uri.getPath(), params));
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        if (listener != null) post(() -> listener.onError("install parameters are not available"));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
