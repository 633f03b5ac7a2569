package net.kd.thirdadhub.proxy

import net.kd.libraryad.listener.AdListenerProxy

/**
 * Adds a load-failure code and a millisecond tick to AdListenerProxy.
 */
abstract class AdHubSplashListenerProxy : AdListenerProxy() {
    abstract fun onAdFailedToLoad(errorCode: Int)
    abstract fun onAdTick(millisUnitFinished: Long)
}
