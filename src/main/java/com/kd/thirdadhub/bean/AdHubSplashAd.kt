/*
 * Wraps the SDK SplashAd. It is built with its container, an optional skip view and a listener
 * that forwards events to the proxy, and cancel passes the request on to the SDK ad.
 */
package com.kd.thirdadhub.bean

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.adhub.ads.SplashAd
import com.kd.thirdadhub.listener.AdHubSplashListener
import com.kd.thirdadhub.proxy.AdHubSplashListenerProxy

class AdHubSplashAd(
    context: Context?,
    parent: ViewGroup?, // 父view容器
    skipView: View?, // 实现跳过方式的自定义view
    adUnitId: String,
    proxy: AdHubSplashListenerProxy?,
    usableTime: Long
) {

    private var mSplashAD : SplashAd? = null

    init {
        // With a null context no SplashAd is built, so mSplashAD stays null and cancel only writes
        // its log line.
        if (null != context) {
            val listener = AdHubSplashListener().setProxy(proxy)
            mSplashAD = SplashAd(
                context,
                parent,
                skipView,
                adUnitId,
                listener,
                usableTime
            )
        }
    }

    /**
     * 取消广告加载或请求
     */
    fun cancel(context: Context?){
        Log.d("AdHubSplashDialogView", "mSplashAD=" + mSplashAD)
        mSplashAD?.cancel(context)
    }

}
