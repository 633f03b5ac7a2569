package net.landarex.club.home.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import localserver.TestServer;
import net.kd.appcommonkdnet.utils.PelvoVikStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * B follows A, whose device is registered for pushes: the push reaches PushReceiver, which refreshes A's unread
 * count, and tapping the notification asks the router for the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private static final String MESSAGE_CENTRE = "/kdd/club/person/activity/MessageCenterActivity";

    @Test
    public void pushRaisesUnreadCountAndTapOpensMessageCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long aId = TestServer.signIn("13900000201");
        String tokenA = TestServer.login("13900000201");
        TestServer.call(tokenA, "kd-push/message/device/register",
                "{\"registrationId\":\"" + JPushInterface.getRegistrationID(app) + "\"}");
        TestServer.call(TestServer.login("13900000202"), "kd-ucenter/user/focus", "{\"userId\":" + aId + "}");

        JPushInterface.init(app);
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        TestServer.waitFor(() -> PelvoVikStateManager.INSTANCE.getAllUnReadCount() == 1);
        assertEquals(1, PelvoVikStateManager.INSTANCE.getAllUnReadCount());
        assertEquals(1, nm.getAllNotifications().size());

        ShadowLog.clear();
        Notification n = nm.getAllNotifications().get(0);
        n.contentIntent.send();
        // The route tables are not in the build yet, so the router logs the path it was asked to open.
        TestServer.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(MESSAGE_CENTRE)));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(MESSAGE_CENTRE)));
    }
}
