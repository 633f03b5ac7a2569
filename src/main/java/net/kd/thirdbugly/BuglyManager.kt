package net.kd.thirdbugly

import com.tencent.bugly.crashreport.CrashReport
import net.kd.baseutils.manager.ApplicationManager

/**
 * Crash reporting (Bugly), started after the user agreed to the statement.
 */
object BuglyManager {

    @JvmStatic
    fun init(appId: String) {
        val app = ApplicationManager.getApplication() ?: return
        CrashReport.initCrashReport(app, appId, false)
    }
}
