/*
 * Sends debug messages to LogUtils under the fixed [TaskManager] tag.
 */
package net.kd.functiontask.utils

import net.kd.baselog.LogUtils

object TaskLog {
    const val TAG = "[TaskManager]"
    fun d(log: String?) {
        LogUtils.d(TAG, log)
    }
}
