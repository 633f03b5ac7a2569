package net.kd.baseproxy

/**
 * @Use : 自定义生命周期代理的标记接口
 */
interface LifecycleCustomImpl
