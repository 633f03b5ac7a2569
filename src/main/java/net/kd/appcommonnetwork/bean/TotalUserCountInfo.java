/*
 * Holds two read-only counts, online and total, with no check between them.
 */
package net.kd.appcommonnetwork.bean;

public class TotalUserCountInfo {
    private long online;
    private long total;

    public long getOnline() {
        return online;
    }

    public long getTotal() {
        return total;
    }
}
