package com.kd.thirdopenad.proxy

import com.kd.libraryadbase.listener.AdListenerProxy

/**
 * Banner callbacks add a failure event with an integer code to the shared listener events.
 */
interface AdOpenBannerListenerProxy: AdListenerProxy {
    fun onAdFailed(code: Int)
}
