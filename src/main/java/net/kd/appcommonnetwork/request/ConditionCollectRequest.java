/*
 * Filters a paged list of collected items by keyword, collection group, sort order and content
 * type; every value is fixed when the object is built.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ConditionCollectRequest extends Request {
    // 关键字
    private String keyword;
    // 收藏分组id
    private long groupId;
    // 每页条数
    private int limit;
    // 页码
    private int page;
    // 排序
    private String sort;
    // 内容类型
    private int type;

    /**
     * Arguments are positional and limit comes before page here, unlike QueryPersonArticleRequest,
     * which takes page first, so check the order when calling.
     */
    public ConditionCollectRequest(String keyword, long groupId, int limit, int page, String sort, int type) {
        this.keyword = keyword;
        this.groupId = groupId;
        this.limit = limit;
        this.page = page;
        this.sort = sort;
        this.type = type;
    }
}
