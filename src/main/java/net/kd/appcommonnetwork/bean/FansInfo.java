/*
 * One follower entry. Status is its only mutable field, so a caller can update the follow state of
 * an entry in place.
 */
package net.kd.appcommonnetwork.bean;

public class FansInfo {
    private String avatar;
    private long id;
    private String nickname;
    private int status;
    private long time;

    public String getAvatar() {
        return avatar;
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

    /**
     * This is the only setter; id, nickname, avatar and time keep the values they arrived with.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }
}
