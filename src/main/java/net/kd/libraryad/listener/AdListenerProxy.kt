package net.kd.libraryad.listener

import android.view.View

/**
 * Callbacks every third-party ad proxy shares; a platform's proxy adds its own failure (and tick)
 * callbacks. clickClose is empty by default, as only some ads have a close button.
 */
interface AdListenerProxy {
    fun onAdLoaded(view: View?)
    fun onAdShown()
    fun onAdClosed()
    fun onAdClick()

    fun clickClose() {
    }
}
