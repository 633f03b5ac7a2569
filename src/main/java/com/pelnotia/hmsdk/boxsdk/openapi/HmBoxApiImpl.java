/*
 * Implements IHmBoxAPI on top of HmMessageAct. Outgoing requests and responses are validated,
 * serialized into a Bundle and launched at the gamebox package's entry activity. Incoming intents
 * are accepted only when their token extra matches and their checksum agrees. They are then
 * decoded into PayResp or SendAuth.Resp according to the command type and passed to the caller's
 * handler. All methods share context and appId. detach sets a one-way flag and drops the context,
 * and after that every public method throws IllegalStateException. handleIntent catches its own
 * exception and returns false.
 */
package com.pelnotia.hmsdk.boxsdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.pelnotia.hmsdk.boxsdk.channel.HmMessageAct;
import com.pelnotia.hmsdk.boxsdk.channel.HmMessageUtil;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseResp;
import com.pelnotia.hmsdk.boxsdk.modelmsg.SendAuth;
import com.pelnotia.hmsdk.boxsdk.modelpay.PayResp;

final class HmBoxApiImpl implements IHmBoxAPI {
    private static final String TAG = "HMSDK.HmBoxApiImpl";

    private Context context;
    private String appId;
    /**
     * One-way flag; nothing resets it.
     */
    private boolean detached = false;

    HmBoxApiImpl(Context context, String appId) {
        Log.d(TAG, "<init>, appId = " + appId);
        this.context = context;
        this.appId = appId;
    }

    /**
     * Returns false when either array is null or empty or when the lengths differ. Otherwise it
     * compares byte by byte and stops at the first difference, for example {1,2} and {1,3} fail at
     * index 1.
     */
    private boolean checkSumConsistent(byte[] checkSum1, byte[] checkSum2) {
        if (checkSum1 == null || checkSum1.length == 0 || checkSum2 == null || checkSum2.length == 0) {
            Log.e(TAG, "checkSumConsistent fail, invalid arguments");
            return false;
        }

        if (checkSum1.length != checkSum2.length) {
            Log.e(TAG, "checkSumConsistent fail, length is different");
            return false;
        }

        boolean result = true;
        for (int i = 0; i < checkSum1.length; ++i) {
            if (checkSum1[i] != checkSum2[i]) {
                result = false;
                break;
            }
        }

        return result;
    }

    @Override
    public final void detach() {
        Log.d(TAG, "detach");

        detached = true;
        // Dropping the context is why every method that uses it checks detached first.
        context = null;
    }

    /*
     * 通过token验证intent是否从hmbox发送
     */
    private boolean isIntentFromHmBox(Intent intent, String token) {
        if (intent == null) return false;

        String sysToken = intent.getStringExtra("hmbox_token_key");

        // A missing extra gives null and therefore false.
        return sysToken != null && sysToken.equals(token);
    }

    @Override
    public final boolean handleIntent(Intent intent, IHmBoxAPIEventHandler eventHandler) {
        try {
            if (!isIntentFromHmBox(intent, "com.pelnotia.gamebox.openapi.token")) {
                Log.i(TAG, "handleIntent fail, intent not from hmbox Arg");
                return false;
            }

            if (detached) {
                throw new IllegalStateException("handleIntent fail, HmBoxApiImpl has been detached");
            }
            Log.i(TAG, intent.getExtras().toString());

            // These values come from the intent itself, and this local shadows the field. The
            // check therefore confirms that the three header extras and the checksum that
            // HmMessageAct wrote still agree. A missing version reads as 0.
            String appId = intent.getStringExtra("_hmmessage_appId");
            int sdkVersion = intent.getIntExtra("_hmmessage_sdkVersion", 0);
            String hostPkgName = intent.getStringExtra("_hmmessage_appPackage");

            if (hostPkgName == null || hostPkgName.length() == 0) {
                Log.e(TAG, "invalid argument");
                return false;
            }

            byte[] msgCheckSum = intent.getByteArrayExtra("_hmmessage_checksum");
            byte[] localCheckSum = HmMessageUtil.calcCheckSum(appId, sdkVersion, hostPkgName);

            if (!checkSumConsistent(msgCheckSum, localCheckSum)) {
                Log.e(TAG, "checksum fail");
                return false;
            }

            // A missing command type reads as 0, which falls to the unknown case; 2 and 1 match
            // the getType values of the payment and auth types.
            int cmd = intent.getIntExtra("_hmmessage_command_type", 0);
            BaseResp baseResp;
            switch (cmd) {
                case 2:
                    baseResp = new PayResp(intent.getExtras());
                    break;
                case 1:
                    baseResp = new SendAuth.Resp(intent.getExtras());
                    break;
                default:
                    Log.e(TAG, "unknown cmd = " + cmd);
                    return false;
            }

            // The handler runs synchronously, and true is returned only after it returns normally.
            eventHandler.onResp(baseResp);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "handleIntent fail, ex = " + e.getMessage());
        }

