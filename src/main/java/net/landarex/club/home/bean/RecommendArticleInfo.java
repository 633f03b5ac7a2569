/*
 * Holds a recommended article as eight fields set once by the constructor and read through
 * getters. The author is the one field attached afterwards, through setAuthor.
 */
package net.landarex.club.home.bean;

import net.kd.appcommonnetwork.bean.PostAuthorInfo;

/**
 * One recommended article under a detail page: title, views, picture, id, type, content (the link
 * for link articles), source (the author's nickname) and comment count, plus the author itself.
 */
public class RecommendArticleInfo {

    private String title;
    private long views;
    private String picUrl;
    private long articleId;
    private int articleType;
    private String content;
    private String source;
    private long comments;
    /**
     * Not a constructor argument, so getAuthor returns null until setAuthor has been called.
     */
    private PostAuthorInfo author;

    /**
     * Title, picUrl, content and source are all Strings, so only their position keeps them apart;
     * a call with two of them swapped still compiles and stores them in the wrong fields.
     */
    public RecommendArticleInfo(String title, long views, String picUrl, long articleId, int articleType,
                                String content, String source, long comments) {
        this.title = title;
        this.views = views;
        this.picUrl = picUrl;
        this.articleId = articleId;
        this.articleType = articleType;
        this.content = content;
        this.source = source;
        this.comments = comments;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public long getComments() {
        return comments;
    }

    public PostAuthorInfo getAuthor() {
        return author;
    }

    public void setAuthor(PostAuthorInfo author) {
        this.author = author;
    }
}
