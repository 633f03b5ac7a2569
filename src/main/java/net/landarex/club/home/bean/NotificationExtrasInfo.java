package net.landarex.club.home.bean;

/**
 * The extras JSON of a push notification: pView 2 or page naming the article screen opens the
 * article articleId of type articleType; any other page is the class name of the screen to open.
 */
public class NotificationExtrasInfo {

    private int pView;
    private String page;
    private long articleId;
    private int articleType;

    public int getpView() {
        return pView;
    }

    public String getPage() {
        return page;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }
}
