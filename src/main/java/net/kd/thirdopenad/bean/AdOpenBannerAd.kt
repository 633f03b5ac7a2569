/*
 * Loads one express banner ad into a caller's container. loadAd first gives the listener the
 * parent view, then builds a slot for one ad at the expected size and starts the load. The
 * listener, set up with the proxy in the constructor, receives the load results. destroy frees the
 * ad the listener holds.
 */
package net.kd.thirdopenad.bean

import android.content.Context
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import net.kd.thirdopenad.bean.TTAdManagerHolder
import net.kd.thirdopenad.listener.AdOpenBannerListener
import net.kd.thirdopenad.proxy.AdOpenBannerListenerProxy

class AdOpenBannerAd(context: Context,
                     codeId: String,
                     proxy: AdOpenBannerListenerProxy,
                     usableTime: Long) {
    private var mTTAdNative: TTAdNative? = TTAdManagerHolder.get().createAdNative(context)
    private var mListener: AdOpenBannerListener? = AdOpenBannerListener().setProxy(proxy)
    private var mAdSlot: AdSlot? = null
    private var mCodeId: String = codeId

    fun loadAd(width: Float, height: Float, parent: ViewGroup) {
        // The container is handed over before the load starts, so the listener already has it when
        // the results arrive.
        mListener?.setExpressContainer(parent)
        mAdSlot = AdSlot.Builder()
              .setCodeId(mCodeId)
              .setAdCount(1)
              .setExpressViewAcceptedSize(width, height)//期望模板广告view的size,单位dp
              .build()
      
        //加载广告
        mTTAdNative?.loadNativeExpressAd(mAdSlot, mListener as TTAdNative.NativeExpressAdListener)
    }

    fun destroy() {
        // Does nothing when the listener holds no ad.
        mListener?.getAd()?.destroy()
    }

}
