/*
 * Asks for one page of a work set by its string id, with a paid flag; the values are fixed at
 * construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QueryWorkSetRequest extends Request {
    // 作品集id
    private String workSetId;
    // 页码
    private int page;
    // 每页条数
    private int size;
    // 是否付费
    private long isPaid;

    /**
     * isPaid is a long rather than a boolean, so callers pass the flag as a number.
     */
    public QueryWorkSetRequest(String workSetId, int page, int size, long isPaid) {
        this.workSetId = workSetId;
        this.page = page;
        this.size = size;
        this.isPaid = isPaid;
    }
}
