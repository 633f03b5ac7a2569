/*
 * One reply made by the user. It carries the reply text (content) and the text replied to
 * (parentContent), and each side has its own emoji keyword, emoji path and gif flag. Setters exist
 * for content, for those emoji fields and for the two pack-up flags, so each entry can be filled
 * in and have its flags changed after it arrives. The two derived getters return each text with
 * its emoji keyword removed.
 */
package net.kd.appcommonnetwork.bean;

public class MyReplyInfo {
    private long articleId;
    private int articleType;
    private long commentId;
    private String content;
    /**
     * Emoji and emojiPath belong to content, and the Reply-suffixed twins belong to parentContent,
     * because getContentGifReply pairs emojiReply with parentContent.
     */
    private String emoji;
    private String emojiPath;
    private String emojiReply;
    private String emojiPathReply;
    private boolean hasGifEmoji;
    private boolean hasGifEmojiReply;
    private String parentContent;
    private String parentNickName;
    private PostAuthorInfo parentUserInfo;
    /**
     * These are two independent flags, one for each text; changing one never affects the other.
     */
    private boolean replyContentPackUp;
    private boolean replyToCommentPackUp;
    private long time;
    private String title;

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmoji() {
        return emoji;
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

    public String getEmojiReply() {
        return emojiReply;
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

    public boolean isHasGifEmoji() {
        return hasGifEmoji;
    }

    public void setHasGifEmoji(boolean hasGifEmoji) {
        this.hasGifEmoji = hasGifEmoji;
    }

    public boolean isHasGifEmojiReply() {
        return hasGifEmojiReply;
    }

    public void setHasGifEmojiReply(boolean hasGifEmojiReply) {
        this.hasGifEmojiReply = hasGifEmojiReply;
    }

    public String getParentContent() {
        return parentContent;
    }

    public String getParentNickName() {
        return parentNickName;
    }

    public PostAuthorInfo getParentUserInfo() {
        return parentUserInfo;
    }

    public boolean isReplyContentPackUp() {
        return replyContentPackUp;
    }

    public void setReplyContentPackUp(boolean replyContentPackUp) {
        this.replyContentPackUp = replyContentPackUp;
    }

    public boolean isReplyToCommentPackUp() {
        return replyToCommentPackUp;
    }

    public void setReplyToCommentPackUp(boolean replyToCommentPackUp) {
        this.replyToCommentPackUp = replyToCommentPackUp;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 回复内容去掉表情关键字后的文字
     */
    public String getContentGif() {
        // A null emoji or a null content returns content unchanged; otherwise every occurrence of
        // emoji is removed. For example, content "ok[hug][hug]" with emoji "[hug]" gives "ok".
        return emoji == null || content == null ? content : content.replace(emoji, "");
    }

    /**
     * 被回复内容去掉表情关键字后的文字
     */
    public String getContentGifReply() {
        // Applies the same rule to the replied-to text, but the keyword comes from emojiReply, not
        // emoji, so setting only emoji leaves parentContent untouched.
        return emojiReply == null || parentContent == null ? parentContent : parentContent.replace(emojiReply, "");
    }
}
