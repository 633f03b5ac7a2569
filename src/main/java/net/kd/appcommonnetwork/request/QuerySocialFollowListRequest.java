/*
 * Holds paging values for a follow list (first and last ids, limit and page) plus a product, a tag
 * id and a unicode string, all fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QuerySocialFollowListRequest extends Request {
    private long firstId;
    private long lastId;
    private int limit;
    private int page;
    /**
     * product is a long here, while most sibling requests carry product as a String.
     */
    private long product;
    private long tagId;
    private String unicode;

    /**
     * Seven positional arguments, six of them numeric, so the order must follow the field list
     * exactly.
     */
    public QuerySocialFollowListRequest(long firstId, long lastId, int limit, int page, long product, long tagId, String unicode) {
        this.firstId = firstId;
        this.lastId = lastId;
        this.limit = limit;
        this.page = page;
        this.product = product;
        this.tagId = tagId;
        this.unicode = unicode;
    }
}
