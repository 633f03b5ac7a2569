/*
 * Holds one work's numbers and texts as plain fields, filled by one of two constructors and read
 * back through getters. Status, releaseNow and the selection mark are the only fields that change
 * after construction, through their setters. A field the chosen constructor does not take keeps
 * its Java default. So a work built by the second constructor reads id 0 and a null description,
 * picture and reason, while one built by the first reads articleId 0 and a null type name and
 * group name.
 */
package net.landarex.club.home.bean;

/**
 * One work in the creator's own lists (published, drafts) or in the collect list. Built either from
 * a work of the creator (id is the work id) or from a collected article (articleId, group and type
 * name), so each list reads the members its source fills.
 */
public class KdNumberArticleContentInfo {

    /**
     * Appreciates, comments, status, title and views are the members both constructors set, so any
     * list can read them whichever source built the work.
     */
    private long appreciates;
    private long comments;
    private long createTime;
    private String description;
    private String firstPicture;
    private long id;
    private int kind;
    private String product;
    private long realViews;
    private String reason;
    private int status;
    private long tagId;
    private String title;
    private int articleType;
    private long videoTime;
    private long views;
    private int isedit;
    private long updateTime;
    private int releaseNow;

    /**
     * Filled only by the second constructor; the first leaves these at 0 or null.
     */
    private long articleId;
    private String typeName;
    private long groupId;
    private String groupName;
    private long userId;

    /**
     * Neither constructor sets this, so each instance starts unselected (false) until setSelect
     * marks it.
     */
    private boolean isSelect;

    /**
     * The work's own fields; articleId, typeName, groupId, groupName and userId stay 0 or null
     * here.
     */
    public KdNumberArticleContentInfo(long appreciates, long comments, long createTime, String description,
                                      String firstPicture, long id, int kind, String product, long realViews,
                                      String reason, int status, long tagId, String title, int articleType,
                                      long videoTime, long views, int isedit, long updateTime) {
        this.appreciates = appreciates;
        this.comments = comments;
        this.createTime = createTime;
        this.description = description;
        this.firstPicture = firstPicture;
        this.id = id;
        this.kind = kind;
        this.product = product;
        this.realViews = realViews;
        this.reason = reason;
        this.status = status;
        this.tagId = tagId;
        this.title = title;
        this.articleType = articleType;
        this.videoTime = videoTime;
        this.views = views;
        this.isedit = isedit;
        this.updateTime = updateTime;
    }

    /**
     * The first argument goes to articleId, not id, and status is taken last, after the group and
     * user members.
     */
    public KdNumberArticleContentInfo(long articleId, long appreciates, long comments, String title, long views,
                                      String typeName, long groupId, String groupName, long userId, int status) {
        this.articleId = articleId;
        this.appreciates = appreciates;
        this.comments = comments;
        this.title = title;
        this.views = views;
        this.typeName = typeName;
        this.groupId = groupId;
        this.groupName = groupName;
        this.userId = userId;
        this.status = status;
    }

    public long getAppreciates() {
        return appreciates;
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

    /**
     * 0 for a work built from a collected article, since only the first constructor sets id;
     * getArticleId carries the article there.
     */
    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes the status in place on an instance already built.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public int getArticleType() {
        return articleType;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public long getViews() {
        return views;
    }

    public int getIsedit() {
        return isedit;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setReleaseNow(int releaseNow) {
        this.releaseNow = releaseNow;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
