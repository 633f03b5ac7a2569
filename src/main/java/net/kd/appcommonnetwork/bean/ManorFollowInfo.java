/*
 * One user entry with a mutable focus code, so the follow state of an entry can be changed in
 * place. IsAuthor is an int code, while vip is a boolean.
 */
package net.kd.appcommonnetwork.bean;

public class ManorFollowInfo {
    private String avatar;
    private int focus;
    private String introduction;
    private int isAuthor;
    private String nickname;
    private long userId;
    private boolean vip;

    public String getAvatar() {
        return avatar;
    }

    public int getFocus() {
        return focus;
    }

    /**
     * This is the only setter; every other field keeps the value it arrived with.
     */
    public void setFocus(int focus) {
        this.focus = focus;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public String getNickname() {
        return nickname;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isVip() {
        return vip;
    }
}
