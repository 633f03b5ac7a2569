/*
 * Renames a collection group: groupId picks the group and groupName is its new name, both fixed at
 * construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ModifyCollectSortRequest extends Request {
    // 收藏分组id
    private long groupId;
    // 新分组名
    private String groupName;

    public ModifyCollectSortRequest(long groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }
}
