/*
 * Native ad callbacks: the AdListenerProxy events plus a failure with an integer code.
 */
package net.kd.thirdadhub.proxy

import net.kd.libraryad.listener.AdListenerProxy

interface AdHubNativeListenerProxy : AdListenerProxy {
    fun onAdFailed(code: Int)
}
