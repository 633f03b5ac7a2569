package net.kd.librarycache.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CacheThreadFactory {

    /**
     * 懒加载的普通线程池
     */
    private var mNormalThreadPoolProxy: ExecutorService? = null

    @JvmStatic
    @Synchronized
    fun getNormalThreadPoolProxy(): ExecutorService? {
        if (mNormalThreadPoolProxy == null) {
            // Daemon threads, so pending requests never keep the process alive.
            mNormalThreadPoolProxy = Executors.newFixedThreadPool(5) { r ->
                Thread(r, "CacheThread").apply { isDaemon = true }
            }
        }
        return mNormalThreadPoolProxy
    }
}
