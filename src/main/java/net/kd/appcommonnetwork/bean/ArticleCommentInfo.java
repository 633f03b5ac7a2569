package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

/**
 * One comment or reply. The emoji fields are filled on the client from the content; new
 * ArticleCommentInfo(true) is the "no more comments" row.
 */
public class ArticleCommentInfo implements Serializable, Cloneable {
    private boolean appreciate;
    private String avatar;
    private String content;
    private String emoji;
    private String emojiPath;
    private String emojiReply;
    private String emojiPathReply;
    private boolean hasEmoji;
    private boolean hasEmojiReply;
    private boolean hot;
    private long id;
    private String nickName;
    private boolean openDetailComment;
    private boolean openParentComment;
    private boolean over;
    private String parentContent;
    private String parentNickName;
    private long parentUserId;
    private long praise;
    private long replies;
    private String time;
    private long timeLong;
    private long userId;
    private boolean verify;
    private boolean vip;
    private PostAuthorInfo userInfo;

    public ArticleCommentInfo(boolean over) {
        this.over = over;
    }

    public boolean isAppreciate() {
        return appreciate;
    }

    public void setAppreciate(boolean appreciate) {
        this.appreciate = appreciate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public String getEmojiPath() {
        return emojiPath;
    }

    public void setEmojiPath(String emojiPath) {
        this.emojiPath = emojiPath;
    }

    public void setEmojiReply(String emojiReply) {
        this.emojiReply = emojiReply;
    }

    public String getEmojiPathReply() {
        return emojiPathReply;
    }

    public void setEmojiPathReply(String emojiPathReply) {
        this.emojiPathReply = emojiPathReply;
    }

    public boolean isHasEmoji() {
        return hasEmoji;
    }

    public void setHasEmoji(boolean hasEmoji) {
        this.hasEmoji = hasEmoji;
    }

    public boolean isHasEmojiReply() {
        return hasEmojiReply;
    }

    public void setHasEmojiReply(boolean hasEmojiReply) {
        this.hasEmojiReply = hasEmojiReply;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isOpenDetailComment() {
        return openDetailComment;
    }

    public void setOpenDetailComment(boolean openDetailComment) {
        this.openDetailComment = openDetailComment;
    }

    public boolean isOpenParentComment() {
        return openParentComment;
    }

    public void setOpenParentComment(boolean openParentComment) {
        this.openParentComment = openParentComment;
    }

    public boolean isOver() {
        return over;
    }

    public String getParentContent() {
        return parentContent;
    }

    public void setParentContent(String parentContent) {
        this.parentContent = parentContent;
    }

    public String getParentNickName() {
        return parentNickName;
    }

    public long getParentUserId() {
        return parentUserId;
    }

    public long getPraise() {
        return praise;
    }

    public void setPraise(long praise) {
        this.praise = praise;
    }

    public long getReplies() {
        return replies;
    }

    public void setReplies(long replies) {
        this.replies = replies;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(long timeLong) {
        this.timeLong = timeLong;
    }

    public boolean isVerify() {
        return verify;
    }

    public boolean isVip() {
        return vip;
    }

    public void setUserInfo(PostAuthorInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 头像、昵称和用户 id 取自评论本身；本地新增的评论只设置了 userInfo，此时取 userInfo 的
     */
    public String getAvatar() {
        return avatar == null && userInfo != null ? userInfo.getAvatar() : avatar;
    }

    public String getNickName() {
        return nickName == null && userInfo != null ? userInfo.getNickname() : nickName;
    }

    public long getUserId() {
        return userId == 0 && userInfo != null ? userInfo.getId() : userId;
    }

    /**
     * 评论内容去掉表情关键字后的文字，表情由 emojiPath 另行显示
     */
    public String getContentEmoji() {
        return emoji == null || content == null ? content : content.replace(emoji, "");
    }

    /**
     * 被回复内容去掉表情关键字后的文字
     */
    public String getContentEmojiReply() {
        return emojiReply == null || parentContent == null ? parentContent : parentContent.replace(emojiReply, "");
    }

    @Override
    public ArticleCommentInfo clone() throws CloneNotSupportedException {
        return (ArticleCommentInfo) super.clone();
    }
}
