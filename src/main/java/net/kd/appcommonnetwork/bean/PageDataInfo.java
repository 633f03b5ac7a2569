/*
 * A generic page wrapper whose PageDataImpl data is the records list, so getRecords and getData
 * return the same list object.
 */
package net.kd.appcommonnetwork.bean;

import java.util.List;

import net.kd.basenetwork.listener.PageDataImpl;

public class PageDataInfo<T> implements PageDataImpl<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    /**
     * 分页数据即 records
     */
    @Override
    public List<T> getData() {
        return records;
    }
}
