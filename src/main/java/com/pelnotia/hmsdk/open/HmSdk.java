/*
 * Game-side entry point that signs a player in and takes payments by exchanging requests with a
 * separate box app through IHmBoxAPI. init must succeed first: it stores the app credentials and
 * creates the API object that login, pay and handleIntent all use. Results come back only when the
 * host passes the box app's returning Intent to handleIntent, which hands it to eventHandler. A
 * successful sign-in then posts the box token to the backend, stores the returned user and game
 * fields, and starts Core with the server ip and port. pay needs userId and userToken, which come
 * from that sign-in or from the setters.
 */
package com.pelnotia.hmsdk.open;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pelnotia.gamebox.opensdk.Core;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseReq;
import com.pelnotia.hmsdk.boxsdk.modelbase.BaseResp;
import com.pelnotia.hmsdk.boxsdk.modelmsg.SendAuth;
import com.pelnotia.hmsdk.boxsdk.modelpay.PayReq;
import com.pelnotia.hmsdk.boxsdk.modelpay.PayResp;
import com.pelnotia.hmsdk.boxsdk.openapi.HmBoxAPIFactory;
import com.pelnotia.hmsdk.boxsdk.openapi.IHmBoxAPI;
import com.pelnotia.hmsdk.boxsdk.openapi.IHmBoxAPIEventHandler;
import com.pelnotia.hmsdk.boxsdk.util.TextUtil;
import com.pelnotia.hmsdk.misc.Config;
import com.pelnotia.hmsdk.utils.HttpUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class HmSdk {
    private static final String TAG = "HmSdk";
    private static final String VERSION = "1.06";
    /**
     * Created on the first getInstance call and returned by later calls; all SDK state lives in
     * this instance's fields.
     */
    private static HmSdk sInstance;
    private Context context;
    /**
     * Set only after init's parameters pass the checks; once true, later init calls return true
     * without replacing appId, appKey or context.
     */
    private boolean inited;
    private IHmBoxAPI boxApi;
    private String appId, appKey;
    private String gameId;
    private String gameName;
    private String userId;
    private String userToken;
    /**
     * login and pay overwrite these on every call, so a response goes to whichever callback was
     * stored last.
     */
    private IHmSdkCallback mLoginCallback;
    private IHmSdkCallback mPayCallback;
    private UserInfo user;
    private IHmSdkCallback antiAddictionCallback;
    /**
     * Gets responses that boxApi.handleIntent decodes from the box app's Intent; onReq ignores
     * incoming requests.
     */
    private IHmBoxAPIEventHandler eventHandler = new IHmBoxAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {

        }

        @Override
        public void onResp(BaseResp baseResp) {
            Log.i(TAG, "onResp.errCode：" + baseResp.errCode);
            // 1: 登录授权, 2: 支付
            if (baseResp.getType() == 1) {
                if (baseResp.errCode == 0) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    // A non-empty baseUrl replaces the global Config.Base before checkLogin, so
                    // the token-login POST goes to that host.
                    if (!TextUtil.isEmpty(resp.baseUrl)) {
                        Config.Base = resp.baseUrl;
                    }
                    // The response's openId is passed on as the box token that the backend
                    // exchanges for user credentials.
                    checkLogin(baseResp.openId);
                } else if (mLoginCallback != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("err", "cancel");
                    // Any nonzero errCode is reported with err "cancel", but the callback still
                    // gets the real errCode.
                    mLoginCallback.onComplete(baseResp.errCode, map);
                }
            } else if (baseResp.getType() == 2 && mPayCallback != null) {
                if (baseResp.errCode == 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    PayResp resp = (PayResp) baseResp;
                    map.put("tranNo", resp.extData);//返回用户交易单号
                    mPayCallback.onComplete(baseResp.errCode, map);
                } else {
                    // A failed payment passes a null map, so callbacks must handle a null second
                    // argument.
                    mPayCallback.onComplete(baseResp.errCode, null);
                }
            }
        }
    };

    public static HmSdk getInstance() {
        if (sInstance == null) sInstance = new HmSdk();
        return sInstance;
    }

    public Context getContext() {
        return context;
    }

    public UserInfo getUser() {
        return user;
    }

    public String getAppKey() {
        return appKey;
    }

    public IHmSdkCallback getAntiAddictionCallback() {
        return antiAddictionCallback;
    }

    public boolean init(Context context, String appId, String appKey) {
        if (inited) return true;

        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "init params error");
            return false;
        }

        this.appId = appId;
        this.appKey = appKey;

        this.context = context;
        inited = true;
        // The API is also stored in the static HmBoxAPIFactory.sBox, so code that reads that field
        // shares this instance.
        HmBoxAPIFactory.sBox = boxApi = HmBoxAPIFactory.createHmBoxAPI(context, appId);
        return true;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    private boolean checkApp() {
        if (!boxApi.isHmBoxAppInstalled()) {
            // The toast is posted to the main looper because login or pay may be called from a
            // thread that has no looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "请先安装黑米盒子app", Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        }
        return true;
    }

    public boolean isLogined() {
        // Both fields must be non-empty; a successful checkLogin fills them, and so can setUserId
        // and setUserToken.
        return !TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(userId);
    }

    // 统一登录用户到游戏后台
    public boolean login(IHmSdkCallback callback) {
        if (!inited) {
            Log.e(TAG, "sdk not init");
            return false;
        }
        if (!checkApp()) {
            return false;
        }

        mLoginCallback = callback;
        SendAuth.Req req = new SendAuth.Req();
        // true only means the request was sent; the result arrives later through handleIntent.
        return boxApi.sendReq(req);
    }

    // 统一支付
    public boolean pay(OrderInfo order, IHmSdkCallback callback) {
        if (!inited) {
            Log.e(TAG, "sdk not init");
            return false;
        }
        if (!checkApp()) {
            return false;
        }

        if (order == null) {
            Log.e(TAG, "pay params error");
            return false;
        }

        if (!isLogined()) {
            Log.e(TAG, "user not login");
            return false;
        }

        PayReq req = new PayReq();
        // openId carries the appKey here, not a user id.
        req.openId = appKey;
        req.appId = appId;

        req.gameId = gameId;
        req.appName = gameName;
        req.title = order.productName;
        req.desc = order.productDesc;
        req.price = order.productPrice;
        req.extData = order.extendInfo;

        req.token = userToken;
        req.userId = userId;

        mPayCallback = callback;
        return boxApi.sendReq(req);
    }

    // 游戏前后台切换
    public void onResume(Context context) {
        try {
            // The context argument is not used; exceptions from Core are logged and not passed on
            // to the caller.
            Core.pause(false);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    public void onStop(Context context) {
        try {
            Core.pause(true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    // 统一处理intent
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        // The host must forward the Intent it gets back from the box app; login and pay callbacks
        // fire only through this call.
        boxApi.handleIntent(intent, eventHandler);
    }

    private void checkLogin(final String boxToken) {
        if (TextUtils.isEmpty(boxToken)) {
            if (mLoginCallback != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("err", "empty token");
                // An empty token is reported as -100 with err "empty token", and no HTTP request
                // is made.
                mLoginCallback.onComplete(-100, map);
            }
            return;
        }

        // The Handler is tied to the calling thread's looper, so the HTTP result and the login
        // callback run on that thread.
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                HashMap<String, Object> map = new HashMap<>();
                int err = msg.what;

                // Codes: what 0 with status 200 gives 0; what 0 with any other status gives -101
                // (for example status 403 gives -101 with its return_msg); a nonzero what is
                // passed through, with msg.obj as err.
                if (msg.what == 0) {
                    err = -101;
                    JSONObject json = (JSONObject) msg.obj;
                    int status = json.optInt("status", 0);
                    if (status == 200) {
                        err = 0;

                        // Overwrites any values set earlier through the setters, so pay uses the
                        // server's identifiers from now on.
                        userId = json.optString("user_id");
                        userToken = json.optString("token");
                        gameId = json.optString("game_id");
                        gameName = json.optString("game_name");
                        map.put("userId", userId);
                        map.put("token", userToken);
                        map.put("gameId", gameId);
                        map.put("gameName", gameName);

                        String ip = json.optString("ip");
                        String port = json.optString("port");
                        // Core starts before the login callback runs, so the game learns the
                        // result only after this step.
                        startCore(ip, port, boxToken);
                    } else {
                        map.put("err", json.optString("return_msg"));
                    }
                } else {
                    map.put("err", msg.obj);
                }
                if (mLoginCallback != null) {
                    mLoginCallback.onComplete(err, map);
                }
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("boxtoken", boxToken);
        params.put("game_appid", appId);
        params.put("ver", VERSION);
        // Sends the box token, this app's appId and the SDK VERSION as form parameters.
        HttpUtil.Post(hd, Config.Base + "user/box_token_login", params);
    }

    private void startCore(String ip, String port, String token) {
        Log.i(TAG, "startCore->ip:" + ip);
        Log.i(TAG, "startCore->port:" + port);
        // The token is masked in the log; only whether it is empty is shown.
        Log.i(TAG, "startCore->token:" + (TextUtils.isEmpty(token) ? "" : "***"));

        // If ip, port or token is missing, Core is silently not started, yet the login callback
        // still reports success.
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port) || TextUtils.isEmpty(token)) return;
        String imsi = "";
        String imei = "";
        // 获取两个卡槽的设备号，取不到时保留已取得的值
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // On API 26 and up, getImei is read per slot, and getMeid is tried for both slots when
            // both IMEIs are empty; without phone-state permission these calls throw
            // SecurityException.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                imsi = tm.getImei(0);
                try {
                    imei = tm.getImei(1);
                    if (TextUtils.isEmpty(imsi) && TextUtils.isEmpty(imei)) {
                        imsi = tm.getMeid(0);
                        imei = tm.getMeid(1);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                imsi = tm.getDeviceId(0);
                try {
                    // Only the second-slot read is guarded here, so a failure on slot 1 keeps the
                    // slot-0 value already stored in imsi.
                    imei = tm.getDeviceId(1);
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Below API 23 only the single-slot getDeviceId exists, so imei stays empty.
                imsi = tm.getDeviceId();
                imei = "";
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when both lookups failed, passing empty or null device values; appId comes
        // from init.
        Core.start(ip, port, appId, token, imsi, imei);
    }

    public String getVersion() {
        return VERSION;
    }
}
