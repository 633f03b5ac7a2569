/*
 * A read-only blacklist entry: the user's id, nickname and avatar plus a remark. There are no
 * setters, so an entry never changes after it is built.
 */
package net.kd.appcommonnetwork.bean;

public class BlacklistUserInfo {
    private String avatar;
    private String nickname;
    private String remark;
    private long userId;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public long getUserId() {
        return userId;
    }
}
