/*
 * Asks for one page of income records, filtered by article type and income type.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ImageTextIncomeRequest extends Request {
    // 文章类型
    private int articleType;
    // 每页条数
    private int limit;
    // 页码
    private int page;
    // 收益类型
    private int type;

    /**
     * Every parameter is an int, so the order matters: articleType, limit, page, then type.
     */
    public ImageTextIncomeRequest(int articleType, int limit, int page, int type) {
        this.articleType = articleType;
        this.limit = limit;
        this.page = page;
        this.type = type;
    }
}
