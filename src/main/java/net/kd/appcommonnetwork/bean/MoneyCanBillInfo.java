/*
 * One ledger entry: an account amount, a raw long time and a preformatted time string, kept side
 * by side.
 */
package net.kd.appcommonnetwork.bean;

public class MoneyCanBillInfo {
    private long account;
    private String formatTime;
    private long time;

    public long getAccount() {
        return account;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public long getTime() {
        return time;
    }
}
