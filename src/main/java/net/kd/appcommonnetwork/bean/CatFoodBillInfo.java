/*
 * A read-only entry for one bill line, tying an account amount to an article and its article type.
 */
package net.kd.appcommonnetwork.bean;

public class CatFoodBillInfo {
    private long account;
    private long articleId;
    private int articleType;
    /**
     * This is a boolean despite the Type suffix, so there are only two cases, and this class gives
     * neither of them a meaning.
     */
    private boolean incomType;
    /**
     * The time is kept as a preformatted string, not as a numeric timestamp.
     */
    private String time;
    private String title;
    private int type;

    public long getAccount() {
        return account;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public boolean isIncomType() {
        return incomType;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