        return false;
    }

    @Override
    public final boolean isHmBoxAppInstalled() {
        if (detached) {
            throw new IllegalStateException("isHmBoxAppInstalled fail, HmBoxApiImpl has been detached");
        }
        boolean appInstalled = false;
        try {
            // True only when package info is found; NameNotFoundException is printed and gives
            // false.
            PackageInfo box = context.getPackageManager().getPackageInfo("com.pelnotia.gamebox",
                    PackageManager.GET_ACTIVITIES);
            if (box != null) {
                appInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInstalled;
    }

    @Override
    public final boolean openHmBoxApp() {
        if (detached) {
            throw new IllegalStateException("openHmBoxApp fail, HmBoxApiImpl has been detached");
        }
        // If the package has no launch intent, the null passed to startActivity throws and is
        // caught below, returning false.
        if (isHmBoxAppInstalled()) {
            try {
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.pelnotia.gamebox"));
                return true;
            } catch (Exception e) {
                Log.e(TAG, "startActivity fail, exception = " + e.getMessage());
            }
        } else {
            Log.e(TAG, "open hmbox app failed, not installed or signature check failed");
        }
        return false;
    }

    @Override
    public final boolean sendReq(BaseReq req) {
        if (detached) {
            throw new IllegalStateException("sendReq fail, HmBoxApiImpl has been detached");
        }
        // A request failing its own checkArgs is logged and not sent; a null req throws
        // NullPointerException.
        if (req.checkArgs()) {
            Log.d(TAG, "sendReq, req type = " + req.getType());

            Bundle data = new Bundle();
            req.toBundle(data);
            // Written after toBundle, so it overrides any same-named key from the request;
            // HmMessageAct then adds its header extras on top.
            data.putString("hmbox_token_key", "com.pelnotia.gamebox.openapi.token");

            // flags stay -1, so HmMessageAct launches with NEW_TASK and MULTIPLE_TASK, and the
            // explicit class means its default class is not used.
            HmMessageAct.Arg act = new HmMessageAct.Arg();
            act.bundle = data;
            act.appId = appId;
            act.packaeName = "com.pelnotia.gamebox";
            act.clazzName = "com.pelnotia.gamebox.opensdk.EntryActivity";

            return HmMessageAct.send(context, act);
        }

        Log.e(TAG, "sendReq checkArgs fail");
        return false;
    }

    @Override
    public final boolean sendResp(BaseResp resp) {
        if (detached) {
            throw new IllegalStateException("sendResp fail, HmBoxApiImpl has been detached");
        }
        // Same path as sendReq, except that no token extra is added to the bundle.
        if (resp.checkArgs()) {
            Bundle data = new Bundle();
            resp.toBundle(data);
            HmMessageAct.Arg act = new HmMessageAct.Arg();
            act.bundle = data;
            act.appId = appId;
            act.packaeName = "com.pelnotia.gamebox";
            act.clazzName = "com.pelnotia.gamebox.opensdk.EntryActivity";
            return HmMessageAct.send(context, act);
        }
        Log.e(TAG, "sendResp checkArgs fail");
        return false;
    }
}
