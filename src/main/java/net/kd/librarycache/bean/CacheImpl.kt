package net.kd.librarycache.bean

import java.io.Serializable

/**
 * Data that can be cached: it is valid from startTime to endTime (epoch milliseconds).
 */
interface CacheImpl : Serializable {
    val startTime: Long
    val endTime: Long
    val isTimeOut: Boolean
    fun setStartTime(startTime: Long): CacheImpl?
    fun setEndTime(endTime: Long): CacheImpl?
}
