/*
 * Asks for one page of replies under a comment, carrying both the article id and the comment id;
 * values are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class GetArticleReplyRequest extends Request {
    // 文章id
    private long articleId;
    // 评论id
    private long commentId;
    // 每页条数
    private int limit;
    // 页码
    private int page;

    /**
     * The two longs share a type, as do the two ints, so swapped arguments still compile.
     */
    public GetArticleReplyRequest(long articleId, long commentId, int limit, int page) {
        this.articleId = articleId;
        this.commentId = commentId;
        this.limit = limit;
        this.page = page;
    }
}
