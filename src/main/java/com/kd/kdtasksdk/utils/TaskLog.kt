/*
 * Forwards debug messages to Android's Log unless needLog is false; null messages are logged as
 * empty text.
 */
package com.kd.kdtasksdk.utils

import android.util.Log

object TaskLog {
    var needLog = true
    const val TAG="[TaskManager]"

    fun d(tag:String? ,log :String?) {
        if (!needLog){
            return
        }
        Log.d(tag, log ?: "")
    }

}
