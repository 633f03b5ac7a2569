/*
 * Asks for one page of comments on an article, with the page size and a sort type; all values are
 * fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class GetArticleCommentRequest extends Request {
    // 文章id
    private long articleId;
    // 每页条数
    private int limit;
    // 排序方式
    private int sortType;
    // 页码
    private int page;

    /**
     * The order is articleId, limit, sortType, page, and the three ints are easy to swap without
     * the compiler noticing.
     */
    public GetArticleCommentRequest(long articleId, int limit, int sortType, int page) {
        this.articleId = articleId;
        this.limit = limit;
        this.sortType = sortType;
        this.page = page;
    }
}
