package net.landarex.club.person.bean;

/**
 * One row of the blacklist screen: the blocked user's id, avatar, nickname and remark, and the
 * block status (1 blocked, 0 unblocked on this screen).
 */
public class BlacklistInfo {

    private long userId;
    private String avatar;
    private String nickname;
    private String remark;
    private int status;

    public BlacklistInfo(long userId, String avatar, String nickname, String remark, int status) {
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.remark = remark;
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
