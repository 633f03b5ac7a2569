package com.kd.kdcache.utils

object CacheThreadFactory {

    /**
     * 懒加载的普通线程池代理
     */
    private var mNormalThreadPoolProxy: CacheThreadProxy? = null

    val normalThreadPoolProxy: CacheThreadProxy?
        get() {
            // The unlocked check skips the lock once the proxy exists. The second check under the
            // lock keeps concurrent first callers from creating two proxies.
            if (mNormalThreadPoolProxy == null) {

                synchronized(CacheThreadProxy::class.java) {
                    if (mNormalThreadPoolProxy == null) {
                        mNormalThreadPoolProxy = CacheThreadProxy(5, 5)
                    }
                }
            }
            return mNormalThreadPoolProxy
        }


    /**
     * 当需要重新活动线程池时，先清空在进行获取
     */
    fun clearProxy() {

        // clear() is called on the existing proxy, but the reference is kept. The getter keeps
        // returning that same proxy afterwards.
        if (mNormalThreadPoolProxy != null) {

            synchronized(CacheThreadProxy::class.java) {

                mNormalThreadPoolProxy?.apply {

                    if (this != null) {
                        clear()
                    }
                }
            }
        }
    }

}
