/*
 * Holds the page number and page size for a paged coin-detail query, set once by the constructor
 * and exposed through no accessors.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class CoinDetailedRequest extends Request {
    private int page;
    private int limit;

    public CoinDetailedRequest(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }
}
