/*
 * Asks for one page of a user's posts, filtered by time range, title, status and content type;
 * every value is fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QueryKdUserPostRequest extends Request {
    // 开始时间
    private String beginTime;
    // 页码
    private int page;
    // 结束时间
    private String endTime;
    // 每页条数
    private int size;
    // 标题
    private String title;
    // 文章状态
    private int status;
    // 内容类型
    private int type;
    // 用户id
    private long userId;

    /**
     * The arguments interleave range and paging as beginTime, page, endTime, size, followed by
     * title, status, type and userId; the time strings are stored as given, with no format check.
     */
    public QueryKdUserPostRequest(String beginTime, int page, String endTime, int size, String title, int status, int type, long userId) {
        this.beginTime = beginTime;
        this.page = page;
        this.endTime = endTime;
        this.size = size;
        this.title = title;
        this.status = status;
        this.type = type;
        this.userId = userId;
    }
}
