package com.kd.baseproxy

/**
 * Presenter的生命周期代理
 */
interface LifecyclePresenterProxyImpl : LifecycleProxyImpl {
    /**
     * @param iResponseType 返回的类型
     * @param code          服务器错误码
     * @param message       错误消息
     * @describe 服务器请求失败
     */
    fun onFailed(iResponseType: Int, code: Int, message: String?, data: Any?)

    /**
     * @param message 错误消息
     * @describe 服务器请求出现token错误
     */
    fun onTokenError(iResponseType: Int, message: String?)

    /**
     * @param iResponseType  返回类型
     * @param serverResponse 实体类
     * @describe 返回网络请求正确的数据的操作
     */
    fun onSuccess(iResponseType: Int, serverResponse: Any?)

    /**
     * @param subscription 观察者
     * @describe 订阅的方法
     */
    fun subscribe(subscription: Any)

    /**
     * @describe 取订阅的方法
     */
    fun unSubscribe()

    /**
     * @describe 清除全部订阅操作
     */
    fun clearSubscribe()
}
