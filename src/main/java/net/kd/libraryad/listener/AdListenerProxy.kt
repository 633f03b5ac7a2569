package net.kd.libraryad.listener

import android.view.View

/**
 * Callbacks every third-party ad proxy shares; a platform's proxy adds its own failure (and tick)
 * callbacks. clickClose is empty, as only some ads have a close button.
 */
abstract class AdListenerProxy {
    abstract fun onAdLoaded(view: View?)
    abstract fun onAdShown()
    abstract fun onAdClosed()
    abstract fun onAdClick()

    open fun clickClose() {
    }
}
