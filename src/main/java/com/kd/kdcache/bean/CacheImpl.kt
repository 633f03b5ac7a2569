package com.kd.kdcache.bean

import java.io.Serializable

interface CacheImpl : Serializable{

    fun getStartTime(): Long

    fun getEndTime(): Long

    fun isTimeOut(): Boolean

    /**
     * Setters return a CacheImpl so calls can be chained.
     */
    fun setStartTime(startTime: Long): CacheImpl

    fun setEndTime(endTime : Long) : CacheImpl

}
