/*
 * Builds a request from the current user's account, game id, channel id and SDK version, plus
 * server and role name when both are set. It posts that request to "user/return_age" through an
 * AntiAddictionRequest bound to the caller's Handler. A null handler, an empty parameter string or
 * an encoding failure stops the post, and each of these is logged.
 */
package com.pelnotia.hmsdk.misc;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.pelnotia.hmsdk.open.HmSdk;
import com.pelnotia.hmsdk.open.UserInfo;
import com.pelnotia.hmsdk.utils.RequestParamUtil;
import com.lidroid.xutils.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;

public class AntiAddictionProgress {
    private static final String TAG = "AntiAddictionProgress";
    /**
     * Always "0" here; nothing in this class changes it.
     */
    private String sdk_version = "0";

    public void post(Handler handler) {
        if (null == handler) {
            Log.e(TAG, "fun#post handler is null");
            return;
        }

        UserInfo user = HmSdk.getInstance().getUser();
        Map<String, String> map = new HashMap<String, String>();
        map.put("account", user.getAccount());
        map.put("game_id", user.getAppId());
        map.put("promote_id", user.getChannelId());
        map.put("sdk_version", sdk_version);

        // Both the server name and the role name are sent, or neither is; a single filled value is
        // dropped.
        if (!TextUtils.isEmpty(user.getServerName()) && !TextUtils.isEmpty(user.getRoleName())) {
            map.put("server_name", user.getServerName());
            map.put("game_player_name", user.getRoleName());
        }

        String params = RequestParamUtil.getRequestParamString(map);
        // With no parameter string, nothing is sent, so the handler gets no reply.
        if (TextUtils.isEmpty(params)) {
            Log.e(TAG, "fun#post param is null");
            return;
        }
        RequestParams postSign = new RequestParams();
        Log.w(TAG, "fun#post postSign:" + map.toString());

        try {
            postSign.setBodyEntity(new StringEntity(params));
        } catch (UnsupportedEncodingException e) {
            // Nulling the params routes the check below to the log branch instead of sending.
            postSign = null;
            Log.e(TAG, "fun#post UnsupportedEncodingException:" + e);
        }

        if (null != postSign) {
            AntiAddictionRequest antiAddictionRequest = new AntiAddictionRequest(handler);
            antiAddictionRequest.post("user/return_age", postSign);
        } else {
            Log.e(TAG, "fun#post RequestParams is null");
        }
    }
}
