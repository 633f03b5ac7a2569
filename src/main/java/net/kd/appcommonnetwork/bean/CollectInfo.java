/*
 * A read-only entry for a collected article, holding its counters and the collection group it
 * belongs to.
 */
package net.kd.appcommonnetwork.bean;

public class CollectInfo {
    /**
     * The appreciates, comments and views counters are longs returned exactly as stored; no totals
     * are computed here.
     */
    private long appreciates;
    private long articleId;
    private long comments;
    private long groupId;
    private String groupName;
    /**
     * The status is an int code passed through unchanged; this class defines no values for it.
     */
    private int status;
    private String title;
    private String typeName;
    private long userId;
    private long views;

    public long getAppreciates() {
        return appreciates;
    }

    public long getArticleId() {
        return articleId;
    }

    public long getComments() {
        return comments;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUserId() {
        return userId;
    }

    public long getViews() {
        return views;
    }
}
