package net.kd.thirdopenad.proxy

import net.kd.libraryad.listener.AdListenerProxy

/**
 * Native callbacks add a failure event with an integer code to the shared listener events.
 */
abstract class AdOpenNativeListenerProxy : AdListenerProxy() {
    abstract fun onAdFailed(code: Int)
}
