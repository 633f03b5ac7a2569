/*
 * Asks for one page of income records within a time range; the values are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class SingleWordsIncomeRequest extends Request {
    // 开始时间
    private String beginTime;
    // 结束时间
    private String endTime;
    // 每页条数
    private long limit;
    // 页码
    private int page;

    /**
     * limit is a long while page is an int, unlike the int limits in the other paged requests.
     */
    public SingleWordsIncomeRequest(String beginTime, String endTime, long limit, int page) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.limit = limit;
        this.page = page;
    }
}
