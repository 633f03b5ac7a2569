/*
 * Three income totals (all time, this year and yesterday) as longs returned unchanged; none of
 * them is derived from another here.
 */
package net.kd.appcommonnetwork.bean;

public class ImageTextIncomeOverviewInfo {
    private long allIncome;
    private long yearIncome;
    private long yesterdayIncome;

    public long getAllIncome() {
        return allIncome;
    }

    public long getYearIncome() {
        return yearIncome;
    }

    public long getYesterdayIncome() {
        return yesterdayIncome;
    }
}
