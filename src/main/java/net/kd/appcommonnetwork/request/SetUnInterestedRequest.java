/*
 * Marks an object as not of interest by its id, its type as a string and the user's unique id, all
 * fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class SetUnInterestedRequest extends Request {
    // 对象id
    private long objectId;
    // 对象类型
    private String type;
    // 用户唯一标识
    private String userUniqueId;

    public SetUnInterestedRequest(long objectId, String type, String userUniqueId) {
        this.objectId = objectId;
        this.type = type;
        this.userUniqueId = userUniqueId;
    }
}
