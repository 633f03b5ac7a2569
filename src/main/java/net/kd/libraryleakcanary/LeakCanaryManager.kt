package net.kd.libraryleakcanary

import net.kd.baselog.LogUtils

/**
 * Memory-leak detection hook. The leak detector is a debug-build tool that is not part of this
 * build, so init only records that detection is off.
 */
object LeakCanaryManager {
    @JvmStatic
    fun init() {
        LogUtils.d(this, "leak detection not included in this build")
    }
}
