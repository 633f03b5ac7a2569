/*
 * One coin ledger line: a long coin amount, with its time and type both kept as strings.
 */
package net.kd.appcommonnetwork.bean;

public class CoinDetailedInfo {
    private long coin;
    private String time;
    private String type;

    public long getCoin() {
        return coin;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
