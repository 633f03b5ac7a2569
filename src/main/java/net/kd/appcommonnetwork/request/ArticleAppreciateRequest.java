package net.kd.appcommonnetwork.request;

import net.kd.librarynetwork.bean.SignRequest;

/**
 * The two-argument constructor leaves type at its default of 0, so a plain article like sends type
 * 0.
 */
public class ArticleAppreciateRequest extends SignRequest {
    // 是否点赞
    private boolean flag;
    // 文章or评论id
    private long id;
    // 点赞类型
    private int type;

    /**
     * 文章点赞
     * @param flag 是否点赞
     * @param id 文章id
     */
    public ArticleAppreciateRequest(boolean flag, long id) {
        this.flag = flag;
        this.id = id;
    }

    /**
     * 指定类型点赞
     * @param flag 是否点赞
     * @param id 文章or评论id
     * @param type 点赞类型
     */
    public ArticleAppreciateRequest(boolean flag, long id, int type) {
        this.flag = flag;
        this.id = id;
        this.type = type;
    }
}
