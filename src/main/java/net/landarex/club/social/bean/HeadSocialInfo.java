/*
 * Holds the data for one row of the community feeds. Each of the three constructors fills only its
 * own group of fields and leaves the rest at null, 0 or false. Views, duration and the show-follow
 * flag are set by no constructor; they change only through setters. The follow state, praise count
 * and praise flag also have setters, so these values can change after the row is built.
 */
package net.landarex.club.social.bean;

import java.util.List;

import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;

/**
 * One row of the community feeds. A post row carries the author, the post and its hot comment; a
 * banner row carries only the banner list (non-null, possibly empty); a follow-list row carries an
 * item type (1 followed people, 3 to 5 header and footer rows) and the followed people.
 */
public class HeadSocialInfo {

    private String nickName;
    private String userHeadUrl;
    private boolean isVerify;
    /**
     * Set only by the post constructor and later through setFollowState; its numeric values are
     * not interpreted in this class.
     */
    private int followState;
    private String title;
    private String tagName;
    private long time;
    private long commentCount;
    private long praiseCount;
    /**
     * Held as given, not copied.
     */
    private List<String> pictures;
    /**
     * The hot-comment text and its author's avatar, nickname and id, filled only for post rows.
     */
    private String hotComment;
    private String hotUserHeadUrl;
    private String hotUserNickName;
    private long userId;
    private long hotUserId;
    private long postId;
    private String description;
    private String firstPicture;
    private boolean isVIP;
    private boolean isPraise;
    private long tagId;
    private int articleType;
    /**
     * Stays 0 until setViews is called; no constructor sets it.
     */
    private long views;
    /**
     * Stays 0 until setDuration is called.
     */
    private long duration;
    /**
     * Stays false until setShowFollow is called.
     */
    private boolean isShowFollow;

    /**
     * Set only by the banner constructor or setHeadBannerInfos; null in post and follow-list rows.
     */
    private List<HeadBannerInfo> headBannerInfos;

    private List<FollowInfo> followPersonList;
    /**
     * Set only by the follow-list constructor, so post and banner rows report 0.
     */
    private int itemType;

    /**
     * Banner row: every post field stays null, 0 or false.
     */
    public HeadSocialInfo(List<HeadBannerInfo> headBannerInfos) {
        this.headBannerInfos = headBannerInfos;
    }

    /**
     * Follow-list row: holds the list and its item type; the banner list stays null.
     */
    public HeadSocialInfo(List<FollowInfo> followPersonList, int itemType) {
        this.followPersonList = followPersonList;
        this.itemType = itemType;
    }

    /**
     * Post row. Many neighbouring arguments share a type (userId, hotUserId and postId are all
     * long; several strings in a row), so passing them in the wrong order still compiles and
     * silently mixes fields.
     */
    public HeadSocialInfo(String nickName, String userHeadUrl, boolean isVerify, int followState, String title,
                          String tagName, long time, long commentCount, long praiseCount, List<String> pictures,
                          String hotComment, String hotUserHeadUrl, String hotUserNickName, long userId,
                          long hotUserId, long postId, String description, String firstPicture, boolean isVIP,
                          boolean isPraise, long tagId, int articleType) {
        this.nickName = nickName;
        this.userHeadUrl = userHeadUrl;
        this.isVerify = isVerify;
        this.followState = followState;
        this.title = title;
        this.tagName = tagName;
        this.time = time;
        this.commentCount = commentCount;
        this.praiseCount = praiseCount;
        this.pictures = pictures;
        this.hotComment = hotComment;
        this.hotUserHeadUrl = hotUserHeadUrl;
        this.hotUserNickName = hotUserNickName;
        this.userId = userId;
        this.hotUserId = hotUserId;
        this.postId = postId;
        this.description = description;
        this.firstPicture = firstPicture;
        this.isVIP = isVIP;
        this.isPraise = isPraise;
        this.tagId = tagId;
        this.articleType = articleType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public int getFollowState() {
        return followState;
    }

    /**
     * The row's stored state changes here; any view showing it must be redrawn by its caller.
     */
    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public String getTitle() {
        return title;
    }

    public String getTagName() {
        return tagName;
    }

    public long getTime() {
        return time;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getHotComment() {
        return hotComment;
    }

    public String getHotUserHeadUrl() {
        return hotUserHeadUrl;
    }

    public String getHotUserNickName() {
        return hotUserNickName;
    }

    public long getUserId() {
        return userId;
    }

    public long getHotUserId() {
        return hotUserId;
    }

    public long getPostId() {
        return postId;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public long getTagId() {
        return tagId;
    }

    public int getArticleType() {
        return articleType;
    }

    public long getViews() {
        return views;
    }

    /**
     * The only way views gets a value.
     */
    public void setViews(long views) {
        this.views = views;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isShowFollow() {
        return isShowFollow;
    }

    public void setShowFollow(boolean showFollow) {
        isShowFollow = showFollow;
    }

    public List<HeadBannerInfo> getHeadBannerInfos() {
        return headBannerInfos;
    }

    /**
     * Replaces the held list. The getter returns that same list, so changes made through it show
     * in this row.
     */
    public void setHeadBannerInfos(List<HeadBannerInfo> headBannerInfos) {
        this.headBannerInfos = headBannerInfos;
    }

    public List<FollowInfo> getFollowPersonList() {
        return followPersonList;
    }

    public int getItemType() {
        return itemType;
    }
}
