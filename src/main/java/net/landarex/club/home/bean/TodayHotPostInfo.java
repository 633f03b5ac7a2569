/*
 * Holds one hot-list post as eleven fields set once by the constructor, with getters to read them
 * back. No setter replaces any field after construction.
 */
package net.landarex.club.home.bean;

import java.util.List;

/**
 * One post of a hot list: title, article id and type, the author's avatar, nickname, real-name and
 * VIP marks and id, the hot value (the post's views), and its pictures.
 */
public class TodayHotPostInfo {

    private String title;
    private long articleId;
    private int articleType;
    private String headUrl;
    private String nickName;
    private long hotValue;
    /**
     * Two independent flags; a post can carry both marks, either one or neither.
     */
    private boolean isVerify;
    private boolean isVIP;
    private long userId;
    /**
     * A single picture URL kept apart from the pictures list. The constructor does not derive one
     * from the other, so the two can disagree.
     */
    private String firstPicture;
    private List<String> pictures;

    /**
     * Eleven positional arguments. HeadUrl, nickName and firstPicture are all Strings, so a
     * misordered call compiles and puts a URL or name into the wrong field.
     */
    public TodayHotPostInfo(String title, long articleId, int articleType, String headUrl, String nickName,
                            long hotValue, boolean isVerify, boolean isVIP, long userId, String firstPicture,
                            List<String> pictures) {
        this.title = title;
        this.articleId = articleId;
        this.articleType = articleType;
        this.headUrl = headUrl;
        this.nickName = nickName;
        this.hotValue = hotValue;
        this.isVerify = isVerify;
        this.isVIP = isVIP;
        this.userId = userId;
        this.firstPicture = firstPicture;
        this.pictures = pictures;
    }

    public String getTitle() {
        return title;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public long getHotValue() {
        return hotValue;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public long getUserId() {
        return userId;
    }

    public String getFirstPicture() {
        return firstPicture;
    }
}
