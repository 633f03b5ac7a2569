package net.kd.thirdopenad.proxy

import android.view.View

/**
 * OpenAd 横幅广告回调; every callback is empty, override what is needed.
 */
open class AdOpenBannerListenerProxy {
    open fun onAdFailed(code: Int) {
    }

    open fun onAdLoaded(view: View?) {
    }

    open fun onAdShown() {
    }

    open fun onAdClick() {
    }
}
