package com.kd.thirdadhub.proxy

import com.kd.libraryadbase.listener.AdListenerProxy

/**
 * Adds only a failure callback, with a code, to AdListenerProxy.
 */
interface AdHubBannerListenerProxy : AdListenerProxy {
    fun onAdFailed(code: Int)
}
