package net.kd.libraryad.http

import net.kd.libraryurlconnection.bean.RequestImpl

/**
 * 请求参数预设接口类
 */
interface AdReqeustInterceptor {
    /**
     * 对请求进行加工
     */
    fun beforeRequest(request: RequestImpl, hot: Any?): RequestImpl
}
