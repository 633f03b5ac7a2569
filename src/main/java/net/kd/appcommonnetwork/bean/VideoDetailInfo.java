/*
 * Holds one video's details: ids, author, description, image, size and engagement counters. Only
 * appreciates, comments and the three check flags have setters, so a caller can update those in
 * place after an action without replacing the object.
 */
package net.kd.appcommonnetwork.bean;

public class VideoDetailInfo {
    private long appreciates;
    private String author;
    private String avatar;
    private boolean checkAppreciate;
    private boolean checkCollect;
    private boolean checkFollow;
    private long comments;
    private String description;
    /**
     * width and height are ints with no check, so either may be 0 when not filled in.
     */
    private int height;
    private long id;
    private String img;
    private long uid;
    /**
     * vid and img are Strings used as held; the class builds no addresses from them.
     */
    private String vid;
    private int width;

    public long getAppreciates() {
        return appreciates;
    }

    /**
     * Nothing here keeps appreciates in step with checkAppreciate; a caller changing one has to
     * set the other itself.
     */
    public void setAppreciates(long appreciates) {
        this.appreciates = appreciates;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isCheckAppreciate() {
        return checkAppreciate;
    }

    public void setCheckAppreciate(boolean checkAppreciate) {
        this.checkAppreciate = checkAppreciate;
    }

    public boolean isCheckCollect() {
        return checkCollect;
    }

    public void setCheckCollect(boolean checkCollect) {
        this.checkCollect = checkCollect;
    }

    public boolean isCheckFollow() {
        return checkFollow;
    }

    public void setCheckFollow(boolean checkFollow) {
        this.checkFollow = checkFollow;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getDescription() {
        return description;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public int getWidth() {
        return width;
    }
}
