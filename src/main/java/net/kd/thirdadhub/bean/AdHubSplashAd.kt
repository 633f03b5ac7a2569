/*
 * Builds an SDK splash ad inside the given parent, with the given skip view, and relays its events
 * to the proxy through an AdHubSplashListener; the proxy may be null.
 */
package net.kd.thirdadhub.bean

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.adhub.ads.SplashAd

import net.kd.thirdadhub.listener.AdHubSplashListener
import net.kd.thirdadhub.proxy.AdHubSplashListenerProxy

class AdHubSplashAd(
    context: Context?,
    parent: ViewGroup?,
    skipView: View?,
    adUnitId: String,
    proxy: AdHubSplashListenerProxy?,
    usableTime: Long) {

    private var mSplashAD: SplashAd? = null

    init {
        // With a null context no splash ad is created, so a later cancel only logs the null field.
        context?.let {
            mSplashAD = SplashAd(it, parent, skipView, adUnitId,
                AdHubSplashListener().setProxy(proxy), usableTime)
        }
    }

    fun cancel(context: Context?) {
        Log.d("AdHubSplashDialogView", "mSplashAD=${mSplashAD}")

        mSplashAD?.cancel(context)
    }
}
