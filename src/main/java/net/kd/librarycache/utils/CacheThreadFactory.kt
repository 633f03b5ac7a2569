/*
 * Lazily creates one shared executor and returns it, using double-checked locking on a volatile
 * field so only one thread constructs it. clearProxy removes waiting tasks but keeps the executor
 * and any running tasks, so later calls get the same instance.
 */
package net.kd.librarycache.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object CacheThreadFactory {

    /**
     * 懒加载的普通线程池代理
     */
    @Volatile
    private var mNormalThreadPoolProxy: ThreadPoolExecutor? = null

    fun getNormalThreadPoolProxy(): ThreadPoolExecutor? {
            if (mNormalThreadPoolProxy == null) {

                synchronized(CacheThreadFactory::class.java) {
                    if (mNormalThreadPoolProxy == null) {
                        // Core and maximum size are both 5 with an unbounded queue: at most five
                        // tasks run at once, and further tasks wait instead of being rejected.
                        mNormalThreadPoolProxy = ThreadPoolExecutor(5, 5, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    }
                }
            }
            return mNormalThreadPoolProxy
        }


    /**
     * 当需要重新活动线程池时，先清空在进行获取
     */
    fun clearProxy() {

        if (mNormalThreadPoolProxy != null) {

            synchronized(CacheThreadFactory::class.java) {

                mNormalThreadPoolProxy?.apply {

                    if (this != null) {
                        // Removes only tasks that have not started; running tasks go on, and the
                        // pool stays usable.
                        queue.clear()
                    }
                }
            }
        }
    }

}
