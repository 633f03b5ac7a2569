/*
 * A serializable wallet summary holding the balance, can and withdraw amounts as longs; no
 * relation between them is enforced here.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class MoneyPacketInfo implements Serializable {
    private long balance;
    private long can;
    private long withdraw;

    public long getBalance() {
        return balance;
    }

    public long getCan() {
        return can;
    }

    public long getWithdraw() {
        return withdraw;
    }
}
