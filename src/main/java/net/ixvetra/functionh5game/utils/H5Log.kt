/*
 * Writes debug messages through LogUtils under the fixed tag [H5Manager].
 */
package net.ixvetra.functionh5game.utils

import net.kd.baselog.LogUtils

object H5Log {


    const val TAG = "[H5Manager]"

    fun d(log: String?) {
        LogUtils.d(TAG, log);
    }
}
