/*
 * Holds income figures for one article, identified by articleId and articleType, as read-only
 * longs. The class keeps allCreateIncome, allRewardIncome and allIncome as separate values and
 * checks no relation among them.
 */
package net.kd.appcommonnetwork.bean;

public class SingleWordIncomeInfo {
    private long allCreateIncome;
    private long allIncome;
    private long allRewardIncome;
    private long articleId;
    private int articleType;
    private String title;

    public long getAllCreateIncome() {
        return allCreateIncome;
    }

    public long getAllIncome() {
        return allIncome;
    }

    public long getAllRewardIncome() {
        return allRewardIncome;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }
}
