/*
 * A wrapper that holds a user's PostInfo items under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class KdUserContentInfo {
    private List<PostInfo> records;

    public List<PostInfo> getRecords() {
        return records;
    }
}
