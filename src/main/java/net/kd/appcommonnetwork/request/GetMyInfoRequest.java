/*
 * Asks for a user's info by product string and user id; both are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class GetMyInfoRequest extends Request {
    // 产品
    private String product;
    // 用户id
    private long userId;

    public GetMyInfoRequest(String product, long userId) {
        this.product = product;
        this.userId = userId;
    }
}
