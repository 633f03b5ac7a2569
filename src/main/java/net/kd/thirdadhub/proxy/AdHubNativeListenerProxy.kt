package net.kd.thirdadhub.proxy

import net.kd.libraryad.listener.AdListenerProxy

/**
 * Adds onAdFailed(code); load, show, click and close callbacks come from AdListenerProxy.
 */
abstract class AdHubNativeListenerProxy : AdListenerProxy() {
    abstract fun onAdFailed(code: Int)
}
