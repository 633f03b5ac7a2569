/*
 * Replaces the content of the comment with the given id; both values are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class UpdateCommentRequest extends Request {
    // 评论id
    private long commentId;
    // 新内容
    private String content;

    public UpdateCommentRequest(long commentId, String content) {
        this.commentId = commentId;
        this.content = content;
    }
}
