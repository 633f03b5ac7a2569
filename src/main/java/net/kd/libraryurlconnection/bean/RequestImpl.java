package net.kd.libraryurlconnection.bean;

import java.util.ArrayList;
import java.util.Map;

/**
 * 请求接口。Setters return the same instance, so calls can be chained. Kept in Java so that
 * Kotlin callers can read the getters as properties (request.url, request.method, ...).
 */
public interface RequestImpl {

    //设置
    RequestImpl setHostKey(String hostKey);//请求所在宿主的key(宿主销毁时按它取消请求)

    RequestImpl setRequestKey(String requestKey);//请求key(同一宿主内唯一)

    RequestImpl setCacheKey(String cacheKey);//缓存key

    RequestImpl setMethod(String method);//请求方式 GET/POST

    RequestImpl setUrl(String url);//请求地址

    RequestImpl setJsonStr(String jsonStr);//POST发送的JSON数据

    RequestImpl setClazz(Class<?> clazz);//Response的Data类(实现ParseJsonImpl)

    RequestImpl setParamsMap(Map<String, ?> paramsMap);//map类型的参数(GET拼接到地址,POST作表单)

    RequestImpl setHeaderMap(Map<String, String> headerMap);//请求头

    RequestImpl setCacheTime(long cacheTime);//缓存时间

    RequestImpl setNeedCache(boolean needCache);//是否需要缓存

    RequestImpl setNoNeedData(boolean noNeedData);//是否不需要数据

    RequestImpl setRequestTimeout(int requestTimeout);//请求超时时间

    RequestImpl setResponse(Class<?> clazz);//Response类(实现ResponseImpl)

    //获取
    String getHostKey();

    String getRequestKey();

    String getCacheKey();

    String getMethod();

    String getUrl();

    String getJsonStr();

    Class<?> getClazz();

    Map<String, Object> getParamsMap();

    Map<String, String> getHeaderMap();

    long getCacheTime();

    boolean needCache();

    boolean noNeedData();

    int getRequestTimeout();

    Class<?> getResponse();

    //解析
    <T> ResponseImpl<T> parseObjectResponse(String json, String url) throws IllegalAccessException, InstantiationException;//解析JSON成[ResponseImpl]

    <T> ResponseImpl<ArrayList<T>> parseListResponse(String json, String url);//解析JSON成[ResponseImpl]
}
