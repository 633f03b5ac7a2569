/*
 * A wrapper that holds one list of bill entries under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class BillDetailInfoResult {
    private List<BillDetailInfo> records;

    public List<BillDetailInfo> getRecords() {
        return records;
    }
}
