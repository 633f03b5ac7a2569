/*
 * Native ad callbacks: the base listener's set plus an integer-coded failure.
 */
package net.kd.thirdopenad.proxy

import net.kd.libraryad.listener.AdListenerProxy

interface AdOpenNativeListenerProxy: AdListenerProxy {
    fun onAdFailed(code: Int)
}
