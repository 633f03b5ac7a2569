/*
 * Pairs a month count with its price, both read-only.
 */
package net.kd.appcommonnetwork.bean;

public class VIPPrice {
    private int month;
    private long price;

    public int getMonth() {
        return month;
    }

    public long getPrice() {
        return price;
    }
}
