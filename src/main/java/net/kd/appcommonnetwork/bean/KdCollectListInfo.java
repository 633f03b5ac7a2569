/*
 * A wrapper that holds a list of CollectInfo entries under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class KdCollectListInfo {
    private List<CollectInfo> records;

    public List<CollectInfo> getRecords() {
        return records;
    }
}
