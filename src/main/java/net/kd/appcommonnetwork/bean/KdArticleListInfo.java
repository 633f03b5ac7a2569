/*
 * A wrapper that holds a list of KdPostInfo posts under the records key.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

public class KdArticleListInfo {
    private List<KdPostInfo> records;

    public List<KdPostInfo> getRecords() {
        return records;
    }
}
