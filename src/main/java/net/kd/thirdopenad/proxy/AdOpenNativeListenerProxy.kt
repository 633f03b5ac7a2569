package net.kd.thirdopenad.proxy

import android.view.View

/**
 * OpenAd 原生广告回调; every callback is empty, override what is needed.
 */
open class AdOpenNativeListenerProxy {
    open fun onAdFailed(code: Int) {
    }

    open fun onAdLoaded(view: View?) {
    }

    open fun onAdShown() {
    }

    open fun onAdClick() {
    }

    open fun clickClose() {
    }
}
