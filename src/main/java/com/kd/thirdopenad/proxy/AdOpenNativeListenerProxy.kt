package com.kd.thirdopenad.proxy

import com.kd.libraryadbase.listener.AdListenerProxy

/**
 * Native callbacks add a failure event with an integer code to the shared listener events.
 */
interface AdOpenNativeListenerProxy: AdListenerProxy {
    fun onAdFailed(code: Int)
}
