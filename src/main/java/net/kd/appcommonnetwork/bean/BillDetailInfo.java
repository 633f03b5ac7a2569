/*
 * A read-only record of a single bill entry that ties an amount to an article and a user. Nothing
 * in this class assigns the fields.
 */
package net.kd.appcommonnetwork.bean;

public class BillDetailInfo {
    /**
     * The amount is stored as a whole-number long and is never converted here, so any currency
     * formatting is left to the caller.
     */
    private long amount;
    private long articleId;
    private String billId;
    private int income;
    private String nickname;
    private long orderTime;
    private String title;
    private long userId;

    public long getAmount() {
        return amount;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getBillId() {
        return billId;
    }

    public int getIncome() {
        return income;
    }

    public String getNickname() {
        return nickname;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getTitle() {
        return title;
    }

    public long getUserId() {
        return userId;
    }
}
