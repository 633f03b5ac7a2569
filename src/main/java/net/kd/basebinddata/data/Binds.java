package net.kd.basebinddata.data;

/**
 * <pre>
 *     desc   : 业务协议常量
 * </pre>
 */
public interface Binds {

    /**
     * Paging starts at page FIRST_PAGE = 1, with PAGE_SIZE = 15 items per page.
     */
    String PAGE_LIMIT_FIELD = "PAGE_LIMIT_FIELD";

    //默认第一页页码
    int FIRST_PAGE = 1;
    //默认每页数量
    int PAGE_SIZE = 15;
}
