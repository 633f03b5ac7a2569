package net.landarex.club.home.bean;

/**
 * One community group cell: its picture and its description.
 */
public class SocialHeadGroupInfo {

    private String photoUrl;
    private String description;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getDescription() {
        return description;
    }
}
