/*
 * Asks for one page of a user's published content; releaseContent selects the kind as its field
 * note lists, for example 2 for articles.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class QueryPersonArticleRequest extends Request {
    // 页码
    private int page;
    // 每页条数
    private int size;
    // 内容类型 1帖子 2文章 3视频
    private int releaseContent;
    // 用户id
    private long userId;

    /**
     * Here page comes before size, the opposite of the limit-then-page order in QueryFansRequest.
     */
    public QueryPersonArticleRequest(int page, int size, int releaseContent, long userId) {
        this.page = page;
        this.size = size;
        this.releaseContent = releaseContent;
        this.userId = userId;
    }
}
