package net.kd.appcommonnetwork.request;

import net.kd.librarynetwork.bean.SignRequest;

/**
 * The three-argument constructor leaves type at 0. Its order is flag, groupId, id, while the
 * four-argument form inserts type before id.
 */
public class ArticleCollectRequest extends SignRequest {
    // 是否收藏
    private boolean flag;
    // 收藏对象id
    private long id;
    // 收藏夹分组id
    private long groupId;
    // 收藏类型
    private int type;

    /**
     * 文章收藏
     * @param flag 是否收藏
     * @param groupId 收藏夹分组id
     * @param id 文章id
     */
    public ArticleCollectRequest(boolean flag, long groupId, long id) {
        this.flag = flag;
        this.groupId = groupId;
        this.id = id;
    }

    /**
     * 指定类型收藏
     * @param flag 是否收藏
     * @param groupId 收藏夹分组id
     * @param type 收藏类型
     * @param id 收藏对象id
     */
    public ArticleCollectRequest(boolean flag, long groupId, int type, long id) {
        this.flag = flag;
        this.id = id;
        this.groupId = groupId;
        this.type = type;
    }
}
