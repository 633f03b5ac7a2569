/*
 * Names collected items by an array of collect ids, plus the target group id from the field note.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class RemoveCollectRequest extends Request {
    // 收藏id
    private long[] collectIds;
    // 目标分组id
    private long groupId;

    /**
     * The array reference is stored without copying, so later changes the caller makes to that
     * array show up in this request.
     */
    public RemoveCollectRequest(long[] collectIds, long groupId) {
        this.collectIds = collectIds;
        this.groupId = groupId;
    }
}
