/*
 * Loads a rewarded video for a code ID and shows it once it has loaded.
 * AdOpenRewardedVideoListener receives the load result, keeps the ad and reports state to the
 * proxy. This class builds the request and hands show, isLoaded and destroy to the listener.
 */
package net.kd.thirdopenad.bean

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import net.kd.thirdopenad.listener.AdOpenRewardedVideoListener
import net.kd.thirdopenad.proxy.AdOpenRewardedVideoListenerProxy

class AdOpenRewardedVideoAd(
    context: Activity?,
    codeId: String,
    proxy: AdOpenRewardedVideoListenerProxy,
    usableTime: Long,
    platformTemplate: Int
) {
    private var mTTAdNative: TTAdNative? = null
    private var mAdSlot: AdSlot? = null
    private var mListener: AdOpenRewardedVideoListener? = null
    private var mCodeId: String? = null

    init {
        if (context != null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
            mCodeId = codeId
            mListener = AdOpenRewardedVideoListener().setProxy(proxy)
        }
    }

    fun  loadAd(width: Float, height: Float){
        //创建广告请求参数AdSlot
        mAdSlot = AdSlot.Builder()
            .setCodeId(mCodeId) //广告id
            .setExpressViewAcceptedSize(width, height)
            .build()

        // A null context leaves mTTAdNative null, so no request is made and the listener assertion
        // is skipped.
        mTTAdNative?.loadRewardVideoAd(mAdSlot, mListener!!)
    }

    fun showAd(activity : Activity?) {
        //在获取到广告后展示
        if (mListener?.getAd() != null) {
            //展示广告，并传入广告展示的场景
            mListener?.getAd()?.showRewardVideoAd(
                activity,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )
        }
    }

    fun isLoaded(): Boolean {
        // Returns false when no listener exists, which happens when the context was null.
        return mListener?.isLoaded ?: false
    }

    fun destroy() {
        mListener?.destroy()
    }
}
