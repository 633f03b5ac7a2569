/*
 * Declares one callback for each request outcome: success, failure, timeout, no network and no
 * data.
 */
package net.kd.base.widget

interface HolderImpl {

    /**
     * 成功
     */
    fun success()

    /**
     * 失败
     */
    fun fail()

    /**
     * 超时
     */
    fun timeout()

    /**
     * 无网络
     */
    fun noNetwork()

    /**
     * 无数据
     */
    fun noData()
}
