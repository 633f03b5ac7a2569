package net.kd.libraryurlconnection.bean;

import java.io.Serializable;

/**
 * 响应接口。Kept in Java so that Kotlin callers can use the getters as properties
 * (response.data, response.isSuccess, response.isEmptyData).
 */
public interface ResponseImpl<T> extends Serializable {

    ResponseImpl<T> setUrl(String url);

    ResponseImpl<T> setCode(int code);

    ResponseImpl<T> setMsg(String msg);

    ResponseImpl<T> setJson(String json);

    ResponseImpl<T> setData(T data);

    ResponseImpl<T> setCacheKey(String cacheKey);

    String getUrl();

    int getCode();

    String getMsg();

    String getJson();

    T getData();

    String getCacheKey();

    T getNoEmptyData();

    boolean isNullData();//数据是否为null

    boolean isEmptyData();//失败、数据为null或空列表

    boolean isSuccess();

    void clearData();

    boolean isTimeoutData();//缓存数据是否已超时
}
