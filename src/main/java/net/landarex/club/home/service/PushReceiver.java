package net.landarex.club.home.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;

import kd.net.commonkey.key.CommonPushKey;

import net.kd.appcommonkdnet.utils.PelvoVikStateManager;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.home.bean.NotificationExtrasInfo;

/**
 * 极光推送
 *
 */
public class PushReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushReceiver";

    public PushReceiver() {
        super();
    }

    /**
     * 注册应用到极光
     *
     * @param context
     * @param registerId
     */
    @Override
    public void onRegister(Context context, String registerId) {
        LogUtils.d(TAG, "onRegister->registerId:" + registerId);
        // Persists the registration ID. A later registration overwrites the stored value.
        MMKVManager.put(CommonPushKey.Push_Register_Id, registerId);
        ToastUtils.showToast("极光推送注册成功");
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.d(TAG, "onMessage->customMessage:" + customMessage);
    }

    /**
     * 通知到达时的回调 ，获取通知的信息
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // When a notification arrives, only the unread count is refreshed. Navigation waits until
        // the user taps it.
        LogUtils.d(TAG, "onNotifyMessageArrived->notificationMessage:" + notificationMessage);
        //更新未读消息数量
        PelvoVikStateManager.INSTANCE.updateAllUnReadCount(true);
    }

    /**
     * 点击通知时的回调,跳转需要的 页面
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.d(TAG, "onNotifyMessageOpened->notificationMessage:" + notificationMessage);
        String notificationExtras = notificationMessage.notificationExtras;

        // Missing or empty extras always open the message center.
        if (TextUtils.isEmpty(notificationExtras)) {
            goToMessageCenterActivity(context);
        } else {
            // Gson yields null for a JSON null literal, and that case also falls back to the
            // message center.
            NotificationExtrasInfo notificationExtrasInfo = new Gson().fromJson(notificationExtras, NotificationExtrasInfo.class);

            if (notificationExtrasInfo == null) {
                goToMessageCenterActivity(context);
            } else {
                // Two cases open article detail with articleId and articleType: pView 2, or a page
                // equal to the ArticleViewNewActivity class name. pView is checked first.
                if (notificationExtrasInfo.getpView() == 2) {//文章详情
                    PelvoVikUtils.goToArticleDetailActivity(notificationExtrasInfo.getArticleId(), notificationExtrasInfo.getArticleType(), context);
                } else if (notificationExtrasInfo.getPage() != null && notificationExtrasInfo.getPage().equals("net.landarex.club.home.activity.ArticleViewNewActivity")) {//文章详情
                    PelvoVikUtils.goToArticleDetailActivity(notificationExtrasInfo.getArticleId(), notificationExtrasInfo.getArticleType(), context);
                } else if (!TextUtils.isEmpty(notificationExtrasInfo.getPage())) {
                    Class<?> clazz;
                    try {
                        // Any other non-empty page is treated as a fully qualified class name. If
                        // the lookup or the activity start throws, the user goes to the message
                        // center instead.
                        clazz = Class.forName(notificationExtrasInfo.getPage());
                        goToActivity(context, clazz);
                    } catch (Exception e) {
                        LogUtils.d(TAG, "error->" + e);
                        goToMessageCenterActivity(context);
                    }
                } else {
                    goToMessageCenterActivity(context);
                }
            }
        }
    }

    private void goToMessageCenterActivity(Context context) {
        RouteManager.startActivity("/kdd/club/person/activity/MessageCenterActivity");
    }

    /**
     * The context may not be an activity. Starting an activity from a non-activity context
     * requires NEW_TASK. CLEAR_TOP removes activities above an existing instance of the target.
     */
    private void goToActivity(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
