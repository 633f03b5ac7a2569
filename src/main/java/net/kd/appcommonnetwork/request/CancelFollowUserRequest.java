/*
 * Names the user to unfollow by numeric id plus a product string, field for field the same as
 * FollowUserRequest.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class CancelFollowUserRequest extends Request {
    // 被取消关注的用户id
    private long userId;
    // 产品
    private String product;

    public CancelFollowUserRequest(long userId, String product) {
        this.userId = userId;
        this.product = product;
    }
}
