/*
 * Wraps a list of SingleWordIncomeInfo records; the getter hands back the held list itself.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class SingleWordListIncome {
    private List<SingleWordIncomeInfo> records;

    public List<SingleWordIncomeInfo> getRecords() {
        return records;
    }
}
