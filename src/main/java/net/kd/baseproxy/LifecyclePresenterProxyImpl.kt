/*
 * Extends the lifecycle proxy with subscription management and network result callbacks for
 * success, failure and token errors, each keyed by an integer api id.
 */
package net.kd.baseproxy

/**
 * @Use: Presenter类代理接口
 */

interface LifecyclePresenterProxyImpl : LifecycleProxyImpl {

    fun subscribe(subscription: Any?)

    fun unSubscribe()

    fun clearSubscribe()

    fun onSuccess(api: Int, data: Any?, response: Any?)

    fun onFailed(api: Int, code: Int, msg: String?, response: Any?)

    fun onTokenError(api: Int, msg: String?, response: Any?)

}
