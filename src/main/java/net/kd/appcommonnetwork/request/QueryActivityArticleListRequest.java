/*
 * Asks for one page of articles in an activity, narrowed by a classify id string and a type, all
 * fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QueryActivityArticleListRequest extends Request {
    // 活动id
    private long activityId;
    // 分类id
    private String classifyId;
    // 页码
    private int page;
    // 每页条数
    private int size;
    // 类型
    private long type;

    /**
     * Here page comes before size, and type is a long even though the other numeric filters in
     * these requests are mostly int.
     */
    public QueryActivityArticleListRequest(long activityId, String classifyId, int page, int size, long type) {
        this.activityId = activityId;
        this.classifyId = classifyId;
        this.page = page;
        this.size = size;
        this.type = type;
    }
}
