package net.kd.thirdopenad.proxy

import android.view.View

/**
 * OpenAd 开屏广告回调; every callback is empty, override what is needed.
 */
open class AdOpenSplashListenerProxy {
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
