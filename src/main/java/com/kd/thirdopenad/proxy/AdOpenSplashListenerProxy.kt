package com.kd.thirdopenad.proxy

import com.kd.libraryadbase.listener.AdListenerProxy

/**
 * Splash callbacks add a load failure code and a periodic millisecond tick.
 */
interface AdOpenSplashListenerProxy: AdListenerProxy {
    fun onAdFailedToLoad(errorCode: Int)
    fun onAdTick(millisUnitFinished: Long)
}
