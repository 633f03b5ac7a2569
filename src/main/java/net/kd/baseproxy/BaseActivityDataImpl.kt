/*
 * Exposes the activity related to an entrust, typed as nullable Any.
 */
package net.kd.baseproxy

/**
 * @Use : 定义activity的接口
 */
interface BaseActivityDataImpl {

    fun getActivityOfEntrust(): Any?
}
