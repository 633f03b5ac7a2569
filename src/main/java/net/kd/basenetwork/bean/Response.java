/*
 * Holds a server reply (status code, message and payload) together with the bind info of its
 * request, and judges the payload in two ways: isEmpty looks for no items, and isNoMore compares
 * the number of items with the page size of the bind info. Both accept a payload that is a plain
 * Collection or a PageDataImpl wrapping one.
 */
package net.kd.basenetwork.bean;

import java.util.Collection;

import net.kd.basenetwork.listener.PageDataImpl;

/**
 * Base response.
 */
public class Response<T> {
    /**
     * Bind info of the request
     */
    public NetWorkBindInfo $bindInfo;

    /**
     * Status code
     */
    private int code;

    /**
     * Message
     */
    private String msg;

    /**
     * Payload
     */
    private T data;

    public Response() {}

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Whether the payload is empty
     * @return
     */
    public boolean isEmpty() {
        // A PageDataImpl whose item collection is null counts as not empty here.
        return data == null
                || data instanceof Collection && ((Collection<?>) data).size() == 0
                || data instanceof PageDataImpl && ((PageDataImpl<?>) data).getData() != null && ((PageDataImpl<?>) data).getData().size() == 0;
    }

    /**
     * Whether there is no further page (fewer items than the page size)
     * @return
     */
    public boolean isNoMore() {
        // The page size comes from the bind info, so without it there is nothing to compare
        // against.
        if ($bindInfo == null || data == null) return false;
        else {
            int size = 0;
            if (data instanceof Collection) size = ((Collection<?>) data).size();
            else if (data instanceof PageDataImpl) {
                 Collection<?> data = ((PageDataImpl<?>) this.data).getData();
                 if (data != null) size = data.size();
            }
            // An empty page gives false. With page size 10: 7 items gives true, 10 items gives
            // false.
            return size > 0 && size < $bindInfo.pageSize();
        }
    }
}
