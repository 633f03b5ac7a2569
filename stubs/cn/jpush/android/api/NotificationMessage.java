// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush): a delivered notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
