package net.kd.thirdopenad.proxy

import net.kd.libraryad.listener.AdListenerProxy

/**
 * Splash callbacks add a load failure code and a periodic millisecond tick.
 */
abstract class AdOpenSplashListenerProxy : AdListenerProxy() {
    abstract fun onAdFailedToLoad(errorCode: Int)
    abstract fun onAdTick(millisUnitFinished: Long)
}
