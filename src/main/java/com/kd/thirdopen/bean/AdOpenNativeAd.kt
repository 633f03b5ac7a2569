/*
 * Loads one express native ad through the SDK and later frees it. The constructor gets an ad
 * native object from TTAdManagerHolder and a listener wired to the given proxy. loadAd builds a
 * slot for one ad at the requested size, with deep links allowed, and starts the load with that
 * listener. destroy frees whatever ad the listener holds.
 */
package com.kd.thirdopen.bean

import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.kd.thirdopenad.bean.TTAdManagerHolder
import com.kd.thirdopenad.listener.AdOpenNativeListener
import com.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

class AdOpenNativeAd(context: Context, codeId: String, proxy: AdOpenNativeListenerProxy,
                     usableTime: Long, platformTemplate: Int) {

    private var mTTAdNative: TTAdNative? = TTAdManagerHolder.get().createAdNative(context)
    private var mListener: AdOpenNativeListener? = AdOpenNativeListener().setProxy(proxy)
    private var mAdSlot: AdSlot? = null
    private var mCodeId: String = codeId

    fun loadAd(width: Float, height: Float) {
        mAdSlot = AdSlot.Builder()
              .setCodeId(mCodeId)
              .setSupportDeepLink(true)
              .setExpressViewAcceptedSize(width, height)
              .setAdCount(1)
              .build()
        // The listener must also be a TTAdNative.NativeExpressAdListener, or this cast throws
        // before any load starts.
        mTTAdNative?.loadNativeExpressAd(mAdSlot, mListener as TTAdNative.NativeExpressAdListener)

    }

    fun destroy() {
        // If the listener holds no ad yet, nothing is freed.
        mListener?.getAd()?.destroy()
    }

}
