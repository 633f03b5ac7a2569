package net.landarex.club.home.bean;

/**
 * A pinned article of a channel, as the top list shows it: title, type, comment count, id, origin
 * (author name), publish time, content (the link for link articles) and product.
 */
public class TopArticleInfo {

    private String articleTitle;
    private int articleType;
    private long commentCount;
    private long articleId;
    private String origin;
    private long time;
    private String content;
    private long product;

    public TopArticleInfo(String articleTitle, int articleType, long commentCount, long articleId,
                          String origin, long time, String content, long product) {
        this.articleTitle = articleTitle;
        this.articleType = articleType;
        this.commentCount = commentCount;
        this.articleId = articleId;
        this.origin = origin;
        this.time = time;
        this.content = content;
        this.product = product;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getOrigin() {
        return origin;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public long getProduct() {
        return product;
    }
}
