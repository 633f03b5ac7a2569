/*
 * Holds a user's avatar, nickname and id with a message, a time and an amount as plain
 * Serializable fields.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class PrivateMsgInfo implements Serializable {
    private long amount;
    private String avatar;
    private long chatTime;
    private String msg;
    private String nickname;
    private long userId;

    public long getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * avatar, nickname and userId are the only settable fields; amount, chatTime and msg stay as
     * filled.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getChatTime() {
        return chatTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
