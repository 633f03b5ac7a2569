package com.kd.thirdadhub.proxy

import com.kd.libraryadbase.listener.AdListenerProxy

/**
 * Adds a load-failure code and a millisecond tick to AdListenerProxy.
 */
interface AdHubSplashListenerProxy : AdListenerProxy {
    fun onAdFailedToLoad(errorCode: Int)
    fun onAdTick(millisUnitFinished: Long)
}
