/*
 * Declares the contract of a request: chainable setters that each return the request, matching
 * getters, and two methods turning a reply body into a ResponseImpl holding either one object or
 * an ArrayList. The constants give the default cache time and timeout and the two method names,
 * and they match the values in Request's own companion object.
 */
package net.kd.libraryurlconnection.bean

interface RequestImpl {
    companion object {
        const val CACHE_TIME_DEFAULT: Long = 10000//默认缓存10s
        const val METHOD_POST = "POST"
        const val METHOD_GET = "GET"
        const val REQUEST_TIME_OUT_DEFAULT = 3000//默认请求超时时间
    }

    //设置
    fun setHostKey(hostKey: String?): RequestImpl//设置请求的HOST的key(区分环境用,一定确保Key正确)
    fun setRequestKey(requestKey: String?): RequestImpl//设置请求key[唯一,否则影响排队队列和标记请求](如果涉及多次循环推送请求,需要定义一个key和多次循环的下标+key,或者随机一个UUID来拼接)
    fun setCacheKey(cacheKey: String?): RequestImpl//设置缓存key(建议设置,默认跟RequestKey相同,针对于多种地址指向同一个数据)
    fun setMethod(method: String?): RequestImpl//设置请求方式
    fun setUrl(url: String?): RequestImpl//设置请求地址
    fun setJsonStr(jsonStr: String?): RequestImpl//设置发送的JSON数据[无、/基础数据类型、JavaBean类、List]
    fun setClazz(clazz: Class<*>?): RequestImpl//设置Response的Data返回的[JavaBean类实现[ParseJsonImpl]])
    fun setParamsMap(paramsMap: Map<String, *>?): RequestImpl//设置map类型的参数,作用跟JsonStr一样
    fun setHeaderMap(headerMap: Map<String, String>?): RequestImpl//设置map类型的请求头参数
    fun setCacheTime(cacheTime: Long): RequestImpl//缓存时间(-1,使用默认的缓存时间,请改配置文件;0,则不缓存这次请求返回的JSON(仅数据库操作有时差问题,首页加载可以使用);其余为对应时间;)
    fun setNeedCache(needCache: Boolean): RequestImpl//设置(是否需要缓存[例如下载、更新操作就立马需要数据,所以不需要缓存])
    fun setNoNeedData(noNeedData: Boolean): RequestImpl//设置(如果只需要通知更新数据库,而不用回调给界面,在不用再次拉去数据库的情况下可以设置true)
    fun setRequestTimeout(requestTimeout: Int): RequestImpl//设置请求超时时间

    //获取
    fun getHostKey(): String?//获取请求的HOST的key(区分环境用)
    fun getRequestKey(): String?//获取请求key[唯一,否则影响排队队列和标记请求](如果涉及多次循环推送请求,需要定义一个key和多次循环的下标+key,或者随机一个UUID来拼接)
    fun getCacheKey(): String?//获取缓存key(建议设置,默认跟RequestKey相同,针对于多种地址指向同一个数据)
    fun getMethod(): String?//获取请求方式
    fun getUrl(): String?//获取请求地址
    fun getJsonStr(): String?//获取发送的JSON数据[无、基础数据类型、JavaBean类、List]
    fun getClazz(): Class<*>?//获取Response的Data返回的[JavaBean类实现[ParseJsonImpl]])
    fun getParamsMap(): Map<String, *>?//获取map类型的参数,作用跟JsonStr一样
    fun getHeaderMap(): Map<String, String>?//获取map类型的请求头参数
    fun getCacheTime(): Long//缓存时间(-1,使用默认的缓存时间,请改配置文件;0,则不缓存这次请求返回的JSON(仅数据库操作有时差问题,首页加载可以使用);其余为对应时间;)
    fun needCache(): Boolean//获取(是否需要缓存[例如下载、更新操作就立马需要数据,所以不需要缓存])
    fun noNeedData(): Boolean//获取(如果只需要通知更新数据库,而不用回调给界面,在不用再次拉去数据库的情况下可以设置true)
    /**
     * In Request a stored value below zero is reported as REQUEST_TIME_OUT_DEFAULT.
     */
    fun getRequestTimeout(): Int//获取请求超时时间

    //解析
    fun <T> parseObjectResponse(json: String?, url: String?): ResponseImpl<T>//解析JSON成[ResponseImpl]
    /**
     * Like parseObjectResponse, but data is read as a JSON array with one object per element.
     */
    fun <T> parseListResponse(json: String?, url: String?): ResponseImpl<ArrayList<T>>//解析JSON成[ResponseImpl]
}
