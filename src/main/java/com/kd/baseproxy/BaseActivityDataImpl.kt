package com.kd.baseproxy

/**
 * BaseProxy returns a function here, not the activity; invoke it to look the activity up.
 */
interface BaseActivityDataImpl {
    val activityOfEntrust: Any?
}
