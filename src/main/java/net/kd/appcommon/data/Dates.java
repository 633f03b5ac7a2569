package net.kd.appcommon.data;

/**
 * A date pattern with month, day, and 24-hour time, for date formatters.
 */
public interface Dates {
    String MM_dd_HH_mm = "MM-dd HH:mm";//08-14 18:15
}
