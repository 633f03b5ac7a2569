/*
 * A wrapper that holds a list of FishBabyInfo entries under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class FishBabyListInfo {
    private List<FishBabyInfo> records;

    public List<FishBabyInfo> getRecords() {
        return records;
    }
}
