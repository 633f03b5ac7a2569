package net.kd.baseutils.manager

import android.app.Application

/**
 * @Use : 全局上下文管理类，持有 Application
 */
object ApplicationManager {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application?) {
        this.application = application
    }

    /**
     * Null until init has run (AppLifecycleApplicationProxy.onCreate).
     */
    @JvmStatic
    fun getApplication(): Application? = application
}
