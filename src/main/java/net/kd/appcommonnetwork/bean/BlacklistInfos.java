/*
 * A wrapper that holds a list of blacklisted users under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class BlacklistInfos {
    private List<BlacklistUserInfo> records;

    public List<BlacklistUserInfo> getRecords() {
        return records;
    }
}
