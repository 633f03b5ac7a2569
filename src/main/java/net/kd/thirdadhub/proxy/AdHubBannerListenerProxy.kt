package net.kd.thirdadhub.proxy

import net.kd.libraryad.listener.AdListenerProxy

/**
 * Adds only a failure callback, with a code, to AdListenerProxy.
 */
abstract class AdHubBannerListenerProxy : AdListenerProxy() {
    abstract fun onAdFailed(code: Int)
}
