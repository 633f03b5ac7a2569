/*
 * Splash ad callbacks: the base listener's set plus a load failure code and a tick carrying a
 * millisecond count.
 */
package net.kd.thirdopenad.proxy

import net.kd.libraryad.listener.AdListenerProxy

interface AdOpenSplashListenerProxy: AdListenerProxy {
    fun onAdFailedToLoad(errorCode: Int)
    fun onAdTick(millisUnitFinished: Long)
}
