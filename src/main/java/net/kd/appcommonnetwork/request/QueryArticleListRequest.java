/*
 * Holds the paging cursors, page size, product and tag filters and a unicode value for an article
 * list query; the two constructors differ only in whether type is set.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QueryArticleListRequest extends Request {
    private long firstId;
    private long lastId;
    private int limit;
    private int page;
    private long product;
    private long tagId;
    private String type;
    private String unicode;

    /**
     * Leaves type null, so the request carries no type value; every other field is stored as
     * given.
     */
    public QueryArticleListRequest(long firstId, long lastId, int limit, int page, long product, long tagId, String unicode) {
        this.firstId = firstId;
        this.lastId = lastId;
        this.limit = limit;
        this.page = page;
        this.product = product;
        this.tagId = tagId;
        this.unicode = unicode;
    }

    /**
     * Same as the other constructor plus type, which sits between product and tagId in the
     * parameter list, unlike the field order.
     */
    public QueryArticleListRequest(long firstId, long lastId, int limit, int page, long product, String type, long tagId, String unicode) {
        this.firstId = firstId;
        this.lastId = lastId;
        this.limit = limit;
        this.page = page;
        this.product = product;
        this.tagId = tagId;
        this.type = type;
        this.unicode = unicode;
    }
}
