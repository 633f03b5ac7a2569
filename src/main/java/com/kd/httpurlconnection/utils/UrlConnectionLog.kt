/*
 * Writes debug log lines unless needLog is false; a null message is logged as an empty string.
 */
package com.kd.httpurlconnection.utils

import android.util.Log

object UrlConnectionLog {

    const val TAG = "[UrlConnection]"

    var needLog = true

    fun d(tag: String, log: String?) {
        if (!needLog) return
        Log.d(tag, if (log == null) "" else log)
    }

}
