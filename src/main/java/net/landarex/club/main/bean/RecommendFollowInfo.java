package net.landarex.club.main.bean;

/**
 * One recommended account of the first-start follow list: its avatar (a drawable resource id), its
 * nickname and remark, and whether it is followed.
 */
public class RecommendFollowInfo {

    private int avatarRes;
    private String nickname;
    private String remark;
    private boolean isFollow;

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
        return isFollow;
    }
}
