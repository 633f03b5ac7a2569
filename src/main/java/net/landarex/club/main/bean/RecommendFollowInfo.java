package net.landarex.club.main.bean;

/**
 * 推荐关注的作者: one row of the recommended-authors list shown to a new user, with its avatar
 * bundled as a drawable resource.
 */
public class RecommendFollowInfo {
    private int id;
    private int avatarRes;
    private String nickname;
    private String remark;
    private boolean follow;

    public RecommendFollowInfo(int id, int avatarRes, String nickname, String remark) {
        this.id = id;
        this.avatarRes = avatarRes;
        this.nickname = nickname;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
