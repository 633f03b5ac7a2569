package net.kd.appcommonnetwork.request;

import net.kd.librarynetwork.bean.SignRequest;

/**
 * The three-argument constructor leaves type at 0. articleId and parentCommentId are both long, so
 * passing them in swapped order still compiles.
 */
public class ReplyCommentRequest extends SignRequest {

    // 文章id
    private long articleId;
    // 回复内容
    private String content;
    // 被回复的评论id
    private long parentCommentId;
    // 评论类型
    private int type;

    /**
     * 文章回复
     * @param articleId 文章id
     * @param parentCommentId 被回复的评论id
     * @param content 评论内容
     */
    public ReplyCommentRequest(long articleId, String content, long parentCommentId) {
        this.articleId = articleId;
        this.content = content;
        this.parentCommentId = parentCommentId;
    }

    /**
     * 回复
     * @param articleId 文章Id
     * @param parentCommentId 被回复的评论id
     * @param content 评论内容
     * @param type 评论类型
     */
    public ReplyCommentRequest(long articleId, String content, long parentCommentId, int type) {
        this.articleId = articleId;
        this.content = content;
        this.parentCommentId = parentCommentId;
        this.type = type;
    }
}
