/*
 * A read-only record of one post, with its counters, timestamps, review reason and publishing
 * codes. Every field has only a getter, so code that needs a changed post must build or fetch a
 * new object instead of editing this one.
 */
package net.kd.appcommonnetwork.bean;

public class KdPostInfo {
    private long appreciates;
    private int articleType;
    private long comments;
    /**
     * CreateTime, updateTime and time are separate longs, and this class does not fix their unit.
     */
    private long createTime;
    private String description;
    private String firstPicture;
    private long id;
    /**
     * Isedit, kind, releaseNow and status are int codes passed through unchanged; this class
     * defines no constants for their values.
     */
    private int isedit;
    private int kind;
    private String product;
    /**
     * RealViews and views are independent fields; neither one is computed from the other here.
     */
    private long realViews;
    private String reason;
    private int releaseNow;
    private int status;
    private long tagId;
    private long time;
    private String title;
    private long updateTime;
    private long views;

    public long getAppreciates() {
        return appreciates;
    }

    public int getArticleType() {
        return articleType;
    }

    public long getComments() {
        return comments;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public long getId() {
        return id;
    }

    public int getIsedit() {
        return isedit;
    }

    public int getKind() {
        return kind;
    }

    public String getProduct() {
        return product;
    }

    public long getRealViews() {
        return realViews;
    }

    public String getReason() {
        return reason;
    }

    public int getReleaseNow() {
        return releaseNow;
    }

    public int getStatus() {
        return status;
    }

    public long getTagId() {
        return tagId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getViews() {
        return views;
    }
}
