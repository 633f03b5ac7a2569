/*
 * Names the user to follow by numeric id plus a product string; both are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class FollowUserRequest extends Request {
    // 被关注的用户id
    private long userId;
    // 产品
    private String product;

    public FollowUserRequest(long userId, String product) {
        this.userId = userId;
        this.product = product;
    }
}
