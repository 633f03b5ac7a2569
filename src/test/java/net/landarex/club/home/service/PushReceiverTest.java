/*
 * Sets up a follow event on the local test server: A signs in, registers this device's push
 * registration id, and B follows A through a raw call. Push is then initialised and the test waits
 * for the app's unread count to reach one with a single notification posted. Finally it fires that
 * notification's content intent and polls for the activity it starts.
 */
package net.landarex.club.home.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import localserver.TestServer;
import net.kd.appcommonkdnet.utils.PelvoVikStateManager;
import net.landarex.club.person.activity.MessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * B follows A, whose device is registered for pushes: the push reaches PushReceiver, which refreshes A's unread
 * count, and tapping the notification opens the message centre through the router.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    @Test
    public void pushRaisesUnreadCountAndTapOpensMessageCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn returns A's user id, used below as the follow target; login gives a token for raw
        // calls.
        long aId = TestServer.signIn("13900000201");
        String tokenA = TestServer.login("13900000201");
        // Registers the id the push library reports for this app, tying A's account to this device
        // on the server.
        TestServer.call(tokenA, "kd-push/message/device/register",
                "{\"registrationId\":\"" + JPushInterface.getRegistrationID(app) + "\"}");
        TestServer.call(TestServer.login("13900000202"), "kd-ucenter/user/focus", "{\"userId\":" + aId + "}");

        JPushInterface.init(app);
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The count changes asynchronously after the push arrives, so it is polled; one
        // notification only is then expected, so a duplicate push would fail.
        TestServer.waitFor(() -> PelvoVikStateManager.INSTANCE.getAllUnReadCount() == 1);
        assertEquals(1, PelvoVikStateManager.INSTANCE.getAllUnReadCount());
        assertEquals(1, nm.getAllNotifications().size());

        Notification n = nm.getAllNotifications().get(0);
        n.contentIntent.send();
        Intent[] started = new Intent[1];
        // The array slot lets the lambda keep the intent it polled; getNextStartedActivity removes
        // it from the queue, so the value must be saved on the call that returns it.
        TestServer.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MessageCenterActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
