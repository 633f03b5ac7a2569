package net.landarex.club.home.bean;

import java.io.Serializable;

/**
 * A reward for the author of an article, handed to the pay screen: the amount in cents, the
 * article and its tag, and the author's id, avatar and nickname.
 */
public class RewardAuthorInfo implements Serializable {

    private long amount;
    private long articleId;
    private long authorId;
    private String avatar;
    private String nickName;
    private long tagId;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
