/*
 * Describes a serializable cache entry with start and end times, a timeout flag and chainable
 * setters.
 */
package net.kd.librarycache.bean

import java.io.Serializable

interface CacheImpl : Serializable{

    val startTime: Long

    val endTime: Long

    val isTimeOut: Boolean

    fun setStartTime(startTime: Long): CacheImpl?

    fun setEndTime(endTime : Long) : CacheImpl?

}
