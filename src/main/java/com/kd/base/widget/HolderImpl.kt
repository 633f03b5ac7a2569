package com.kd.base.widget

/**
 * @describe HOLDER层接口
 */
interface HolderImpl {

    /**
     * 成功
     */
    fun success()

    /**
     * 没有数据
     */
    fun noData()

    /**
     * 没有网络
     */
    fun noNetwork()

    /**
     * 失败
     */
    fun fail()

    /**
     * 超时
     */
    fun timeout()
}
