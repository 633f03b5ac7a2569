/*
 * Builds an explicit activity Intent to another package and starts it, carrying a caller's Bundle
 * plus SDK header extras. Arg holds the target package and class, the app id, the launch flags and
 * the payload. send checks the arguments, fills in a default class, writes the payload and then
 * the header, and reports whether startActivity returned without throwing. The header checksum is
 * derived from the app id, the SDK version 1000 and this app's package name. A receiver such as
 * HmBoxApiImpl.handleIntent recomputes it from those same three extras.
 */
package com.pelnotia.hmsdk.boxsdk.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelnotia.hmsdk.boxsdk.util.TextUtil;

public final class HmMessageAct {
    private static final String TAG = "HmMessageAct";


    /**
     * Mutable argument holder; send writes a default into clazzName when it is empty, so the
     * caller's object is changed.
     */
    public static class Arg {
        public String packaeName;
        public String clazzName;
        public String appId;
        /**
         * -1 is a sentinel: send then adds NEW_TASK and MULTIPLE_TASK, while any other value
         * replaces the Intent's flags entirely through setFlags.
         */
        public int flags = -1;
        public Bundle bundle;

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("targetPkgName:").append(packaeName);
            sb.append(", targetClassName:").append(clazzName);
            sb.append(", appId:").append(appId);
            sb.append(", flags:").append(flags);
            sb.append(", bundle:").append(bundle);
            return sb.toString();
        }

    }

    /**
     * Returns false for a null context, an empty package name, or a startActivity exception; arg
     * itself must be non-null, because a null arg throws NullPointerException before any check.
     */
    public static boolean send(Context context, Arg arg) {
        if (context == null) {
            Log.e("HMSDK.HmMessageAct", "send fail, invalid argument");
            return false;
        }
        if (TextUtil.isEmpty(arg.packaeName)) {
            Log.e("HMSDK.HmMessageAct", "send fail, invalid targetPkgName, targetPkgName = " + arg.packaeName);
            return false;
        }
        if (TextUtil.isEmpty(arg.clazzName)) {
            // For example, packaeName "a.b" gives the class "a.b.hmapi.HmEntryActivity".
            arg.clazzName = arg.packaeName + ".hmapi.HmEntryActivity";
        }

        Log.d("HMSDK.HmMessageAct", "send, targetPkgName = " + arg.packaeName + ", targetClassName = " + arg.clazzName);

        Intent intent = new Intent();
        intent.setClassName(arg.packaeName, arg.clazzName);

        if (arg.bundle != null) {
            intent.putExtras(arg.bundle);   // put bundle data first to avoid overwrite below
        }
        String pkgName = context.getPackageName();
        Log.i(TAG, "send->pkgName:" + pkgName);
        // The version written here must stay equal to the one passed to calcCheckSum below, or a
        // receiver recomputing the checksum from these extras gets a mismatch.
        intent.putExtra("_hmmessage_sdkVersion", 1000);
        intent.putExtra("_hmmessage_appPackage", pkgName);
        intent.putExtra("_hmmessage_appId", arg.appId);
        intent.putExtra("_hmmessage_checksum", HmMessageUtil.calcCheckSum(arg.appId, 1000, pkgName));

        if (arg.flags == -1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            intent.setFlags(arg.flags);
        }
        try {
            // Failures such as no matching activity are caught below and turned into false instead
            // of reaching the caller.
            context.startActivity(intent);
            // only the keys are logged, the extras may hold the user's token
            Log.d("HMSDK.HmMessageAct", "send hmbox message, intent=" + intent.getExtras().keySet().toString());
            return true;
        } catch (Exception e) {
            Log.e("HMSDK.HmMessageAct", "send fail, ex = " + e.getMessage());
            return false;
        }
    }

}
