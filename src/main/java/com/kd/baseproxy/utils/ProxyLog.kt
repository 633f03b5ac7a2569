/*
 * Debug logging wrapper that drops messages while needLog is false and logs a null message as
 * empty text.
 */
package com.kd.baseproxy.utils

import android.util.Log

object ProxyLog {
    var needLog = true

    fun d(tag: String, log: String?) {
        if (!needLog) {
            return
        }
        Log.d(tag, log ?: "")
    }

    const val TAG = "[ProxyLog]"
}
