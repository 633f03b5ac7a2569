/*
 * One followed-user entry. As in FansInfo, only status can change, so the follow state of an entry
 * can be updated locally.
 */
package net.kd.appcommonnetwork.bean;

public class FollowInfo {
    private String avatar;
    /**
     * Certify is an int code kept as is; this class never checks it against any value.
     */
    private int certify;
    private long id;
    private String nickname;
    private int status;
    private long time;

    public String getAvatar() {
        return avatar;
    }

    public int getCertify() {
        return certify;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }
}
