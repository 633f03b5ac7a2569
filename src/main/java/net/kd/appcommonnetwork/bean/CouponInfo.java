/*
 * Read-only coupon details. Every field, including startTime and endTime, is a string, so any date
 * parsing or comparison is left to the caller.
 */
package net.kd.appcommonnetwork.bean;

public class CouponInfo {
    private String code;
    private String conditions;
    private String endTime;
    private String explains;
    private String startTime;
    private String title;

    public String getCode() {
        return code;
    }

    public String getConditions() {
        return conditions;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExplains() {
        return explains;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }
}
