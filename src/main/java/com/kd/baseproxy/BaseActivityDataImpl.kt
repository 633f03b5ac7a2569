package com.kd.baseproxy

/**
 * BaseProxy returns the entrust's activity here, or null when it has none.
 */
interface BaseActivityDataImpl {
    val activityOfEntrust: Any?
}
