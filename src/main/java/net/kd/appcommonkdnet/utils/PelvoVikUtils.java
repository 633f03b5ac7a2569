package net.kd.appcommonkdnet.utils;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import kd.net.commonkey.key.CommonSystemKey;
import kd.net.commonkey.key.CommonUserKey;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;

/**
 * App-wide helpers of the common network layer: opening a piece of content by id and type, and
 * the id that tells this user (or, signed out, this device) apart.
 */
public class PelvoVikUtils {

    /**
     * 打开内容详情: type 3 is a video and opens the video detail; the others (1 post, 2 article)
     * open the article view. A context that is not an activity starts the page in a new task.
     */
    public static void goToArticleDetailActivity(long articleId, int articleType, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (articleType == 3) {
            params.put(AppVideoIntent.Video_Detail_Id, articleId);
            RouteManager.startActivity("/kdd/club/video/activity/VideoDetailActivity", params, activity);
        } else {
            params.put(AppArticleIntent.Id, articleId);
            params.put(AppArticleIntent.Type, articleType);
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params, activity);
        }
    }

    /**
     * 用户唯一标识: the signed-in user's id, or this device's id when no one is signed in.
     */
    public static String getUserUniqueId() {
        long userId = MMKVManager.getLong(CommonUserKey.Id);
        return userId > 0 ? String.valueOf(userId) : MMKVManager.getString(CommonSystemKey.Device_Id);
    }
}
