/*
 * A wrapper that holds one list of followers under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class FansInfoResult {
    private List<FansInfo> records;

    public List<FansInfo> getRecords() {
        return records;
    }
}
