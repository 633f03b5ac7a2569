/*
 * Holds one post in a list, with its author, hot comment and picture addresses as plain fields. It
 * is not Serializable, unlike the PostAuthorInfo it holds, so a PostInfo can't pass through Java
 * serialization. Apart from focusState, no field has a setter or constructor, so values arrive
 * only through code that writes private fields directly, such as reflection.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class PostInfo {
    private long appreciates;
    private int articleType;
    private PostAuthorInfo author;
    private long collectTime;
    private List<String> commentList;
    private long comments;
    private String content;
    private long createTime;
    /**
     * createTimeStr is kept alongside the numeric createTime; nothing here derives one from the
     * other.
     */
    private String createTimeStr;
    private String description;
    private String firstPicture;
    private int focusState;
    /**
     * Null when no hot comment was filled in, since reference fields default to null.
     */
    private SocialHotCommentInfo hotComment;
    private long id;
    private int isappreciates;
    private int layoutType;
    /**
     * Pictures arrive here as plain strings, not as the JsonObject entries PostDetailInfo keeps.
     */
    private List<String> pictures;
    private long product;
    private long tagId;
    private String tagName;
    private long time;
    private String title;
    private String topfalg;
    private long userId;
    private long viewTime;
    private long views;

    public long getAppreciates() {
        return appreciates;
    }

    public int getArticleType() {
        return articleType;
    }

    public PostAuthorInfo getAuthor() {
        return author;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public List<String> getCommentList() {
        return commentList;
    }

    public long getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public int getFocusState() {
        return focusState;
    }

    /**
     * The only mutator, letting a caller update focusState in place without replacing the whole
     * object.
     */
    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public SocialHotCommentInfo getHotComment() {
        return hotComment;
    }

    public long getId() {
        return id;
    }

    public int getIsappreciates() {
        return isappreciates;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public long getProduct() {
        return product;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTopfalg() {
        return topfalg;
    }

    public long getUserId() {
        return userId;
    }

    public long getViewTime() {
        return viewTime;
    }

    public long getViews() {
        return views;
    }
}
