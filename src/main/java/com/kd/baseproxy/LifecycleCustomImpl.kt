package com.kd.baseproxy

/**
 * 用于自定义
 */
interface LifecycleCustomImpl
