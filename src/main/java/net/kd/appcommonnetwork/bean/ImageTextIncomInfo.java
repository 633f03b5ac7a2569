/*
 * A wrapper that holds SingleImageTextIncomeInfo entries under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class ImageTextIncomInfo {
    private List<SingleImageTextIncomeInfo> records;

    public List<SingleImageTextIncomeInfo> getRecords() {
        return records;
    }
}
