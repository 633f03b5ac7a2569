package net.kd.thirdadhub.proxy

import android.view.View

/**
 * AdHub 原生广告回调; every callback is empty, override what is needed.
 */
open class AdHubNativeListenerProxy {
    open fun onAdFailed(code: Int) {
    }

    open fun onAdLoaded(view: View?) {
    }

    open fun onAdShown() {
    }

    open fun onAdClosed() {
    }

    open fun onAdClick() {
    }

    open fun clickClose() {
    }
}
