/*
 * Splash ad callbacks: the AdListenerProxy events plus a load failure code and a tick carrying a
 * millisecond value.
 */
package net.kd.thirdadhub.proxy

import net.kd.libraryad.listener.AdListenerProxy

interface AdHubSplashListenerProxy : AdListenerProxy {
    fun onAdFailedToLoad(errorCode: Int)
    fun onAdTick(millisUnitFinished: Long)
}
