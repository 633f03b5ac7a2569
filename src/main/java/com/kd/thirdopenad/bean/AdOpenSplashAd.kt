/*
 * Loads a splash ad as soon as the object is built. No separate load call exists. With a non-null
 * Activity, the init block reads the default display size and builds an AdSlot from it. It then
 * makes a listener tied to the proxy and parent container. Finally it calls loadSplashAd with
 * usableTime as the timeout.
 */
package com.kd.thirdopenad.bean

import android.app.Activity
import android.content.Context
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.kd.thirdopenad.listener.AdOpenSplashListener
import com.kd.thirdopenad.proxy.AdOpenSplashListenerProxy

class AdOpenSplashAd(
    context: Activity?,
    parent: ViewGroup?,
    skipView: View?,
    codeId: String,
    proxy: AdOpenSplashListenerProxy?,
    usableTime: Long
) {
    private var mTTAdNative: TTAdNative? = null
    private val TAG = "OpenSplashAd"
    private var mIsHalfSize = false
    private var mListener: AdOpenSplashListener? =null
    private var mAdSlot: AdSlot? = null


    fun cancel(context: Context?) {
    }

    init {
        if (context != null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
            val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            // These are pixel sizes of the default display; on a 1080x2340 screen the slot asks
            // for a 1080x2340 image.
            val width = display.width
            val height = display.height

             mAdSlot = AdSlot.Builder()
                 .setCodeId(codeId)
                 .setSupportDeepLink(true)
                 .setImageAcceptedSize(width, height)
                 .build()
            //加载开屏广告，支持传入开屏
            mListener = AdOpenSplashListener().setProxy(proxy,context, parent)
            // toInt() truncates the Long; 3000L becomes 3000.
            mTTAdNative?.loadSplashAd(mAdSlot, mListener!!, usableTime.toInt())
        }

    }
}
