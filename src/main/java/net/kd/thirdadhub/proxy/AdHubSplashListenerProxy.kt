package net.kd.thirdadhub.proxy

import android.view.View

/**
 * AdHub 开屏广告回调; every callback is empty, override what is needed.
 */
open class AdHubSplashListenerProxy {
    open fun onAdFailedToLoad(errorCode: Int) {
    }

    open fun onAdLoaded(view: View?) {
    }

    open fun onAdShown() {
    }

    open fun onAdClosed() {
    }

    open fun onAdTick(millisUnitFinished: Long) {
    }

    open fun onAdClick() {
    }

    open fun clickClose() {
    }
}
