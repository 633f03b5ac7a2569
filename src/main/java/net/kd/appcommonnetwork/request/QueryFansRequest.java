/*
 * Asks for one page of a user's fans by limit, page, product and user id; the fields and their
 * order match QueryFollowRequest.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QueryFansRequest extends Request {
    // 每页条数
    private int limit;
    // 页码
    private int page;
    // 产品
    private String product;
    // 用户id
    private long userId;

    /**
     * limit precedes page, so passing page first still compiles but requests the wrong page.
     */
    public QueryFansRequest(int limit, int page, String product, long userId) {
        this.limit = limit;
        this.page = page;
        this.product = product;
        this.userId = userId;
    }
}
