/*
 * Plain data holder for one reply entry. It stores the reply text, the replier's avatar URL and
 * name, a reply time kept as a ready-made string, a praise count, and whether the current viewer
 * has praised it. It has no logic: callers fill it through the constructor or setters and read it
 * back with getters.
 */
package net.landarex.club.home.bean;

public class ReplyInfo {

    private String replyContent;
    private String headPhotoUrl;
    private String userName;
    private String replyTime;
    private int praiseCount;
    private boolean isSelfPraise;

    public ReplyInfo() {
    }

    /**
     * Argument order differs from field order: the avatar URL comes first and the reply content
     * last, so positional calls must follow this signature.
     */
    public ReplyInfo(String headPhotoUrl, String userName, String replyTime, int praiseCount, boolean isSelfPraise, String replyContent) {
        this.headPhotoUrl = headPhotoUrl;
        this.userName = userName;
        this.replyTime = replyTime;
        this.praiseCount = praiseCount;
        this.isSelfPraise = isSelfPraise;
        this.replyContent = replyContent;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean isSelfPraise() {
        return isSelfPraise;
    }

    public void setSelfPraise(boolean selfPraise) {
        isSelfPraise = selfPraise;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
