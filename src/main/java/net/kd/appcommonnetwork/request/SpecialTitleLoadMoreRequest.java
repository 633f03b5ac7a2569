/*
 * Loads more items in a special topic column, after lastId and cnt items at a time per the field
 * notes; the values are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class SpecialTitleLoadMoreRequest extends Request {
    // 专题id
    private long specialId;
    // 栏目id
    private long columnId;
    // 最后一条id
    private long lastId;
    // 条数
    private long cnt;

    /**
     * All four parameters are long, so the compiler cannot catch swapped arguments.
     */
    public SpecialTitleLoadMoreRequest(long specialId, long columnId, long lastId, long cnt) {
        this.specialId = specialId;
        this.columnId = columnId;
        this.lastId = lastId;
        this.cnt = cnt;
    }
}
