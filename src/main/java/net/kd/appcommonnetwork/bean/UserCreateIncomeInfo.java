/*
 * Holds read-only creator statistics for income, fans and views, each as a current value, an
 * Increased amount and an IncreasedSign value in separate longs. The sign is not applied to the
 * increase here, so callers combine the two themselves.
 */
package net.kd.appcommonnetwork.bean;

public class UserCreateIncomeInfo {
    /**
     * Kept as a long with no unit conversion.
     */
    private long accumulatedIncome;
    private long fansCount;
    private long fansIncreased;
    private long fansIncreasedSign;
    private long incomeIncreased;
    private long incomeIncreasedSign;
    private long views;
    private long viewsIncreased;
    private long viewsIncreasedSign;

    public long getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFansIncreased() {
        return fansIncreased;
    }

    public long getFansIncreasedSign() {
        return fansIncreasedSign;
    }

    public long getIncomeIncreased() {
        return incomeIncreased;
    }

    public long getIncomeIncreasedSign() {
        return incomeIncreasedSign;
    }

    public long getViews() {
        return views;
    }

    public long getViewsIncreased() {
        return viewsIncreased;
    }

    public long getViewsIncreasedSign() {
        return viewsIncreasedSign;
    }
}
