package com.kd.thirdadhub.proxy

import com.kd.libraryadbase.listener.AdListenerProxy

/**
 * Adds onAdFailed(code); load, show, click and close callbacks come from AdListenerProxy.
 */
interface AdHubNativeListenerProxy : AdListenerProxy {
    fun onAdFailed(code: Int)
}
