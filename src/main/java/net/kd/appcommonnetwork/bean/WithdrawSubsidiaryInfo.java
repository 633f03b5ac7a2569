/*
 * Holds the breakdown of one withdrawal as read-only longs. The class does no arithmetic, so the
 * relation between amount, rate, tax and amountReceived rests on the filled values alone.
 */
package net.kd.appcommonnetwork.bean;

/**
 * 一笔提现账单的明细，金额单位为分
 */
public class WithdrawSubsidiaryInfo {
    // 提现金额
    private long amount;
    // 实际到账金额
    private long amountReceived;
    // 手续费
    private long rate;
    // 扣税金额
    private long tax;

    public long getAmount() {
        return amount;
    }

    public long getAmountReceived() {
        return amountReceived;
    }

    public long getRate() {
        return rate;
    }

    public long getTax() {
        return tax;
    }
}
