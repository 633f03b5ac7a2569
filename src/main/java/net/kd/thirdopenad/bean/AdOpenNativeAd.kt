/*
 * Loads one native express ad for a code ID through a TTAdNative from TTAdManagerHolder. An
 * AdOpenNativeListener receives the result, passes it to the proxy and holds the loaded ad, which
 * destroy releases.
 */
package net.kd.thirdopenad.bean

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import net.kd.thirdopenad.listener.AdOpenNativeListener
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

class AdOpenNativeAd(
    context: Context?,
    codeId: String,
    proxy: AdOpenNativeListenerProxy,
    usableTime: Long,
    platformTemplate: Int
) {
    private var mTTAdNative: TTAdNative? = null
    private var mAdSlot: AdSlot? = null
    private var mListener: AdOpenNativeListener? = null
    private var mCodeId: String? = null

    init {
        if (context != null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
            mCodeId = codeId
            // The context must be an Activity here, or the cast throws ClassCastException.
            mListener = AdOpenNativeListener().setProxy(proxy).setActivity(context as Activity)
        }
    }

    fun  loadAd(width: Float, height: Float){
        mAdSlot = AdSlot.Builder()
            .setCodeId(mCodeId) //广告id
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(width, height)
            .setAdCount(1)
            .build()

        //加载原生模板广告
        mTTAdNative?.loadNativeExpressAd(mAdSlot, mListener!!)
    }

    fun destroy() {
        mListener?.getAd()?.destroy()
        mListener?.setActivity(null)?.setProxy(null)
    }
}
