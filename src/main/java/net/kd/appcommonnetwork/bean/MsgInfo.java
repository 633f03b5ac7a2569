/*
 * One message-centre entry. Most fields are read-only, but the emoji fields have setters, so code
 * can attach an emoji keyword, its path and its gif flag after the entry arrives. GetContentGif
 * then uses that keyword to derive the tips text without it.
 */
package net.kd.appcommonnetwork.bean;

public class MsgInfo {
    private long amount;
    private long articleId;
    private int articleState;
    private int articleType;
    private String avatar;
    private String content;
    private long couponId;
    private String createTime;
    /**
     * Emoji has a setter but no getter; within this class it is read only by getContentGif.
     */
    private String emoji;
    private String emojiPath;
    private String firstPicture;
    private boolean hasGifEmoji;
    private long id;
    private String nickname;
    private String stringTime;
    private String tips;
    private long userId;

    public long getAmount() {
        return amount;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleState() {
        return articleState;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getFirstPicture() {
        return firstPicture;
    }

    public boolean isHasGifEmoji() {
        return hasGifEmoji;
    }

    public void setHasGifEmoji(boolean hasGifEmoji) {
        this.hasGifEmoji = hasGifEmoji;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStringTime() {
        return stringTime;
    }

    public String getTips() {
        return tips;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * tips 去掉表情关键字后的文字
     */
    public String getContentGif() {
        // Returns tips unchanged when either emoji or tips is null. Otherwise String.replace
        // removes every occurrence of emoji: for example, tips "hi [smile] [smile]" with emoji
        // "[smile]" gives "hi  " (two spaces remain).
        return emoji == null || tips == null ? tips : tips.replace(emoji, "");
    }
}
