/*
 * Request body carrying the name of a collection group to add.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class AddCollectSortRequest extends Request {
    // 收藏分组名
    private String groupName;

    public AddCollectSortRequest(String groupName) {
        this.groupName = groupName;
    }
}
