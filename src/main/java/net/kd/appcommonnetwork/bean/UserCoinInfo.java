/*
 * Holds three read-only coin amounts, current, today and total; nothing here checks how they
 * relate.
 */
package net.kd.appcommonnetwork.bean;

public class UserCoinInfo {
    private long currentCoin;
    private long todayCoin;
    private long totalCoin;

    public long getCurrentCoin() {
        return currentCoin;
    }

    public long getTodayCoin() {
        return todayCoin;
    }

    public long getTotalCoin() {
        return totalCoin;
    }
}
