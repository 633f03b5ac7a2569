/*
 * A read-only record of one bill entry. Its account, amounts, time and texts are all strings, and
 * status and type are int codes.
 */
package net.kd.appcommonnetwork.bean;

public class FishBabyInfo {
    private String account;
    /**
     * Both the account and amountReceived are strings, so any sum or comparison first needs the
     * caller to parse them.
     */
    private String amountReceived;
    private String billId;
    private String nickname;
    /**
     * The reason is free text returned as is.
     */
    private String reason;
    private int status;
    private String time;
    private String title;
    private int type;

    public String getAccount() {
        return account;
    }

    public String getAmountReceived() {
        return amountReceived;
    }

    public String getBillId() {
        return billId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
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
