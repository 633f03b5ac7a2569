/*
 * Runs on its own thread and assembles a JSON object from the given log text and an account name.
 */
package net.landarex.club.home.service;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.librarymmkv.MMKVManager;

import org.json.JSONObject;

public class UploadLogThread extends Thread {

    private String mLogContent;

    public UploadLogThread(String logContent) {
        mLogContent = logContent;
    }

    @Override
    public void run() {
        try {
            // The account stays an empty string when no user info is stored.
            String account = "";

            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            if (userInfo != null) {
                account = userInfo.getNickname();
            }
            JSONObject requestJson = new JSONObject();
            requestJson.put("account", account);
            requestJson.put("content", mLogContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
