package net.kd.appcommonnetwork.request;

import net.kd.librarynetwork.bean.SignRequest;

/**
 * The two-argument constructor leaves type at 0. Content is stored as given, with no null or empty
 * check here.
 */
public class SendArticleCommentRequest extends SignRequest {
    // 文章id
    private long articleId;
    // 评论内容
    private String content;
    // 评论类型
    private int type;

    /**
     * 文章评论
     * @param type 评论类型
     * @param articleId 文章id
     * @param content 评论内容
     */
    public SendArticleCommentRequest(long articleId, String content, int type) {
        this.articleId = articleId;
        this.content = content;
        this.type = type;
    }

    /**
     * 文章评论
     * @param articleId 文章id
     * @param content 评论内容
     */
    public SendArticleCommentRequest(long articleId, String content) {
        this.articleId = articleId;
        this.content = content;
    }
}
