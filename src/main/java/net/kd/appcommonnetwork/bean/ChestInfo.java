/*
 * Holds a base number and a separate float number, both read-only; this class never combines them.
 */
package net.kd.appcommonnetwork.bean;

public class ChestInfo {
    private int baseNum;
    private int floatNum;

    public int getBaseNum() {
        return baseNum;
    }

    public int getFloatNum() {
        return floatNum;
    }
}
