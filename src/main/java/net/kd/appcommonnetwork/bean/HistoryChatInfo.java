/*
 * One chat history message: its text and the user id it carries, read-only.
 */
package net.kd.appcommonnetwork.bean;

public class HistoryChatInfo {
    private String msg;
    private long userId;

    public String getMsg() {
        return msg;
    }

    public long getUserId() {
        return userId;
    }
}
